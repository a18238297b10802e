/*
 * Activity that shows the activity_charge_details layout on creation and writes one info-level log
 * line.
 */
package com.bralatec.weima.act;

import android.os.Bundle;
import android.util.Log;

import com.bralatec.weima.base.BaseFragmentActivity;

import net.garlato.zhwstation.R;

public class ChargeActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //打开显示内容
        setContentView(R.layout.activity_charge_details);

        Log.i("dsa ","dsff ");

    }
}
