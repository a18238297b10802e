/*
 * Hosts ChargeRoutePlanFragment in ChargeActivity with a destination latitude and longitude, then
 * waits until exactly one route tab is drawn. That tab must be selected and show its distance. The
 * test then switches the location providers on the LocationManager shadow. With both providers
 * off, the navigation button must only toast. With GPS on, it must start NavigationActivity
 * carrying a true "gps" flag in its argument bundle.
 */
package com.bralatec.weima.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.NavigationActivity;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChargeRoutePlanFragmentTest extends AppTest {

    @Test
    public void routeToTheStationIsPlannedAndNavigationStartsWithLocationOn() {
        Bundle to = new Bundle();
        to.putDouble("Latitude", 22.5460);
        to.putDouble("Longitude", 114.0850);
        ChargeActivity a = host(ChargeActivity.class, ChargeRoutePlanFragment.class, to);
        LinearLayout routes = a.findViewById(R.id.lil_route_plan_tab);
        waitFor("route planned", () -> routes.getChildCount() == 1);
        assertTrue(routes.getChildAt(0).isSelected());
        // The regex keeps only the first decimal digit: "2.8372公里" becomes "2.8公里". Small shifts
        // in the computed distance beyond one decimal therefore don't fail the test.
        assertEquals("2.8公里", text(routes.getChildAt(0), R.id.txv_route_plan_selected_distance).replaceAll("(\\.\\d)\\d*", "$1"));

        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Both providers are switched off, so the toast case holds whichever provider the fragment
        // checks.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(a.findViewById(R.id.btn_route_plan_navigation));
        assertEquals("gps未开启", ShadowToast.getTextOfLatestToast());

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(a.findViewById(R.id.btn_route_plan_navigation));
        Intent navigate = shadowOf(a).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), navigate.getComponent().getClassName());
        assertTrue(navigate.getBundleExtra(KeyHelper.getKeyName(0)).getBoolean("gps"));
        // The started activity is driven through its whole lifecycle down to destroy, so its
        // startup and teardown must both run without throwing.
        Robolectric.buildActivity(NavigationActivity.class, navigate).setup().pause().stop().destroy();
    }
}
