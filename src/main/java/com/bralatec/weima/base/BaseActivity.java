/*
 * Base for the app's activities. On top of ModuleActivity, it fits the status-bar placeholder and
 * turns download broadcasts into hint dialogs. showDownloadResult is shared with
 * BaseFragmentActivity.
 */
package com.bralatec.weima.base;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bralatec.weima.dialog.DialogFragmentHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.act.ModuleActivity;
import com.bralatec.weima.module.util.WindowManagerUtil;

import net.garlato.zhwstation.R;

public class BaseActivity extends ModuleActivity {

    /**
     * Gives the placeholder view the status bar's height.
     */
    protected void onViewClick(View status) {
        WindowManagerUtil.fitStatusBar(status);
    }

    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        showDownloadResult(this, intent);
    }

    /** DownloadFileServices' result: 1 downloaded (install prompt), 2 failed (retry prompt). */
    static void showDownloadResult(FragmentActivity activity, Intent intent) {
        // The type extra defaults to -1, so an intent without it shows no dialog.
        int type = intent.getIntExtra(KeyHelper.getKeyName(19), -1);
        if (type == 1) {
            // On success, the extra stored under KeyHelper.getKeyName(20) is passed to the dialog
            // with code 5.
            DialogFragmentHelper.showHint(activity, activity.getSupportFragmentManager(), false,
                    activity.getString(R.string.download_success), "", 5, intent.getStringExtra(KeyHelper.getKeyName(20)));
        } else if (type == 2) {
            // Failure uses dialog code 6 and passes no extra string.
            DialogFragmentHelper.showHint(activity, activity.getSupportFragmentManager(), false,
                    activity.getString(R.string.download_fail_error), "", 6);
        }
    }
}
