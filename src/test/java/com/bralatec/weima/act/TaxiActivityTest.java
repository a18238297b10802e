package com.bralatec.weima.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.dialog.DriverDialogFragment;
import com.bralatec.weima.frg.taxi.DriverWorkerFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;

import net.garlato.zhwstation.R;

import org.junit.Test;

public class TaxiActivityTest extends AppTest {

    @Test
    public void floatingButtonOpensDriverDialogToGoOnlineAndSwitchBack() {
        TaxiActivity taxi = host(TaxiActivity.class, DriverWorkerFragment.class, null);
        View floating = taxi.findViewById(R.id.imv_taxi_floating);
        floating.performClick();
        waitFor("driver dialog", () -> taxi.getSupportFragmentManager().findFragmentByTag(DriverDialogFragment.class.getName()) != null);
        DriverDialogFragment dialog = (DriverDialogFragment) taxi.getSupportFragmentManager().findFragmentByTag(DriverDialogFragment.class.getName());
        TextView onLine = dialog.getDialog().findViewById(R.id.txv_driver_dialog_on_line);
        assertEquals("离线", onLine.getText().toString());
        onLine.performClick();
        assertEquals("在线", onLine.getText().toString());
        assertTrue(SharePreferenceUtil.getBoolean2(app, KeyHelper.getKeyName(7), false));
        assertTrue(floating.isSelected());
        dialog.getDialog().findViewById(R.id.txv_driver_dialog_switch).performClick();
        Intent next = shadowOf(taxi).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(taxi.isFinishing());
    }
}
