/*
 * Checks the unit-price page reached from a gun's detail: time-of-day price rows for a known pile,
 * and a toast with an empty list for an unknown one. open() hosts ChargeUnitPriceFragment directly
 * with station 101 and a pile number, without going through the detail screen.
 */
package com.bralatec.weima.frg.details.station;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.PersonalCenterActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChargeUnitPriceFragmentTest extends AppTest {

    private PersonalCenterActivity open(String pile) {
        Bundle args = new Bundle();
        args.putLong("stationId", 101);
        args.putString("pilaNo", pile);
        return host(PersonalCenterActivity.class, ChargeUnitPriceFragment.class, args);
    }

    @Test
    public void pilePricesListEachTimeOfDay() {
        ChargeActivity detail = gunDetail("44030102", "1");
        click(detail.findViewById(R.id.ll_to_dian_danjia));
        // The intent the detail screen started is replayed into a new PersonalCenterActivity,
        // because Robolectric records started activities without launching them.
        PersonalCenterActivity a = Robolectric.buildActivity(PersonalCenterActivity.class, nextStarted(detail)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view_unit_price);
        waitFor("prices", () -> list.getAdapter().getItemCount() == 3);
        // Row 1 is the middle of the three periods.
        assertEquals("08:00-22:00", text(row(list, 1), R.id.txv_charge_unit_price_datetime));
        assertEquals("1.25", text(row(list, 1), R.id.tv_charge_unit_price_all_money));

        PersonalCenterActivity unknown = open("00000000");
        toast("充电桩不存在");
        // After the failure toast, the adapter exists but holds no rows.
        assertEquals(0, ((RecyclerView) unknown.findViewById(R.id.recycler_view_unit_price)).getAdapter().getItemCount());
    }
}
