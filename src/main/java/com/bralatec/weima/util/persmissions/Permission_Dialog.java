/*
 * Builds a dialog that cannot be dismissed without a button press, shown after a permission is
 * refused, which offers to open this app's page in the system settings. The constructor binds a
 * SettingExecutor to the activity and request code, and connects both buttons to it through one
 * shared click listener. Callers may fetch the builder to replace a button before calling show().
 * The settings page is started with the same request code, so its return reaches the activity's
 * onActivityResult under that code.
 */
package com.bralatec.weima.util.persmissions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.SettingService;
import com.yanzhenjie.permission.target.AppActivityTarget;
import com.yanzhenjie.permission.target.Target;

import net.garlato.zhwstation.R;

/*
    权限被拒绝后，引导用户前往应用设置页的对话框
 */

public class Permission_Dialog {

    private SettingService settingService;
    private AlertDialog.Builder dialogBuilder;
    /**
     * One listener serves both buttons and switches on the button id: positive runs the settings
     * service, negative calls its cancel().
     */
    private DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE: {
                    settingService.execute();
                    break;
                }
                case DialogInterface.BUTTON_NEGATIVE: {
                    settingService.cancel();
                    break;
                }
            }
        }
    };

    /**
     * The request code goes through to startActivityForResult, so the caller can tell the return
     * from the settings page apart from other results.
     */
    public Permission_Dialog(@NonNull Activity context, int requestCode) {
        settingService = new SettingExecutor(new AppActivityTarget(context), requestCode);

        // setCancelable(false) stops back presses and outside taps from closing it, so the user
        // must pick one of the two buttons.
        dialogBuilder = AlertDialog.newBuilder(context)
                .setCancelable(false)
                .setTitle(R.string.permission_title_permission_failed)
                .setMessage(R.string.permission_message_permission_failed)
                .setPositiveButton(R.string.permission_setting, clickListener)
                .setNegativeButton(R.string.permission_cancel, clickListener);
    }

    public void show() {
        dialogBuilder.show();
    }

    public SettingService getSettingService() {
        return settingService;
    }

    public AlertDialog.Builder getDialogBuilder() {
        return dialogBuilder;
    }

    /**
     * execute() opens this app's page in the system application settings. cancel() is empty, so the negative
     * button starts nothing here.
     */
    private static class SettingExecutor implements SettingService {

        private Target target;
        private int requestCode;

        SettingExecutor(@NonNull Target target, int requestCode) {
            this.target = target;
            this.requestCode = requestCode;
        }

        @Override
        public void execute() {
            Context context = target.getContext();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package" URI with this app's package name points the details screen at this app
            // instead of the general application list.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            target.startActivityForResult(intent, requestCode);
        }

        @Override
        public void cancel() {

        }
    }

    private static class MySettingExecutor implements SettingService {

        private Target target;
        private int requestCode;

        @Override
        public void execute() {
            Context context = target.getContext();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            target.startActivityForResult(intent, requestCode);
        }

        @Override
        public void cancel() {

        }
    }
}
