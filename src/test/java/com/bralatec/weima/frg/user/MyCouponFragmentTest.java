/*
 * Checks the user's coupon screen and the coupon centre it links to, each hosted as a fragment in
 * PersonalCenterActivity. Coupons reach the user either through the back-end's receiveCoupon
 * endpoint or by being claimed in the centre. Each check waits on the adapter count through the
 * list helper.
 */
package com.bralatec.weima.frg.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.helper.KeyHelper;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyCouponFragmentTest extends AppTest {

    /**
     * Waits until the coupon RecyclerView holds count items and then returns it. Both the user's
     * coupons and the centre use the recycler_view_my_vehicle id, so one helper serves both
     * screens.
     */
    private static RecyclerView list(PersonalCenterActivity a, int count) {
        RecyclerView list = a.findViewById(R.id.recycler_view_my_vehicle);
        waitFor(count + " coupons", () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void myCouponsByTab() throws Exception {
        long id = logIn("13900000161").getLong("userId");
        post("userCoupon/1.0/receiveCoupon", "userId=" + id + "&couponId=2");
        PersonalCenterActivity a = host(PersonalCenterActivity.class, MyCouponFragment.class, null);
        RecyclerView list = list(a, 1);
        assertEquals("充电9折券", text(row(list, 0), R.id.tv_item_mybag_right1));
        assertEquals("待使用", text(row(list, 0), R.id.tv_item_mybag_right3));
        // On the second tab the received coupon is not listed, so the list empties and the
        // empty-state image shows while the activity stays open.
        click(a.findViewById(R.id.tv_coupon2));
        list(a, 0);
        waitFor("empty", () -> a.findViewById(R.id.iv_mybag_empty).getVisibility() == View.VISIBLE);
        assertFalse(a.isFinishing());
    }

    @Test
    public void couponCentreClaimsEachCouponOnce() throws Exception {
        logIn("13900000162");
        PersonalCenterActivity mine = host(PersonalCenterActivity.class, MyCouponFragment.class, null);
        list(mine, 0);
        click(mine.findViewById(R.id.txv_head_right));
        Intent next = shadowOf(mine).getNextStartedActivity();
        // The head's right button starts another PersonalCenterActivity whose extra under key 1
        // names GetCouponFragment.
        assertEquals(GetCouponFragment.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class, next).setup().get();
        RecyclerView list = list(centre, 2);
        // Claiming the first coupon twice succeeds once and is then refused. A freshly hosted
        // coupon screen afterwards lists exactly one coupon.
        for (String answer : new String[]{"领取成功", "您已领取过该优惠券"}) {
            click(row(list, 0).findViewById(R.id.ll_item_mybag_root));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
            toast(answer);
        }
        list(host(PersonalCenterActivity.class, MyCouponFragment.class, null), 1);
    }
}
