/*
 * Fragment activity base that shows download results with the same dialogs as BaseActivity,
 * through its package-private helper.
 */
package com.bralatec.weima.base;

import android.content.Context;
import android.content.Intent;

import com.bralatec.weima.module.act.ModuleFragmentActivity;

public class BaseFragmentActivity extends ModuleFragmentActivity {

    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        BaseActivity.showDownloadResult(this, intent);
    }
}
