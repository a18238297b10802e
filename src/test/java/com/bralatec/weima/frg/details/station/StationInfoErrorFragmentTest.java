/*
 * Tests reporting wrong station information. It covers the correction dialog on a station's
 * details, the report screen it opens, attaching a photo from the gallery and previewing it.
 * Submitting is checked too: the photo is uploaded and the text is then sent with the image id.
 * openReport is shared with the address test: it opens a station, presses the chosen dialog
 * button, checks the station id passed on, and builds ChargeActivity from the started intent. The
 * @Before setting makes bitmap decoding reject invalid data, so only the real PNG written by
 * addPhoto counts as a picture.
 */
package com.bralatec.weima.frg.details.station;

import static com.bralatec.weima.act.ChargeStationDetailsActivityTest.openStation;
import static com.bralatec.weima.frg.FindPileFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.dialog.ErrorCorrectionDialogFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.picture.DisPlayPictureDialogFragment;

import net.garlato.zhwstation.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class StationInfoErrorFragmentTest extends AppTest {

    @Before
    public void onlyRealPicturesDecode() {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    /** Opens the station and picks one of the correction dialog's buttons (signed in); returns the report screen. */
    static ChargeActivity openReport(long station, String name, int button) {
        ChargeStationDetailsActivity a = openStation(station, name);
        click(a.findViewById(R.id.rel_charge_station_detail_error_correction));
        click(shown(a.getSupportFragmentManager(), ErrorCorrectionDialogFragment.class).getView().findViewById(button));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The station id is passed under key 0 as stationId.
        assertEquals(station, next.getBundleExtra(KeyHelper.getKeyName(0)).getLong("stationId"));
        return Robolectric.buildActivity(ChargeActivity.class, next).setup().get();
    }

    /** Adds a picture to the first slot through the gallery choice. */
    private void addPhoto(ChargeActivity c) throws Exception {
        File png = new File(app.getCacheDir(), "wrong-info.png");
        // A 40 by 30 RGB image is written as a real PNG so that strict decoding accepts it.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        GridView grid = c.findViewById(R.id.grv_station_error_info_picture);
        // Clicking slot 0 of the grid opens the picture-source dialog; row 1 of its list is the
        // gallery choice.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rcv_dialog_coupon), 1));
        // The picker started for a result is answered with RESULT_OK and the file's Uri, as a
        // gallery would answer.
        Intent pick = shadowOf(c).getNextStartedActivityForResult().intent;
        shadowOf(c).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void wrongInfoReportUploadsThePhotoThenTheText() throws Exception {
        logIn("13900000203");
        ChargeActivity c = openReport(101, "福田中心充电站", R.id.btn_error_correction_info);
        ((EditText) c.findViewById(R.id.edt_station_error_info)).setText("电价与现场不符");
        addPhoto(c);
        GridView grid = c.findViewById(R.id.grv_station_error_info_picture);
        // After one photo, the grid has two cells.
        assertEquals(2, grid.getAdapter().getCount());

        // Clicking slot 0 again now shows a preview with one page instead of starting a new pick.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        DisPlayPictureDialogFragment photos = shown(c.getSupportFragmentManager(), DisPlayPictureDialogFragment.class);
        assertEquals(1, ((android.support.v4.view.ViewPager) photos.getView().findViewById(R.id.hacky_view_pager_photo)).getAdapter().getCount());
        photos.dismiss();

        click(c.findViewById(R.id.btn_error_info_submit));
        // The text is sent with a station prefix; waitFor also covers the upload that has to
        // finish first.
        waitFor("report sent", () -> server.sent("feedback").contains("站点ID:101,电价与现场不符"));
        // imageIds holds exactly one quoted numeric id.
        assertTrue(server.sent("feedback").matches("(?s).*电价与现场不符\",\"imageIds\":\\[\"\\d+\"\\].*"));
        toast("提交成功，感谢您的反馈！");
    }

    @Test
    public void wrongInfoNeedsTextAndAPhoto() throws Exception {
        logIn("13900000204");
        ChargeActivity c = openReport(102, "会展中心停车场充电站", R.id.btn_error_correction_info);
        click(c.findViewById(R.id.btn_error_info_submit));
        assertEquals("反馈信息不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.edt_station_error_info)).setText("没有照片");
        click(c.findViewById(R.id.btn_error_info_submit));
        // With text but no photo, a toast refuses the report and nothing reaches feedback.
        toast("没有收到图片");
        assertFalse(server.sent("feedback").contains("没有照片"));
    }
}
