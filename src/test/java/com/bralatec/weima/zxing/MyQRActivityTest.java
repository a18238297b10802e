/*
 * Drives MyQRActivity in three ways: opening it from the map's scan button, feeding camera frames
 * that carry QR codes, and submitting typed pile and gun numbers. Every accepted input leads to
 * the charge gun detail screen. showCamera feeds frames through the camera held by the preview
 * view. gun checks the started intent and returns its arguments, and CaptureActivityTest uses it
 * too.
 */
package com.bralatec.weima.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.NewView_WeiMa.charge.Fragment_Charge_Gun_Detail;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.garlato.zhwstation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.bertsir.zbar.QrConfig;

public class MyQRActivityTest extends AppTest {

    /** Shows the scanner's camera a QR code of text, as a 640x480 NV21 preview frame. */
    private static void showCamera(MyQRActivity a, String text) throws Exception {
        // The code fills the top-left 400x400 corner of a 640x480 frame. NV21 holds 640*480
        // luminance bytes followed by half as many chroma bytes, giving 460800 bytes in all. Only
        // luminance is drawn: 200 for the background and 0 for the dark modules.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        byte[] frame = new byte[640 * 480 * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 200);
        for (int y = 0; y < 400; y++) for (int x = 0; x < 400; x++) if (qr.get(x, y)) frame[x + y * 640] = 0;
        // The preview's private camera field is read by reflection so the Robolectric shadow can
        // hand the frame to its preview callback.
        Camera camera = ReflectionHelpers.getField(a.findViewById(R.id.cp), "camera");
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The arguments of the gun detail screen that next opens. */
    public static Bundle gun(Intent next) {
        // The started ChargeActivity must carry the gun detail fragment's class name under key 1
        // and its arguments under key 0.
        assertEquals(ChargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Fragment_Charge_Gun_Detail.class.getName(), next.getStringExtra(KeyHelper.getKeyName(1)));
        return next.getBundleExtra(KeyHelper.getKeyName(0));
    }

    @Test
    public void mapScanButtonScansAPileCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.iv_map_to_scan));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(MyQRActivity.class.getName(), scan.getComponent().getClassName());
        MyQRActivity a = Robolectric.buildActivity(MyQRActivity.class, scan).setup().get();
        // On this screen an SC code is refused with a toast and nothing starts. A link carrying
        // the pile after start/ and the gun after # is accepted.
        showCamera(a, "SC44030102_1");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        showCamera(a, "https://cp.station.example/start/44030102#1");
        Bundle args = gun(shadowOf(a).getNextStartedActivity());
        assertEquals("44030102", args.getString("device_number"));
        assertEquals("1", args.getString("gun_number"));
    }

    @Test
    public void typedPileAndGunOpenTheGun() {
        // Here the activity is given a default QrConfig under extra_this_config instead of the
        // map's intent.
        MyQRActivity a = Robolectric.buildActivity(MyQRActivity.class,
                new Intent(app, MyQRActivity.class).putExtra("extra_this_config", new QrConfig.Builder().create())).setup().get();
        click(a.findViewById(R.id.capture_text));
        EditText no = a.findViewById(R.id.edt_qr_scan_pile_no);
        no.setText("44030102");
        click(a.findViewById(R.id.btn_qr_scan_submit));
        // Submission is checked in order. A number without # asks for the gun, and an empty pile
        // part asks for a standard number. 44030102#2 splits into pile 44030102 and gun 2.
        assertEquals("请输入枪号，A枪为1，B枪为2，以#号隔开", ShadowToast.getTextOfLatestToast());
        no.setText("#2");
        click(a.findViewById(R.id.btn_qr_scan_submit));
        assertEquals("请输入标准编号", ShadowToast.getTextOfLatestToast());
        no.setText("44030102#2");
        click(a.findViewById(R.id.btn_qr_scan_submit));
        Bundle args = gun(shadowOf(a).getNextStartedActivity());
        assertEquals("44030102", args.getString("device_number"));
        assertEquals("2", args.getString("gun_number"));
    }
}
