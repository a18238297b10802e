/*
 * Screen that other activities open with a fragment class name as tag; on its own it only sets the
 * personal-center layout.
 */
package com.bralatec.weima.act;

import android.os.Bundle;

import com.bralatec.weima.base.BaseFragmentActivity;

import net.garlato.zhwstation.R;

/**
 * 个人信息中心
 */

public class PersonalCenterActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
    }
}
