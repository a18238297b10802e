/*
 * Shows a centered prompt with a title, a message and cancel/confirm buttons. Callers get the
 * instance from getOrCreate and call setContent and setListener before it is shown.
 * onActivityCreated copies the text into the views and falls back to a default title when
 * titleText is empty. A confirm click goes to the listener, or runs openLoginIfNeeded when no
 * listener is set, and both buttons then dismiss the dialog.
 */
package com.bralatec.weima.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.util.TextUtil;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

public class InfoPromptDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.txv_dialog_prompt_title)
    TextView txvDialogPromptTitle;
    @BindView(R.id.txv_dialog_info_prompt)
    TextView txvDialogInfoPrompt;
    @BindView(R.id.view_submit_divider)
    View viewSubmitDivider;
    @BindView(R.id.btn_info_prompt_cancel)
    Button btnInfoPromptCancel;
    @BindView(R.id.btn_info_prompt_confirm)
    Button btnInfoPromptConfirm;
    Unbinder unbinder;
    private String titleText;
    private String messageText;
    private int cancelVisibility = View.VISIBLE;
    private InfoPromptDialogFrgListener listener;
    private int actionType;

    /**
     * Works like HintDialogFragment.getOrCreate: it reuses the fragment tagged with this class
     * name or instantiates one, returns null for a null context, and reapplies the style and the
     * touch-outside flag each time.
     */
    public static InfoPromptDialogFragment getOrCreate(Context context, FragmentManager fragmentManager) {
        String tag = InfoPromptDialogFragment.class.getName();
        Fragment f;
        if (context != null) {
            f = fragmentManager.findFragmentByTag(tag);
            if (f == null) {
                f = Fragment.instantiate(context, tag);
            }
        } else {
            f = null;
        }

        InfoPromptDialogFragment hintDialogFragment = null;
        if (f != null) {
            hintDialogFragment = ((InfoPromptDialogFragment) f);
            hintDialogFragment.setStyle(STYLE_NO_TITLE, 0);
            hintDialogFragment.setShowBottom(false);
            hintDialogFragment.setCanceledOnTouchOutside(true);
        }
        return hintDialogFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to its content, centers it, and uses a 0.4 dim with a transparent
        // window background.
        Window w = getDialog().getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;//宽
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高
        lp.gravity = Gravity.CENTER;//设置对话框位置
        lp.alpha = 1f;//设置透明度 1为不透明，0为全透明。
        lp.dimAmount = .4f; //设置窗口外边周围的灰色背景的透明度
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_prompt_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The text is read only here, so a setContent call after the view is created shows nothing
        // new until the view is created again.
        txvDialogInfoPrompt.setText(messageText);
        txvDialogPromptTitle.setText(TextUtil.isEmpty(titleText) ? "温馨提示" : titleText);
        // The divider is hidden together with the cancel button.
        viewSubmitDivider.setVisibility(cancelVisibility);
        btnInfoPromptCancel.setVisibility(cancelVisibility);
    }

    public void setListener(InfoPromptDialogFrgListener listener) {
        this.listener = listener;
    }

    public void setContent(String title, String message) {
        this.titleText = title;
        this.messageText = message;
    }


    @OnClick({R.id.btn_info_prompt_cancel, R.id.btn_info_prompt_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_info_prompt_cancel:
                // Cancel dismisses before notifying the listener, while confirm notifies first and
                // dismisses afterward.
                dismissDialog(isResumed());
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.btn_info_prompt_confirm:
                // A listener replaces the built-in login step instead of running alongside it.
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    openLoginIfNeeded();
                }
                dismissDialog(isResumed());
                break;
        }
    }

    /**
     * Only actionType 100 opens the quick login screen, with isOut set to true; any other value
     * does nothing.
     */
    public void openLoginIfNeeded() {
        switch (actionType) {
            case 100:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOut", true);
                openActivityWithTag(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface InfoPromptDialogFrgListener {
        void onConfirm();

        void onCancel();
    }
}
