/*
 * Walks the driver's taxi screens in TaxiActivity and the order-record and vehicle screens in
 * PersonalCenterActivity, against fixed values such as eight orders, 51.82 income and ten records.
 * The incoming-order tests advance the main looper with idleFor, so the 20-second countdown runs
 * without real waiting. The pick-up test drives one confirm button through three trip stages until
 * the work screen returns. Rows and cells are read through the private text helper.
 */
package com.bralatec.weima.frg.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.NavigationActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.act.TaxiActivity;
import com.bralatec.weima.dialog.InfoPromptDialogFragment;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TaxiScreensTest extends AppTest {

    @Test
    public void workScreenListsTheDayAndOpensAnIncomingOrder() {
        TaxiActivity taxi = host(TaxiActivity.class, DriverWorkerFragment.class, null);
        RecyclerView list = taxi.findViewById(R.id.recycler_view_driver_worker);
        // Rows 0 and 2 hold the day's order count and income; row 1 is not checked.
        assertEquals("今天已接: 8单", text(row(list, 0)));
        assertEquals("共计收入: 51.82元", text(row(list, 2)));
        click(taxi.findViewById(R.id.rel_driver_worker_order));
        assertTrue(current(taxi) instanceof OrdersMapFragment);
        // Opening the order screen must hide the floating view.
        assertEquals(View.GONE, taxi.findViewById(R.id.imv_taxi_floating).getVisibility());
    }

    @Test
    public void incomingOrderShowsDistanceAndCountdownThenIsAccepted() {
        TaxiActivity taxi = host(TaxiActivity.class, OrdersMapFragment.class, null);
        TextView distance = taxi.findViewById(R.id.txv_orders_map_distance);
        // The distance is filled after route planning, so it is polled; the regex accepts 30.x to
        // 39.x kilometres with a decimal part, e.g. 距离35.2公里.
        waitFor("route distance", () -> distance.length() > 0);
        assertTrue(text(distance), text(distance).matches("距离3\\d\\.\\d+公里"));
        TextView countDown = taxi.findViewById(R.id.txv_orders_map_count_down_second);
        int left = Integer.parseInt(text(countDown).replace("秒", ""));
        // At least 19 seconds must remain, leaving a second of margin in the 20-second window for
        // setup.
        assertTrue(left >= 19);
        // Idling the main looper 3 seconds must drop the label by exactly 3, e.g. 20秒 to 17秒, so
        // the countdown ticks once a second on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals((left - 3) + "秒", text(countDown));
        click(taxi.findViewById(R.id.rel_txv_orders_map_orders));
        assertTrue(current(taxi) instanceof PickUpRoutePlanFragment);
    }

    // Refusing, or letting the 20 s run out, goes back to waiting for orders.
    @Test
    public void refusedOrExpiredOrderReturnsToWork() {
        TaxiActivity taxi = host(TaxiActivity.class, OrdersMapFragment.class, null);
        click(taxi.findViewById(R.id.imv_orders_map_close));
        // The refusal prompt is the InfoPromptDialogFragment found by its class-name tag.
        Dialog prompt = ((DialogFragment) taxi.getSupportFragmentManager().findFragmentByTag(InfoPromptDialogFragment.class.getName())).getDialog();
        assertEquals("今日已拒单3次", text(prompt.findViewById(R.id.txv_dialog_info_prompt)));
        click(prompt.findViewById(R.id.btn_info_prompt_confirm));
        assertFalse(prompt.isShowing());
        assertTrue(current(taxi) instanceof DriverWorkerFragment);

        // A fresh host is needed because the first one has already left the order screen.
        TaxiActivity waiting = host(TaxiActivity.class, OrdersMapFragment.class, null);
        // 21 seconds runs one past the 20-second countdown, so expiry alone must return to the
        // work screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(current(waiting) instanceof DriverWorkerFragment);
    }

    @Test
    public void pickUpPlansRouteFromLocationNavigatesAndStepsThroughTheTrip() {
        TaxiActivity taxi = host(TaxiActivity.class, PickUpRoutePlanFragment.class, null);
        ViewGroup tabs = taxi.findViewById(R.id.lil_pick_up_route_plan_tab);
        waitFor("route tabs", () -> tabs.getChildCount() > 0);
        assertEquals("福田区", text(taxi.findViewById(R.id.txv_pick_up_route_start_appoint)));
        assertTrue(text(tabs.getChildAt(0).findViewById(R.id.txv_route_plan_selected_distance)).endsWith("公里"));
        // The first route tab must be selected once the tabs appear.
        assertTrue(tabs.getChildAt(0).isSelected());
        click(taxi.findViewById(R.id.imv_pick_up_navigation));
        Intent nav = shadowOf(taxi).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), nav.getComponent().getClassName());
        // Navigation is started with the gps flag true in the key-0 bundle.
        assertTrue(nav.getBundleExtra(KeyHelper.getKeyName(0)).getBoolean("gps"));
        TextView confirm = taxi.findViewById(R.id.btn_pick_up_confirm);
        // The same button carries the trip through three labelled stages; the third click ends the
        // trip and returns to DriverWorkerFragment.
        assertEquals("乘客上车", text(confirm));
        click(confirm);
        assertEquals("开始计费", text(confirm));
        click(confirm);
        assertEquals("结束计费", text(confirm));
        click(confirm);
        assertTrue(current(taxi) instanceof DriverWorkerFragment);
    }

    @Test
    public void orderRecordsDeleteTheSelectedRow() {
        PersonalCenterActivity act = host(PersonalCenterActivity.class, MyOrdersRecordFragment.class, null);
        RecyclerView list = act.findViewById(R.id.recycler_view_my_orders_record);
        assertEquals(10, list.getAdapter().getItemCount());
        TextView head = act.findViewById(R.id.txv_head_right);
        click(head);
        // Entering edit mode turns the header into select-all and shows the delete bar.
        assertEquals("全选", text(head));
        assertEquals(View.VISIBLE, act.findViewById(R.id.lil_my_orders_record_btn).getVisibility());
        click(row(list, 0));
        click(act.findViewById(R.id.btn_color_edit_delete));
        assertEquals(9, list.getAdapter().getItemCount());
    }

    // Select all deletes every row; cancel leaves edit mode; outside edit mode a tap selects nothing.
    @Test
    public void orderRecordsSelectAllCancelAndTapOutsideEditMode() {
        PersonalCenterActivity act = host(PersonalCenterActivity.class, MyOrdersRecordFragment.class, null);
        RecyclerView list = act.findViewById(R.id.recycler_view_my_orders_record);
        TextView head = act.findViewById(R.id.txv_head_right);
        // This tap comes before edit mode, so it selects nothing and the delete that follows must
        // leave all ten rows.
        click(row(list, 0));
        click(head);
        click(act.findViewById(R.id.btn_color_edit_delete));
        assertEquals(10, list.getAdapter().getItemCount());
        click(act.findViewById(R.id.btn_color_edit_cancel));
        assertEquals("编辑", text(head));
        assertEquals(View.GONE, act.findViewById(R.id.lil_my_orders_record_btn).getVisibility());
        click(head);
        // The first click enters edit mode and the second selects all, switching the label to
        // deselect-all; delete then empties the list.
        click(head);
        assertEquals("取消全选", text(head));
        click(act.findViewById(R.id.btn_color_edit_delete));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void vehicleScreenOpensWithItsTitleAndEmptyList() {
        PersonalCenterActivity act = host(PersonalCenterActivity.class, MyVehicleFragment.class, null);
        assertEquals("我的车辆", text(act.findViewById(R.id.txv_head_left_title)));
        assertEquals(0, ((RecyclerView) act.findViewById(R.id.recycler_view_my_vehicle)).getAdapter().getItemCount());
        // An empty vehicle list must be announced by a toast straight after hosting.
        assertEquals("您暂无车辆", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Takes a TextView as is, or else the first child of a ViewGroup; any other view, or a first
     * child that is not a TextView, throws ClassCastException.
     */
    private static String text(View v) {
        return ((TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(0))).getText().toString();
    }
}
