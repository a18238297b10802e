/*
 * Shows a non-cancelable alert telling the user a permission was refused. Its settings button
 * opens this app's page in the system settings, and its cancel button does nothing beyond closing
 * the dialog. The request code comes from the fragment arguments under "code" and is carried
 * through to startActivityForResult, so the host can recognise the user's return in
 * onActivityResult.
 */
package com.bralatec.weima.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.yanzhenjie.permission.SettingService;
import com.yanzhenjie.permission.target.AppActivityTarget;
import com.yanzhenjie.permission.target.Target;

import net.garlato.zhwstation.R;

public class MyAlertDialogFragment extends DialogFragment {
    private SettingService settingExecutor;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments Bundle must be set before showing; the code defaults to 0 if the key is
        // absent.
        int code = getArguments().getInt("code");
        // The target is the hosting activity, so the settings screen's result goes to that
        // activity.
        settingExecutor = new MySettingExecutor(new AppActivityTarget(getActivity()), code);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle(R.string.permission_title_permission_failed)
                .setMessage(R.string.permission_message_permission_failed)
                .setPositiveButton(R.string.permission_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        settingExecutor.execute();
                    }
                })
                .setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        settingExecutor.cancel();
                    }
                })
                .create();
        // Together with setCancelable(false), the user must press one of the two buttons to leave.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Opens the app's page in the system settings.
     */
    public static class MySettingExecutor implements SettingService{
        /**
         * Supplies the context for the package name and starts the settings activity.
         */
        private Target target;

        /**
         * Request code passed to startActivityForResult.
         */
        private int code;

        public MySettingExecutor(@NonNull Target target, int code) {
            this.target = target;
            this.code = code;
        }

        @Override
        public void execute() {
            Context context = target.getContext();
            // This is the standard application-details settings action; the "package:<app
            // package>" data URI picks this app's page.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            target.startActivityForResult(intent, code);
        }

        @Override
        public void cancel() {

        }
    }
}
