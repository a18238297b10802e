/*
 * Wraps one ProgressDialog, created on the first show call with the LodingDialog style and the
 * dialog_progress layout, and remembers the Activity it was shown for. Later show calls reuse that
 * dialog, and dismiss checks the remembered Activity before dismissing.
 */
package com.bralatec.weima.util.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.garlato.zhwstation.R;

public class LoadingDialog {

    //创建一个dialog实例，完成默认显示
    private ProgressDialog progressDialog;
    private TextView contentText;
    private Activity activity;

    public void show(Context context) {
        // The cast throws ClassCastException unless context is an Activity; dismiss later reads
        // this field.
        activity = (Activity) context;
        // Reuse path: shows the dialog again with no destroyed or finishing check, and keeps the
        // content view set on the first call.
        if (progressDialog != null) {
            progressDialog.show();
            return;
        }
        progressDialog = new ProgressDialog(context, R.style.LodingDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(cancelable);

        // isDestroyed exists only from API 17; on older devices the finishing check below decides
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity != null) {
                if (!activity.isDestroyed()) {
                    progressDialog.show();

                }
            }
        }
        /*
         如果当前Activity没有存在或者为空了，就不显示dialog了
       */
        if (activity != null) {
            // isShowing stops a second show after the API 17 branch has shown it; on a finishing
            // Activity the dialog is built but stays hidden.
            if (!progressDialog.isShowing())
                if (!activity.isFinishing()) {
                    progressDialog.show();
                }
        }

        // Set after show, with a null parent; contentText is kept so the two-argument show can
        // change the text on reuse.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        contentText = (TextView) contentView.findViewById(R.id.txv_dialog_progress_content);
        progressDialog.setContentView(contentView);
    }

    public void show(Context context, String content) {
        if (TextUtils.isEmpty(content))
            content = "正在加载";
        activity = (Activity) context;
        if (progressDialog != null) {
            if (contentText != null)
                contentText.setText(content);
            progressDialog.show();
            return;
        }
        progressDialog = new ProgressDialog(context, R.style.LodingDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(cancelable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity != null) {
                if (!activity.isDestroyed()) {
                    progressDialog.show();
                }
            }
        }
        /*
         如果当前Activity没有存在或者为空了，就不显示dialog了
       */
        if (activity != null) {
            if (!progressDialog.isShowing())
                if (!activity.isFinishing()) {
                    progressDialog.show();
                }
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        contentText = (TextView) contentView.findViewById(R.id.txv_dialog_progress_content);
        contentText.setText(content);
        progressDialog.setContentView(contentView);
    }

    /**
     * Call only after show, which sets activity and progressDialog. On API 17 and up, a destroyed
     * Activity falls through to the isFinishing check; a null activity dismisses nothing.
     */
    public void dismiss() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity != null) {
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                    return;
                }
            }
        }
        if (activity != null) {
            if (!activity.isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Default false, so back presses don't cancel the dialog until setCancelable(true) is called.
     */
    private boolean cancelable = false;

    /**
     * Works before or after the first show: the flag is stored for creation and also applied to an
     * existing dialog.
     */
    public void setCancelable(boolean cal) {
        cancelable = cal;
        if (progressDialog != null)
            progressDialog.setCancelable(cal);
    }

}
