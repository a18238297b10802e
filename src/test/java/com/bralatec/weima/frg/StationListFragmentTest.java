/*
 * Exercises the station list tab of the main screen: loading nearby stations once a location is
 * stored, reporting a reply that is not JSON, sorting by price, and the buttons that switch
 * between map and list. Each test builds MainActivity and waits for a saved latitude before
 * acting, so the list is requested only after a position is in preferences. The list helper finds
 * the RecyclerView again from the fragment's view on every call, so reads after a re-sort see the
 * current rows.
 */
package com.bralatec.weima.frg;

import static com.bralatec.weima.frg.FindPileFragmentTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.navi.AmapNaviPage;
import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StationListFragmentTest extends AppTest {

    /** Opens the app home, waits for the first location fix, then the list tab. */
    private StationListFragment openList(MainActivity main) {
        // Latitude is kept as a string with "0" as the default, so the wait ends only once a real
        // position starting with 22.54 has been saved.
        waitFor("location stored", () -> SharePreferenceUtil.getString2(app, "lat", "0").startsWith("22.54"));
        click(main.findViewById(R.id.find));
        StationListFragment page = fragment(main, StationListFragment.class);
        // Four rows are expected, one per nearby station returned for that position.
        waitFor("station list", () -> list(page).getAdapter().getItemCount() == 4);
        return page;
    }

    private static RecyclerView list(StationListFragment page) {
        return page.getView().findViewById(R.id.recycler_view_station_list);
    }

    private static double price(StationListFragment page, int row) {
        // Everything except digits and dots is stripped before parsing, so a label such as "1.25元"
        // becomes 1.25.
        return Double.parseDouble(text(row(list(page), row), R.id.tv_station_list_money).replaceAll("[^0-9.]", ""));
    }

    @Test
    public void replyThatIsNotJsonShowsAnError() {
        // Pointing the base URL at the server's img/ path makes the list request get a reply that
        // is not JSON.
        WJHttpUrlHelper.baseUrl = server.baseUrl() + "img/";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("location stored", () -> SharePreferenceUtil.getString2(app, "lat", "0").startsWith("22.54"));
        click(main.findViewById(R.id.find));
        // The test passes when the latest toast equals the unknown-error string resource.
        waitFor("error shown", () -> app.getString(R.string.error_unknow).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listShowsNearestFirstSortsByPriceAndOpensDetailsAndNavigation() {
        StationListFragment page = openList(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Before sorting, the nearest station is at row 0 and the farthest at row 3.
        assertEquals("福田中心充电站", text(row(list(page), 0), R.id.txv_list_station_name));
        assertEquals("华强北商圈充电站", text(row(list(page), 3), R.id.txv_list_station_name));

        click(page.getView().findViewById(R.id.tview_right));
        // The whole non-decreasing chain across the four rows is retried through waitFor, so a
        // re-sort that lands after the click still passes.
        waitFor("sorted by price", () -> price(page, 0) <= price(page, 1) && price(page, 1) <= price(page, 2) && price(page, 2) <= price(page, 3));

        View first = row(list(page), 0);
        click(first.findViewById(R.id.imv_list_station_nav));
        // The navigation page's end point carries the row's address, not the station name.
        assertEquals(text(first, R.id.txv_list_station_address), AmapNaviPage.getInstance().getParams().getEnd().getName());
        click(first.findViewById(R.id.rel_charge_station_details));
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ChargeStationDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Station ids here start above 100, so an id over 100 shows that a real station was passed
        // on, not a default.
        assertTrue(next.getBundleExtra(KeyHelper.getKeyName(0)).getLong("station_id") > 100);
    }

    @Test
    public void nearFutureButtonsSwitchPagesCarryingCityAndStations() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FindPileFragment map = fragment(main, FindPileFragment.class);
        // The city preference reading 深圳 marks that the map has loaded its stations and city,
        // which the near-future button then carries to the list.
        waitFor("stations on the map", () -> SharePreferenceUtil.getString2(app, "city", "").equals("深圳"));
        click(map.getView().findViewById(R.id.txv_find_pile_near_future));
        StationListFragment page = fragment(main, StationListFragment.class);
        waitFor("map stations on the list", () -> list(page).getAdapter().getItemCount() == 4);
        // Index 1 of the main view pager is the list page, and its map label shows the carried
        // city.
        assertEquals(1, ((android.support.v4.view.ViewPager) main.findViewById(R.id.view_pager_main_tab)).getCurrentItem());
        assertEquals("深圳", text(page.getView(), R.id.txv_station_list_map));

        click(page.getView().findViewById(R.id.txv_station_list_near_future));
        // The list's own near-future button returns the pager to index 0, the map.
        assertEquals(0, ((android.support.v4.view.ViewPager) main.findViewById(R.id.view_pager_main_tab)).getCurrentItem());
    }
}
