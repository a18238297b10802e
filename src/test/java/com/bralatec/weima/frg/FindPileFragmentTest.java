/*
 * Exercises FindPileFragment, the map home of MainActivity, through its AMap. openMap waits until
 * four stations are on the map, counted across all marker payloads. The helpers find fragments by
 * type or by tag, reach the map, flatten marker payloads into station lists and count names in
 * SQLiteStationName. The tests cover four things: the city label, camera target and name cache; a
 * marker's quick-look dialog with its navigation and details; the filter dialog keeping only a
 * confirmed choice; and recentring the camera after a city is picked in SelectCityActivity.
 */
package com.bralatec.weima.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AmapNaviPage;
import com.bralatec.weima.AppTest;
import com.bralatec.weima.Sql.SQLiteStationName;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.act.SelectCityActivity;
import com.bralatec.weima.dialog.MarkerDialogFragment;
import com.bralatec.weima.dialog.ScreenStationDialogFragment;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.util.city.CityPicker;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class FindPileFragmentTest extends AppTest {

    /** Opens the map home and waits for the seeded stations around the stand-in location. */
    private FindPileFragment openMap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FindPileFragment page = fragment(main, FindPileFragment.class);
        // A marker can carry several stations, so the wait counts stations across every payload
        // rather than markers.
        waitFor("stations on the map", () -> stations(map(page)).size() == 4);
        return page;
    }

    /**
     * Returns the first fragment in the activity's own manager that is an instance of type, or
     * null if there is none; child managers are not searched.
     */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Waits until the dialog fragment shown under its class name has its view. */
    public static <F extends Fragment> F shown(FragmentManager fm, Class<F> type) {
        // Both the tag and the view are checked, since a fragment can be registered under its tag
        // before its view exists.
        waitFor(type.getSimpleName(), () -> fm.findFragmentByTag(type.getName()) != null && fm.findFragmentByTag(type.getName()).getView() != null);
        return type.cast(fm.findFragmentByTag(type.getName()));
    }

    private static AMap map(FindPileFragment page) {
        // The map comes from the SupportMapFragment placed at R.id.find_pile_map in the page's
        // child fragment manager.
        return ((SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.find_pile_map)).getMap();
    }

    private static List<ChargeStationEntity> stations(AMap map) {
        List<ChargeStationEntity> all = new ArrayList<>();
        // Each marker's payload is a list of stations, so a marker grouping three stations adds
        // three entries.
        for (Marker m : map.getMapScreenMarkers()) all.addAll((List<ChargeStationEntity>) m.getObject());
        return all;
    }

    /** Station names in the app's SQLite cache that contain the text (a query meeting the writer's close counts 0). */
    private int cached(String text) {
        try {
            List<ChargeStationEntity> names = SQLiteStationName.queryStations(app, text, SQLiteStationName.NAME);
            // A null result from the query counts as zero.
            return names == null ? 0 : names.size();
        } catch (IllegalStateException closedByTheWriter) {
            return 0;
        }
    }

    @Test
    public void mapShowsStationsOfMyCityAndCachesTheirNames() {
        FindPileFragment page = openMap();
        assertEquals("深圳", text(page.getView(), R.id.txv_list));
        // The camera target's latitude must lie within 1e-6 of the expected centre.
        assertEquals(22.5431, map(page).getCameraPosition().target.latitude, 1e-6);
        // The names are cached in the background, so the test polls until an empty query returns
        // all four of them.
        waitFor("station names cached", () -> cached("") == 4);
        assertEquals(1, cached("会展"));
    }

    @Test
    public void markerShowsQuickLookThatNavigatesAndOpensDetails() {
        FindPileFragment page = openMap();
        AMap map = map(page);
        Marker single = null;
        // Scans for a marker holding exactly one station and stops as soon as it finds one.
        // Between scans it clicks the first marker, for at most ten rounds.
        for (int tries = 0; single == null && tries < 10; tries++) {
            for (Marker m : map.getMapScreenMarkers()) if (((List<?>) m.getObject()).size() == 1) single = m;
            if (single == null) map.performMarkerClick(map.getMapScreenMarkers().get(0));
        }
        ChargeStationEntity station = ((List<ChargeStationEntity>) single.getObject()).get(0);
        map.performMarkerClick(single);
        View v = shown(page.getFragmentManager(), MarkerDialogFragment.class).getView();
        assertEquals(station.getChargeStationName(), text(v, R.id.txv_list_station_name));
        assertEquals(station.getChargeStationAddress(), text(v, R.id.txv_list_station_address));
        // The price must read as a yuan sign, whole digits, exactly two decimals and "/度", for
        // example "¥1.20/度".
        assertTrue(text(v, R.id.tv_station_list_money).matches("¥\\d+\\.\\d\\d/度"));

        click(v.findViewById(R.id.imv_list_station_nav));
        // Navigation is checked through the end point held by the navi page's singleton, compared
        // by station name.
        assertEquals(station.getChargeStationName(), AmapNaviPage.getInstance().getParams().getEnd().getName());

        click(v.findViewById(R.id.txv_marker_dialog_details));
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ChargeStationDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details intent must carry the tapped station's id as a long under "station_id".
        assertEquals(station.getChargesStationId(), next.getBundleExtra(KeyHelper.getKeyName(0)).getLong("station_id"));
    }

    @Test
    public void filterKeepsTheConfirmedChoiceAndReloadsTheMap() {
        FindPileFragment page = openMap();
        // The old marker list is kept because the station count stays at four after the reload.
        // Only a different first marker object shows the map was redrawn.
        List<Marker> before = map(page).getMapScreenMarkers();
        click(page.getView().findViewById(R.id.imv_find_pile_screen));
        ScreenStationDialogFragment dialog = shown(page.getFragmentManager(), ScreenStationDialogFragment.class);
        click(dialog.getView().findViewById(R.id.txv_pile_screen_quick_charge));
        click(dialog.getView().findViewById(R.id.txv_pile_screen_confirm));
        waitFor("map reloaded", () -> stations(map(page)).size() == 4 && map(page).getMapScreenMarkers().get(0) != before.get(0));

        click(page.getView().findViewById(R.id.imv_find_pile_screen));
        // The test keeps the first dialog instance and waits for its view again, so the page must
        // show that same instance on reopening.
        waitFor("filter dialog again", () -> dialog.getView() != null);
        assertTrue(dialog.getView().findViewById(R.id.txv_pile_screen_quick_charge).isSelected());
        // Reset clears the selection shown in the dialog but is not confirmed, and the dialog is
        // dismissed without confirming.
        click(dialog.getView().findViewById(R.id.txv_pile_screen_reset));
        assertFalse(dialog.getView().findViewById(R.id.txv_pile_screen_quick_charge).isSelected());
        dialog.dismiss();
        click(page.getView().findViewById(R.id.imv_find_pile_screen));
        waitFor("filter dialog reopened", () -> dialog.getView() != null);
        // After an unconfirmed reset, reopening shows the last confirmed choice again.
        assertTrue(dialog.getView().findViewById(R.id.txv_pile_screen_quick_charge).isSelected());
    }

    @Test
    public void choosingACityRecentresTheMap() {
        FindPileFragment page = openMap();
        click(page.getView().findViewById(R.id.txv_list));
        Intent request = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), request.getComponent().getClassName());
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, request).setup().get();
        pickCity(select, "深圳市");
        // The picker's result is awaited by its code, 457, and then delivered to the page's
        // activity by hand, since the two activities were built separately.
        waitFor("city result", () -> shadowOf(select).getResultCode() == 457);
        shadowOf(page.getActivity()).receiveResult(request, 457, shadowOf(select).getResultIntent());
        assertEquals("深圳市", text(page.getView(), R.id.txv_list));
        // Zoom must be exactly 10 after a city pick, and the camera must centre on that city.
        assertEquals(10, map(page).getCameraPosition().zoom, 0);
        assertEquals(22.5431, map(page).getCameraPosition().target.latitude, 1e-6);
    }

    /** Taps the named city in the city picker of SelectCityActivity. */
    static void pickCity(SelectCityActivity select, String name) {
        // The picker fragment's root view is the ListView itself, so its view is cast directly.
        ListView list = (ListView) shown(select.getSupportFragmentManager(), CityPicker.CityPickerDialogFragment.class).getView();
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                // Clicks with a null view, using the position as both position and id. The loop
                // returns on the first match; if no row equals name, it falls through to the
                // AssertionError.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no city " + name);
    }
}
