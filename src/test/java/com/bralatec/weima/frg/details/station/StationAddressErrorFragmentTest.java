/*
 * Checks the wrong-location report. Once the user's position arrives, the submit button is enabled
 * and the address shows. An empty description is refused, and a filled one sends the station, type
 * 1, the text and the current coordinates. openReport opens station 104 and picks the location
 * button of the correction dialog.
 */
package com.bralatec.weima.frg.details.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeActivity;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StationAddressErrorFragmentTest extends AppTest {

    @Test
    public void wrongLocationReportSendsWhereIAm() throws Exception {
        logIn("13900000205");
        ChargeActivity c = StationInfoErrorFragmentTest.openReport(104, "莲花山公园充电站", R.id.btn_error_correction_appoint);
        // Submit stays disabled until a position is known.
        waitFor("my position", () -> c.findViewById(R.id.btn_address_error_submit).isEnabled());
        assertEquals("广东省深圳市福田区", text(c, R.id.txv_station_address_error_appoint));
        click(c.findViewById(R.id.btn_address_error_submit));
        // A click with no description gives the empty-input toast and sends nothing.
        assertEquals("错误信息不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) c.findViewById(R.id.edt_station_error_appoint)).setText("入口在公园南门");
        click(c.findViewById(R.id.btn_address_error_submit));
        toast("提交成功");
        String reports = server.sent("reports");
        // The (?s) flag lets . span line breaks; the coordinates are sent as quoted strings.
        assertTrue(reports, reports.matches("(?s).*\"stationId\":104,\"type\":1,\"description\":\"入口在公园南门\",\"gaodeLatitude\":\"22.5431\",\"gaodeLongitude\":\"114.0579\".*"));
    }
}
