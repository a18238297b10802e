/*
 * Drives the station search the way a user reaches it: from the map's search box on the main
 * screen into SearchActivity, which shows the fragment named in the launch intent. The test types
 * queries and checks matches by name or address, then opens a result. It then reopens the search
 * to check that only words that found stations were kept as history, with the newest first, and
 * that tapping one runs it again. openSearch initialises location and waits for the station fetch
 * to end, so it must run before any typing.
 */
package com.bralatec.weima.frg;

import static com.bralatec.weima.frg.FindPileFragmentTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.act.SearchActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.util.GDLocationUtil;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class PilaSearchFragmentTest extends AppTest {

    /** Opens the search from the map's search box, the way a user does, and waits for the stations around. */
    private ActivityController<SearchActivity> openSearch() {
        GDLocationUtil.init(app); // done by StartActivity once location is allowed
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(fragment(main, FindPileFragment.class).getView().findViewById(R.id.edt_auto_view));
        Intent open = shadowOf(main).getNextStartedActivity();
        // The map tells the search screen which fragment to show, as a class name under key 1.
        assertEquals(PilaSearchFragment.class.getName(), open.getStringExtra(KeyHelper.getKeyName(1)));
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, open).setup();
        // The fetch counts as over once the latest dialog is no longer showing; typing earlier
        // would search before stations are known.
        waitFor("stations fetched", () -> !ShadowDialog.getLatestDialog().isShowing());
        return search;
    }

    @Test
    public void searchMatchesNameOrAddressAndRemembersWordsThatFound() {
        ActivityController<SearchActivity> search = openSearch();
        SearchActivity s = search.get();
        RecyclerView results = s.findViewById(R.id.rcv_pila_search);
        ((EditText) s.findViewById(R.id.txv_head_title)).setText("华强北");
        // A query that matches by station name gives one row, and the row label carries the name
        // prefix.
        assertEquals(1, loaded(results));
        assertEquals("站名: 华强北商圈充电站", text(row(results, 0), R.id.tv_search_1));
        ((EditText) s.findViewById(R.id.txv_head_title)).setText("福华三路");
        // This address text matches two stations, and the next query matches none, so it should
        // not be kept in history.
        assertEquals(2, loaded(results));
        ((EditText) s.findViewById(R.id.txv_head_title)).setText("没有这个站");
        assertEquals(0, loaded(results));
        ((EditText) s.findViewById(R.id.txv_head_title)).setText("福华三路");
        click(row(results, 0));
        Intent details = shadowOf(s).getNextStartedActivity();
        assertEquals(ChargeStationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first screen is torn down so the second open reads history saved by the first, not a
        // live instance.
        search.pause().stop().destroy();

        SearchActivity again = openSearch().get();
        RecyclerView history = again.findViewById(R.id.rcv_pila_search_history);
        // Four queries leave two entries: the no-match query is absent, and the repeated address
        // query appears once, moved to row 0 as the newest.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("福华三路", text(row(history, 0), R.id.tv_search_history));
        assertEquals("华强北", text(row(history, 1), R.id.tv_search_history));
        // The click goes to the text view inside the history row, which puts the word back in the
        // box and reruns the search.
        click(row(history, 1).findViewById(R.id.tv_search_history));
        assertEquals("华强北", ((EditText) again.findViewById(R.id.txv_head_title)).getText().toString());
        assertEquals(1, loaded(again.findViewById(R.id.rcv_pila_search)));
    }
}
