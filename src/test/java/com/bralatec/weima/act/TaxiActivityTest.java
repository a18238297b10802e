/*
 * Drives TaxiActivity's floating button to check the driver dialog it opens. The first test taps
 * the on-line row and expects three things to follow: the row's label changes, the preference
 * under KeyHelper.getKeyName(7) becomes true, and the floating button becomes selected. It then
 * uses the switch row, which must close the dialog, start MainActivity and finish the taxi screen.
 * The second test seeds that preference as true, so a single tap goes off line instead. It then
 * walks the my-page, order-record and cancel rows, reopening the dialog through openDriverDialog
 * before each later row.
 */
package com.bralatec.weima.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.dialog.DriverDialogFragment;
import com.bralatec.weima.frg.MyFragment;
import com.bralatec.weima.frg.taxi.DriverWorkerFragment;
import com.bralatec.weima.frg.taxi.MyOrdersRecordFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;

import net.garlato.zhwstation.R;

import org.junit.Test;

public class TaxiActivityTest extends AppTest {

    @Test
    public void floatingButtonOpensDriverDialogToGoOnlineAndSwitchToCharging() {
        TaxiActivity taxi = host(TaxiActivity.class, DriverWorkerFragment.class, null);
        View floating = taxi.findViewById(R.id.imv_taxi_floating);
        Dialog dialog = openDriverDialog(taxi);
        TextView onLine = dialog.findViewById(R.id.txv_driver_dialog_on_line);
        assertEquals("离线", onLine.getText().toString());
        click(onLine);
        assertEquals("在线", onLine.getText().toString());
        // The flag is read with a default of false, so only a stored true passes.
        assertTrue(SharePreferenceUtil.getBoolean2(app, KeyHelper.getKeyName(7), false));
        assertTrue(floating.isSelected());
        click(dialog.findViewById(R.id.txv_driver_dialog_switch));
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(taxi).getNextStartedActivity().getComponent().getClassName());
        assertTrue(taxi.isFinishing());
    }

    // The dialog's other rows: my page, order records, going off line again, cancel.
    @Test
    public void driverDialogOpensMyPageAndOrderRecordsAndGoesOffLine() {
        // Seeding the flag as true makes the dialog open in the on-line state, so the first tap
        // below goes the other way.
        SharePreferenceUtil.putBoolean2(app, KeyHelper.getKeyName(7), true);
        TaxiActivity taxi = host(TaxiActivity.class, DriverWorkerFragment.class, null);
        Dialog dialog = openDriverDialog(taxi);
        click(dialog.findViewById(R.id.txv_driver_dialog_on_line));
        // Reading with a default of true means only an explicitly stored false passes.
        assertFalse(SharePreferenceUtil.getBoolean2(app, KeyHelper.getKeyName(7), true));
        assertFalse(taxi.findViewById(R.id.imv_taxi_floating).isSelected());
        click(dialog.findViewById(R.id.imv_driver_dialog_my));
        Intent my = shadowOf(taxi).getNextStartedActivity();
        assertEquals(MyFragment.class.getName(), my.getStringExtra(KeyHelper.getKeyName(1)));
        // The default of true makes a missing KeyHelper.getKeyName(8) entry fail, so the bundle
        // must really carry false.
        assertFalse(my.getBundleExtra(KeyHelper.getKeyName(0)).getBoolean(KeyHelper.getKeyName(8), true));
        dialog = openDriverDialog(taxi);
        click(dialog.findViewById(R.id.txv_driver_dialog_order));
        Intent orders = shadowOf(taxi).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(MyOrdersRecordFragment.class.getName(), orders.getStringExtra(KeyHelper.getKeyName(1)));
        dialog = openDriverDialog(taxi);
        click(dialog.findViewById(R.id.imv_driver_dialog_cancel));
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, taxi.findViewById(R.id.imv_taxi_floating).getVisibility());
        // getNextStartedActivity consumes each intent it returns, so a null here means cancel
        // queued no further activity.
        assertEquals(null, shadowOf(taxi).getNextStartedActivity());
    }

    /**
     * Taps the floating button, then polls until a DriverDialogFragment tagged with its class name
     * exists and reports its dialog showing. The fragment is looked up fresh under the tag on
     * every call, so callers always get the dialog of whichever instance is current.
     */
    private Dialog openDriverDialog(TaxiActivity taxi) {
        click(taxi.findViewById(R.id.imv_taxi_floating));
        String tag = DriverDialogFragment.class.getName();
        waitFor("driver dialog", () -> taxi.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DriverDialogFragment) taxi.getSupportFragmentManager().findFragmentByTag(tag)).isDialogShowing());
        return ((DriverDialogFragment) taxi.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
