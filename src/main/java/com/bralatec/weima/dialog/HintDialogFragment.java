/*
 * Shows a centered hint dialog whose icon, button labels and confirm action are chosen by an
 * integer hint type. Callers get the instance from getOrCreate, then call configureForType,
 * setTitle and setBodyText (and setInstallInfo for type 5) before it is shown. onActivityCreated
 * copies those fields into the bound views through updateViews, and scheduleRefresh re-applies
 * them to a dialog already on screen. A confirm click runs the type's built-in action before the
 * optional HintDialogListener hears the same hintType; a cancel click notifies the listener and
 * then dismisses.
 */
package com.bralatec.weima.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewView_WeiMa.record.Fragment_Recharge;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.download.DownloadFileServices;
import com.bralatec.weima.entity.ApkInstallEntity;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.frg.user.DepositFragment;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.InstallApkUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

/**
 * A simple {@link Fragment} subclass.
 */
public class HintDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    protected CharSequence bodyText;
    @BindView(R.id.imv_hint_dialog_frg_icon)
    ImageView imvHintDialogFrgIcon;
    @BindView(R.id.txv_hint_dialog_frg_title)
    TextView txvHintDialogFrgTitle;
    @BindView(R.id.btn_hint_cancel)
    Button btnHintCancel;
    @BindView(R.id.btn_hint_confirm)
    Button btnHintConfirm;
    @BindView(R.id.txv_hint_dialog_frg_text)
    TextView txvHintDialogFrgText;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are only usable between those two calls.
     */
    Unbinder unbinder;
    private CharSequence titleText;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private int iconRes;
    private HintDialogListener listener;
    /**
     * Applied to the cancel button by updateViews; GONE also moves the confirm button to the right
     * and gives it a fixed width.
     */
    private int cancelVisibility = View.VISIBLE;
    /**
     * -1 matches no case in performConfirmAction, so before configureForType a confirm click only
     * reaches the listener and leaves the dialog open.
     */
    private int hintType = -1;
    /**
     * While false, every cancel click ends with dismissDialog.
     */
    private boolean keepShowing;
    /**
     * Parsed with Gson into an ApkInstallEntity only when a type-5 dialog is confirmed.
     */
    private String installInfoJson;

    /**
     * Created with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that constructed the fragment, and updateViews runs on that thread.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateViews();
        }
    };

    /**
     * Reuses the fragment already registered under this class name, or instantiates a new one
     * through the public no-argument constructor. Returns null when context is null. The style and
     * the touch-outside flag are set again on every call, including for a reused instance. The
     * cast assumes the fragment found under this tag is a HintDialogFragment.
     */
    public static HintDialogFragment getOrCreate(Context context, FragmentManager fragmentManager) {
        String tag = HintDialogFragment.class.getName();
        Fragment f;
        if (context != null) {
            f = fragmentManager.findFragmentByTag(tag);
            if (f == null) {
                f = Fragment.instantiate(context, tag);
            }
        } else {
            f = null;
        }

        HintDialogFragment hintDialogFragment = null;
        if (f != null) {
            hintDialogFragment = ((HintDialogFragment) f);
            hintDialogFragment.setStyle(STYLE_NO_TITLE, 0);
            hintDialogFragment.setShowBottom(false);
            hintDialogFragment.setCanceledOnTouchOutside(true);
        }
        return hintDialogFragment;
    }

    /**
     * Fragment.instantiate and the framework's fragment recreation both need this public
     * no-argument constructor.
     */
    public HintDialogFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists once super.onStart has run; it is sized to its content,
        // centered, and dims what lies behind it to 0.4.
        Window w = getDialog().getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;//宽
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高
        lp.gravity = Gravity.CENTER;//设置对话框位置
        lp.alpha = 1f;//设置透明度 1为不透明，0为全透明。
        lp.dimAmount = .4f; //设置窗口外边周围的灰色背景的透明度
        w.setAttributes(lp);
        // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
        // background is visible.
        w.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hint_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first point where both the bound views and a Context are available, so the
        // configured fields are applied here.
        updateViews();
    }

    /**
     * Dereferences every bound view, so it must only run while the view exists, between
     * onCreateView and onDestroyView.
     */
    private void updateViews() {
        imvHintDialogFrgIcon.setImageDrawable(SkinPackageManager.getInstance().getSkinDrawable(getContext(), iconRes));
        txvHintDialogFrgTitle.setText(titleText);
        // The title view is removed from layout when titleText is null or equals "", so a dialog
        // without a title takes no space for it.
        txvHintDialogFrgTitle.setVisibility(titleText == null || titleText.equals("") ? View.GONE : View.VISIBLE);
        btnHintCancel.setText(cancelText);
        btnHintConfirm.setText(confirmText);
        txvHintDialogFrgText.setText(bodyText);
        // With lastStatus 1, the recharge button (the confirm text set by type 0) is hidden.
        // Otherwise the confirm button is shown.
        btnHintConfirm.setVisibility(View.VISIBLE);
        if (Charge_Const.lastStatus == 1) {
            // Checks whether the confirm label is the go_recharge string, which only type 0 sets.
            if (getContext().getString(R.string.go_recharge).equals(confirmText)) {
                btnHintConfirm.setVisibility(View.GONE);
            }
        }

        btnHintCancel.setVisibility(cancelVisibility);
        // With the cancel button gone, the confirm button alone is pushed to the right edge at a
        // fixed dimension width.
        if (cancelVisibility == View.GONE) {
            // The cast requires the confirm button's parent to be a LinearLayout; any other parent
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) btnHintConfirm.getLayoutParams());
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.hint_dialog_frg_btn_confirm_width);
            btnHintConfirm.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners; a scheduleRefresh message handled after this
        // point would meet null views.
        unbinder.unbind();
    }

    /**
     * Both buttons reach here through the binding's debouncing listeners.
     */
    @OnClick({R.id.btn_hint_cancel, R.id.btn_hint_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_hint_confirm:
                // Runs before the listener, so the listener sees the action already started and,
                // for most types, the dialog already dismissed.
                performConfirmAction();
                if (listener != null) {
                    listener.onConfirm(hintType);
                }
                break;
            case R.id.btn_hint_cancel:
                // Only type 6 sends anything; for every other type this is a no-op.
                sendDownloadRestartBroadcast();
                if (listener != null) {
                    listener.onCancel(hintType);
                }
                if (!keepShowing)
                    dismissDialog(isResumed());
                break;
        }
    }

    public void setTitle(CharSequence title) {
        this.titleText = title;
    }

    public void setBodyText(CharSequence bodyText) {
        this.bodyText = bodyText;
    }

    public void setInstallInfo(String installInfoJson) {
        this.installInfoJson = installInfoJson;
    }

    /**
     * Sets hintType and the button labels and icon. Title and body are left unchanged. For
     * example, type 4 gives the quit_application cancel label, the upgrade confirm label and the
     * rocket icon. An unlisted type still records hintType and shows the cancel button, but it
     * keeps the labels and icon of any earlier call. Changes made after the dialog is shown appear
     * only after scheduleRefresh.
     */
    public void configureForType(Context context, int type) {
        hintType = type;
        cancelVisibility = View.VISIBLE;
        switch (type) {
            case 11:
                cancelText = context.getString(R.string.direct);
                confirmText = context.getString(R.string.use_coupon);
                iconRes = R.mipmap.other_wallet;
                break;
            case 10:
                cancelText = context.getString(R.string.talk_later);
                confirmText = context.getString(R.string.getcoupon);
                iconRes = R.mipmap.other_wallet;
                break;
            case 2:
                cancelText = context.getString(R.string.talk_later);
                confirmText = context.getString(R.string.go_open);
                iconRes = R.mipmap.other_horn;
                break;
            case 9:
                cancelText = context.getString(R.string.talk_later);
                confirmText = context.getString(R.string.close_deposit);
                iconRes = R.mipmap.other_wallet;
                break;
            case 4:
                cancelText = context.getString(R.string.quit_application);
                confirmText = context.getString(R.string.upgrade);
                iconRes = R.mipmap.other_rocket;
                break;
            case 3:
                cancelText = context.getString(R.string.talk_later);
                confirmText = context.getString(R.string.backstage_upgrade);
                iconRes = R.mipmap.other_rocket;
                break;
            case 6:
                cancelText = context.getString(R.string.talk_later);
                confirmText = context.getString(R.string.restart_download);
                iconRes = R.mipmap.other_rocket;
                break;
            case 5:
                cancelText = context.getString(R.string.talk_later);
                confirmText = context.getString(R.string.install_now);
                iconRes = R.mipmap.other_rocket;
                break;
            case 8:
                cancelText = context.getString(R.string.talk_later);
                confirmText = context.getString(R.string.pay_deposit);
                iconRes = R.mipmap.other_wallet;
                break;
            case 0:
                // Unlike the other types, this cancel label is a literal and not a string
                // resource.
                cancelText = "取消";
                confirmText = context.getString(R.string.go_recharge);
                iconRes = R.mipmap.other_wallet;
                break;
            case 1:
                // Types 1 and 7 never set cancelText. Every call first resets cancelVisibility to
                // VISIBLE.
                cancelVisibility = View.GONE;
                confirmText = context.getString(R.string.confirm);
                iconRes = R.mipmap.other_warning;
                break;
            // Same presentation as type 1; the two differ only in what performConfirmAction does.
            case 7:
                cancelVisibility = View.GONE;
                confirmText = context.getString(R.string.confirm);
                iconRes = R.mipmap.other_warning;
                break;
            default:
                break;
        }
    }


    /**
     * Broadcasts to the action named by DownloadFileServices' class name with extra index 4. A
     * type-6 confirm sends index 0 to the same action. Needs an attached Context.
     */
    public void sendDownloadRestartBroadcast() {
        if (hintType == 6) {
            Intent intent = new Intent();
            intent.putExtra("index", 4);
            intent.setAction(DownloadFileServices.class.getName());
            getContext().sendBroadcast(intent);
        }
    }


    /**
     * Each case starts the type's follow-up and usually dismisses. Types 3, 4, 11 and any
     * unconfigured or unknown type match no case, so for them only the listener reacts and the
     * dialog stays open.
     */
    public void performConfirmAction() {
        switch (hintType) {
            // Nothing is started here; type 10 relies entirely on the listener.
            case 10:
                dismissDialog(isResumed());
                break;
            case 9:
                // The dialog is dismissed whether or not MainActivity was found; when it is
                // missing, only a toast is shown.
                MainActivity activity = (MainActivity) AppManager.getInstance().findActivity(MainActivity.class);
                if (activity != null) {
                    activity.requestHomeData();
                } else {
                    ToastUtil_Old.showShortToast(getContext(), "发生异常,请联系管理员");
                }
                dismissDialog(isResumed());
                break;
            case 7:
                AppManager.getInstance().finishLastActivity();
                dismissDialog(isResumed());
                break;
            case 0:
                // Opens WXPayEntryActivity and passes the recharge fragment's class name as the
                // tag.
                openActivityWithTag(WXPayEntryActivity.class, Fragment_Recharge.class.getName(), null);
                dismissDialog(isResumed());
                break;
            case 1:
                // The login screen is opened with isOut set to true.
                Bundle params = new Bundle();
                params.putBoolean("isOut", true);
                openActivityWithTag(WXEntryActivity.class, QuickLoginFragment.class.getName(), params);
                dismissDialog(isResumed());
                break;
            case 2:
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                dismissDialog(isResumed());
                break;
            case 6:
                Intent updateIntent = new Intent();
                updateIntent.putExtra("index", 0);
                updateIntent.setAction(DownloadFileServices.class.getName());
                getContext().sendBroadcast(updateIntent);
                dismissDialog(isResumed());
                break;
            case 5:
                // Gson returns null for a null JSON string, so without setInstallInfo nothing is
                // installed; malformed JSON throws. This is the only matched type that leaves the
                // dialog open after confirm.
                ApkInstallEntity apkInstallEntity = GsonHelper.getGson().fromJson(installInfoJson, ApkInstallEntity.class);
                if (apkInstallEntity != null) {
                    InstallApkUtil.installApk(getContext(), apkInstallEntity.getFilePath(), apkInstallEntity.getFileName());
                }
                break;
            case 8:
                openActivityWithTag(WXPayEntryActivity.class, DepositFragment.class.getName(), null);
                dismissDialog(isResumed());
                break;

        }
    }

    /**
     * Posts the refresh instead of calling updateViews directly, so it may be called from any
     * thread; the views are updated later on the handler's thread.
     */
    public void scheduleRefresh() {
        refreshHandler.sendEmptyMessage(0);
    }

    public void setListener(HintDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the hintType, so one listener can tell apart dialogs of several
     * types.
     */
    public interface HintDialogListener {
        void onConfirm(int hintType);

        void onCancel(int hintType);
    }
}
