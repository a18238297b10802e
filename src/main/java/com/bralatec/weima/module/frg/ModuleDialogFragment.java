/*
 * A base dialog fragment whose host activity must implement SwitchFrgListener, or attaching
 * throws. Touch-outside cancelling and back-key handling come from two flags that are read once,
 * in onActivityCreated, so their setters must be called before the fragment reaches that point.
 * Showing is skipped while the dialog is visible, and dismissing is skipped unless it is visible,
 * so repeated calls do no harm. With the back key enabled, back presses go to onBackPressed, whose
 * default of true keeps the dialog open.
 */
package com.bralatec.weima.module.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.listener.SwitchFrgListener;
import com.bralatec.weima.module.manager.AppManager;

public class ModuleDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Set from the host in attachListener and cleared in onDetach.
     */
    private SwitchFrgListener listener;
    /**
     * Both flags default to false and are read only in onActivityCreated, so a later change does
     * not reach a dialog that already exists.
     */
    private boolean canceledOnTouchOutside = false;
    private boolean backKeyEnabled = false;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Android calls this for both the down and the up event of a key, so onBackPressed can run
        // twice per press; every other key returns false and gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The key listener is installed only if backKeyEnabled was already true here.
        if (backKeyEnabled) {
            dialog.setOnKeyListener(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //Android 6.0对listener的操作
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            attachListener(context);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        //Android 6.0以下对listener的操作
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            attachListener(activity);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }

    protected void attachListener(Context context) {
        // A host that does not implement SwitchFrgListener fails with a RuntimeException during
        // attach.
        if (context instanceof SwitchFrgListener) {
            listener = (SwitchFrgListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SwitchFrgListener");
        }
    }

    public boolean isDialogShowing() {
        // False before the dialog is created and after it is gone.
        return getDialog() != null && getDialog().isShowing();
    }

    public void showDialog(FragmentManager fm, String tag, boolean useShowMethod) {
        // A null manager or an already visible dialog makes this call do nothing.
        if (fm != null && !isDialogShowing()) {
            // show() commits normally, and that throws once state has been saved; the manual
            // transaction uses commitAllowingStateLoss instead, at the cost of the add possibly
            // being lost on restore.
            if (useShowMethod) {
                show(fm, tag);
            } else {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        }
    }

    public void dismissDialog(boolean dismiss) {
        // Both branches pass through the overrides below, so neither does anything unless the
        // dialog is showing.
        if(dismiss){
            dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismiss() {
        if (isDialogShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isDialogShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setBackKeyEnabled(boolean backKeyEnabled) {
        this.backKeyEnabled = backKeyEnabled;
    }

    public <T> void openActivityWithTag(Class<T> tClass, String pageTag, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), tClass);
        // The tag goes under KeyHelper.getKeyName(1) and the bundle under KeyHelper.getKeyName(0),
        // the same keys ModuleFragment uses.
        intent.putExtra(KeyHelper.getKeyName(1), pageTag);
        intent.putExtra(KeyHelper.getKeyName(0), bundle);
        startActivity(intent);
    }

    public <T> void openActivityAndFinish(Class<T> tClass, Bundle bundle, boolean finish) {
        Intent intent = new Intent();
        intent.setClass(getContext(), tClass);
        intent.putExtra(KeyHelper.getKeyName(0), bundle);
        startActivity(intent);
        // AppManager closes the host activity only after the new one has been started.
        if (finish) {
            AppManager.getInstance().finishActivity(getActivity());
        }
    }

    public <T> void openActivity(Class<T> tClass, Bundle bundle) {
        openActivityAndFinish(tClass, bundle, false);
    }

    /**
     * Returning true consumes the back key, so the dialog is not cancelled unless a subclass
     * returns false.
     */
    public boolean onBackPressed() {
        return true;
    }
}
