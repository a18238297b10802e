/*
 * Displays the activity_url layout inside the base fragment activity and adds no behaviour of its
 * own.
 */
package com.bralatec.weima.act;

import android.os.Bundle;

import com.bralatec.weima.base.BaseFragmentActivity;

import net.garlato.zhwstation.R;

public class UrlActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_url);
    }
}
