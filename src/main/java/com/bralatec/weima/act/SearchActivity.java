/*
 * Screen that reuses the personal-center layout inside a BaseFragmentActivity. Its onDestroy only
 * calls the superclass, so its behaviour comes from the base class.
 */
package com.bralatec.weima.act;

import android.os.Bundle;

import com.bralatec.weima.base.BaseFragmentActivity;

import net.garlato.zhwstation.R;

/**
 * 搜索页面
 */

public class SearchActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
