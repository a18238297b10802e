/*
 * Screen that only sets the privacy dialog layout on creation; anything further comes from
 * BaseActivity and that layout.
 */
package com.bralatec.weima.act;

import android.os.Bundle;

import com.bralatec.weima.base.BaseActivity;

import net.garlato.zhwstation.R;

/**
 * 个人信息中心 隐私政策
 */

public class PrivacyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_dialog);
    }
}
