/*
 * Tests the station details activity on the test back end's stations 101 to 104. openStation is
 * public and static so other tests can reuse it. It passes the station id in a Bundle under
 * getKeyName(0) and waits until both the name and the distance show. starIcon reports which
 * drawable the favourite label currently uses. The tests cover the details and navigation target,
 * dialling, and saving and removing a favourite while signed in. They also cover the sign-in
 * redirect when signed out and choosing a free gun from the sorted terminals.
 */
package com.bralatec.weima.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.bralatec.weima.AppTest;
import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Gun_Detail;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Gun;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChargeStationDetailsActivityTest extends AppTest {

    /** Opens a station's details the way the map, list and favourites do, and waits for them. */
    public static ChargeStationDetailsActivity openStation(long id, String name) {
        Bundle b = new Bundle();
        b.putLong("station_id", id);
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChargeStationDetailsActivity.class).putExtra(KeyHelper.getKeyName(0), b);
        ChargeStationDetailsActivity a = Robolectric.buildActivity(ChargeStationDetailsActivity.class, i).setup().get();
        // Waiting on the name alone is not enough. The distance text fills separately and must be
        // non-empty before the activity is returned.
        waitFor("details of " + name, () -> text(a, R.id.txv_list_station_name2).equals(name) && !text(a, R.id.txv_list_station_distance2).isEmpty());
        return a;
    }

    /**
     * Returns the resource id the left compound drawable was created from, or 0 when the label has
     * none, so waits can compare it with the two star mipmaps.
     */
    private static int starIcon(ChargeStationDetailsActivity a) {
        android.graphics.drawable.Drawable star = ((TextView) a.findViewById(R.id.txv_charge_station_detail_favorite)).getCompoundDrawables()[0];
        return star == null ? 0 : shadowOf(star).getCreatedFromResId();
    }

    @Test
    public void detailsShowTheStationAndHowFarItIs() {
        ChargeStationDetailsActivity a = openStation(104, "莲花山公园充电站");
        assertEquals("深圳市福田区红荔路6030号莲花山公园北门", text(a, R.id.txv_list_station_address2));
        // Counts read free then total: station 104 has one of two slow guns and one of one fast
        // gun free.
        assertEquals("慢充 空1 | 共2", text(a, R.id.tv_station_detail_slow));
        assertEquals("快充 空1 | 共1", text(a, R.id.tv_station_detail_fast));
        assertEquals("06:00-22:00", text(a, R.id.txv_open_hour));
        assertEquals("公园停车场，按时收费", text(a, R.id.txv_service_carmoney));
        assertEquals("4.6", text(a, R.id.tv_station_detail_score));
        assertEquals("00:00-24:00 1.00元/度", text(a, R.id.tv_station_detail_price));
        // Only the leading 1.4 is fixed; any further digits before km pass.
        assertTrue(text(a, R.id.txv_list_station_distance2).matches("1\\.4\\d*km"));

        click(a.findViewById(R.id.imv_list_station_nav2));
        // Tapping navigate passes the station's coordinates to the AMap navigation page as its end
        // point. The latitude is compared within 1e-9.
        assertEquals(22.556, AmapNaviPage.getInstance().getParams().getEnd().getCoordinate().latitude, 1e-9);
    }

    @Test
    public void phoneNumberDialsTheStation() {
        ChargeStationDetailsActivity a = openStation(102, "会展中心停车场充电站");
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0755-88880002"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        // Registering a dialer makes ACTION_DIAL for this number resolve in Robolectric's package
        // manager, so the tap starts an activity that can be read back.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        click(a.findViewById(R.id.txv_service_telephone));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:0755-88880002", next.getDataString());
    }

    @Test
    public void starSavesAndRemovesTheFavourite() throws Exception {
        String token = logIn("13900000201").getString("token");
        ChargeStationDetailsActivity a = openStation(103, "华强北商圈充电站");
        // The star starts unfilled for this user before the first tap.
        waitFor("favourite state", () -> starIcon(a) == R.mipmap.icon_shoucang_new);
        click(a.findViewById(R.id.rel_charge_station_detail_error_favorite));
        waitFor("starred", () -> starIcon(a) == R.mipmap.icon_shoucang_new2);
        // The server confirms the favourite, not just the icon.
        assertTrue(post("app/user/favorites/" + token + "/isFavorite", "stationId=103").getBoolean("isFavorite"));

        // A fresh activity reloads the favourite state, so a filled star here shows it was stored.
        ChargeStationDetailsActivity again = openStation(103, "华强北商圈充电站");
        waitFor("starred on reopening", () -> starIcon(again) == R.mipmap.icon_shoucang_new2);
        click(again.findViewById(R.id.rel_charge_station_detail_error_favorite));
        waitFor("unstarred", () -> starIcon(again) == R.mipmap.icon_shoucang_new);
        // Removing the star on the reopened screen also clears the favourite on the server.
        assertFalse(post("app/user/favorites/" + token + "/isFavorite", "stationId=103").getBoolean("isFavorite"));
    }

    @Test
    public void signedOutStarAndCorrectionAskToSignInFirst() {
        ChargeStationDetailsActivity a = openStation(101, "福田中心充电站");
        // Both the favourite and the correction buttons must send a signed-out user to the
        // quick-login fragment inside WXEntryActivity.
        for (int id : new int[]{R.id.rel_charge_station_detail_error_favorite, R.id.rel_charge_station_detail_error_correction}) {
            click(a.findViewById(id));
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(WXEntryActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(QuickLoginFragment.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        }
    }

    @Test
    public void terminalsSortAndAFreeGunOpensCharging() {
        ChargeStationDetailsActivity a = openStation(103, "华强北商圈充电站");
        click(a.findViewById(R.id.txv_charge_station_charge_terminal));
        RecyclerView terminals = a.findViewById(R.id.recycler_view_charge_terminal);
        // Station 103 lists three terminals once the terminal tab has loaded.
        waitFor("terminals", () -> terminals.getAdapter().getItemCount() == 3);
        // Each sort button reorders the list so the chosen charge type is in row 0.
        click(a.findViewById(R.id.txv_charge_terminal_slow_charge_first));
        assertEquals("慢充", text(row(terminals, 0), R.id.imv_charge_terminal_sleep));
        click(a.findViewById(R.id.txv_charge_terminal_quick_charge_first));
        View fast = row(terminals, 0);
        assertEquals("快充", text(fast, R.id.imv_charge_terminal_sleep));

        click(fast);
        // Tapping a terminal opens a Dialog_Bottom_Gun listing its guns.
        waitFor("gun choice", () -> ShadowDialog.getLatestDialog() instanceof Dialog_Bottom_Gun);
        RecyclerView guns = ShadowDialog.getLatestDialog().findViewById(R.id.rcv_dialog_coupon);
        click(row(guns, 0).findViewById(R.id.ll_dialog_gun));
        // Row 0 is not a free gun, so tapping it only shows a toast.
        assertEquals("请选择空闲枪口", ShadowToast.getTextOfLatestToast());
        click(row(guns, 1).findViewById(R.id.ll_dialog_gun));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Fragment_Charge_Gun_Detail.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        // Row 1 is gun 2 of terminal 44030301. Both values reach the charge fragment in the Bundle
        // under getKeyName(0).
        assertEquals("44030301", next.getBundleExtra(KeyHelper.getKeyName(0)).getString("device_number"));
        assertEquals("2", next.getBundleExtra(KeyHelper.getKeyName(0)).getString("gun_number"));
    }
}
