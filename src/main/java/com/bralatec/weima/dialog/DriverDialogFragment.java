/*
 * Square menu dialog for the driver side, with an online toggle and switch, order and my entries.
 * findOrCreate returns the fragment already registered under the class name or a new one, and
 * onActivityCreated shows the stored online flag. onClick either toggles that flag or forwards the
 * tap to the listener and dismisses. Every dismissDialog call also tells the listener that
 * visibility changed.
 */
package com.bralatec.weima.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.WindowManagerUtil;

import net.garlato.zhwstation.R;

/**
 * 　司机端
 */

public class DriverDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.txv_driver_dialog_on_line)
    TextView txvDriverDialogOnLine;

    private DriverDialogFragmentListener listener;

    /**
     * Looking up by tag lets repeated calls reuse a fragment that is still registered instead of
     * creating a duplicate; a null context yields null. The style and back key are set on both
     * found and new instances.
     */
    public static DriverDialogFragment findOrCreate(Context context, FragmentManager fm) {
        DriverDialogFragment dialog = null;
        Fragment fragment = null;
        if (context != null) {
            String simpleName = DriverDialogFragment.class.getName();
            fragment = fm.findFragmentByTag(simpleName);
            if (fragment == null) {
                fragment = Fragment.instantiate(context, simpleName);
            }
        }
        if (fragment != null) {
            dialog = (DriverDialogFragment) fragment;
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialog.setBackKeyEnabled(true);
        }
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The window is a square as wide as the screen minus the margin dimension, shown without
        // dimming: a 1080 pixel screen with a 120 pixel margin gives 960 by 960.
        int width = WindowManagerUtil.getScreenWidth(getContext())
                - (int) getResources().getDimension(R.dimen.driver_dialog_margin_left_right);
        params.width = width;
        params.height = width;
        params.gravity = Gravity.CENTER;
        params.alpha = 1f;
        params.dimAmount = 0f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag stored under KeyHelper.getKeyName(7), false when absent, sets the toggle's
        // selected state and picks its online or offline text.
        boolean value = SharePreferenceUtil.getBoolean2(getContext(), KeyHelper.getKeyName(7), false);
        txvDriverDialogOnLine.setSelected(value);
        txvDriverDialogOnLine.setText(value ? R.string.on_line : R.string.off_line);
    }


    @OnClick({R.id.txv_driver_dialog_on_line, R.id.txv_driver_dialog_switch, R.id.txv_driver_dialog_my, R.id.txv_driver_dialog_order, R.id.imv_driver_dialog_cancel, R.id.imv_driver_dialog_my, R.id.imv_driver_dialog_order})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only dismisses; the listener still hears onVisibilityChanged through the
            // dismissDialog override.
            case R.id.imv_driver_dialog_cancel:
                dismissDialog(isResumed());
                break;
            case R.id.txv_driver_dialog_switch:
                // Each menu entry calls the listener before dismissing, so its callback runs while
                // the dialog is still shown and is followed by onVisibilityChanged.
                if (listener != null) {
                    listener.onSwitchClicked();
                }
                dismissDialog(isResumed());
                break;
            case R.id.imv_driver_dialog_order:
            case R.id.txv_driver_dialog_order:
                if (listener != null) {
                    listener.onOrderClicked();
                }
                dismissDialog(isResumed());
                break;
            case R.id.txv_driver_dialog_my:
            case R.id.imv_driver_dialog_my:
                if (listener != null) {
                    listener.onMyClicked();
                }
                dismissDialog(isResumed());
                break;
            case R.id.txv_driver_dialog_on_line:
                // The toggle writes the inverted flag back to preferences, so the next
                // onActivityCreated shows the new state, and the dialog stays open; for example, a
                // stored false becomes true, the view is selected and shows the online text, and
                // onOnLineChanged(true) is sent.
                boolean value = SharePreferenceUtil.getBoolean2(getContext(), KeyHelper.getKeyName(7), false);
                SharePreferenceUtil.putBoolean2(getContext(), KeyHelper.getKeyName(7), !value);
                int msg = value ? R.string.off_line : R.string.on_line;
                v.setSelected(!value);
                ((TextView) v).setText(msg);
                if (listener != null) {
                    listener.onOnLineChanged(!value);
                }
                break;
        }
    }

    public void setListener(DriverDialogFragmentListener listener) {
        this.listener = listener;
    }


    @Override
    public void dismissDialog(boolean animate) {
        super.dismissDialog(animate);
        if (listener != null) {
            listener.onVisibilityChanged();
        }
    }

    /**
     * Receiver for the dialog's actions; onOnLineChanged gets the new value after it has been
     * stored.
     */
    public interface DriverDialogFragmentListener {
        void onVisibilityChanged();

        void onOnLineChanged(boolean on);

        void onSwitchClicked();

        void onMyClicked();

        void onOrderClicked();
    }
}
