package com.bralatec.weima.base;

import android.view.View;
import android.view.ViewGroup;

import com.bralatec.weima.module.act.ModuleActivity;
import com.bralatec.weima.module.util.WindowManagerUtil;

public class BaseActivity extends ModuleActivity {

    /**
     * Gives the placeholder view the status bar's height.
     */
    protected void onViewClick(View status) {
        ViewGroup.LayoutParams lp = status.getLayoutParams();
        lp.height = WindowManagerUtil.getStatusBarHeight(this);
        status.setLayoutParams(lp);
    }
}
