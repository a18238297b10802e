/*
 * Drives CaptureActivity through its camera, its typed-number dialog and a gallery picture, and
 * checks which screen each decoded text opens. Frames go straight to the camera's preview
 * callback. Results arrive through the main looper, so next and the refusal check keep advancing
 * it with time until a screen starts or a toast shows. The camera belongs to the CameraManager, so
 * it is closed after every test.
 */
package com.bralatec.weima.zxing.activity;

import static com.bralatec.weima.zxing.MyQRActivityTest.gun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.bralatec.weima.AppTest;
import com.bralatec.weima.act.UrlActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.garlato.zhwstation.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

public class CaptureActivityTest extends AppTest {

    /**
     * Closing the driver that surfaceCreated opened leaves no open camera for the next test.
     */
    @After
    public void closeCamera() {
        CameraManager.get(app).closeDriver();
    }

    private CaptureActivity open() {
        // Robolectric does not create the SurfaceView's surface on its own, so surfaceCreated is
        // called by hand to start the camera.
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE);
        CaptureActivity a = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        a.surfaceCreated(a.scanPreview.getHolder());
        return a;
    }

    /** Shows the camera a QR code of text inside the scan frame, as a landscape NV21 preview frame. */
    private static void showCamera(CaptureActivity a, String text) throws Exception {
        // The frame is in the camera's landscape resolution, while the crop rect is a quarter turn
        // from it. Module (px, py) therefore goes to column crop.top + py and row size.y - 1 -
        // crop.left - px. With a height of 1080, crop.left 100 and crop.top 300, module (0,0)
        // lands in row 979, column 300.
        Point size = a.getCameraManager().getCameraResolution();
        Rect crop = a.getCropRect();
        // The code is square and sized to the crop's shorter side so it fits inside the scan
        // frame.
        int side = Math.min(crop.width(), crop.height());
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 200);
        for (int py = 0; py < side; py++) {
            for (int px = 0; px < side; px++) {
                if (qr.get(px, py)) frame[crop.top + py + (size.y - 1 - crop.left - px) * size.x] = 0;
            }
        }
        Camera camera = ReflectionHelpers.getField(a.getCameraManager(), "camera");
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** Runs the looper, with time passing, until the screen starts another one. */
    private static Intent next(Activity a) {
        waitFor("next screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void scanningAPileCodeOpensItsGun() throws Exception {
        CaptureActivity a = open();
        showCamera(a, "SC44030102_2");
        Bundle args = gun(next(a));
        assertEquals("44030102", args.getString("device_number"));
        assertEquals("2", args.getString("gun_number"));
        // A scanned SC code gives isDecrypt false and closes the capture screen.
        assertFalse(args.getBoolean("isDecrypt"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void typedPileNumberOpensTheGunTheServerNames() {
        CaptureActivity a = open();
        click(a.findViewById(R.id.bt_capture_toinput));
        ((EditText) a.findViewById(R.id.edt_qr_scan_pile_no)).setText("440301031");
        click(a.findViewById(R.id.btn_qr_scan_submit));
        Bundle args = gun(next(a));
        assertEquals("44030103", args.getString("device_number"));
        assertEquals("1", args.getString("gun_number"));
        assertTrue(args.getBoolean("isDecrypt"));
    }

    @Test
    public void refusesOtherCodesKeepsScanningAndOpensLinks() throws Exception {
        CaptureActivity a = open();
        // Codes without the SC prefix or with an extra _ part are each refused with a toast and
        // start nothing. Resetting the toast first lets each pass see its own refusal.
        for (String code : new String[]{"44030102_2", "SC44030102_2_1"}) {
            ShadowToast.reset();
            showCamera(a, code);
            waitFor("refusal of " + code, () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return "请扫描正确的二维码".equals(ShadowToast.getTextOfLatestToast());
            });
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        // A link on the back-end's base URL opens UrlActivity, with the URL in the argument bundle
        // under key 4.
        showCamera(a, server.baseUrl() + "help");
        Intent next = next(a);
        assertEquals(UrlActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "help", next.getBundleExtra(KeyHelper.getKeyName(0)).getString(KeyHelper.getKeyName(4)));
        // The input dialog opens again from input_pile_no, and a one-digit number is refused at
        // once with 请输入标准编号.
        click(a.findViewById(R.id.input_pile_no));
        ((EditText) a.findViewById(R.id.edt_qr_scan_pile_no)).setText("4");
        click(a.findViewById(R.id.btn_qr_scan_submit));
        assertEquals("请输入标准编号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Native graphics make setPixel and PNG compression real, so the file holds a decodable code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pileCodeInAGalleryPictureOpensItsGun() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BitMatrix qr = new QRCodeWriter().encode("SC44030103_1", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) bitmap.setPixel(x, y, qr.get(x, y) ? Color.BLACK : Color.WHITE);
        File picture = new File(app.getCacheDir(), "pile.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CaptureActivity a = open();
        click(a.findViewById(R.id.album_option));
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The looper runs a second before the crop request is taken. The crop output then gets a
        // copy of the original picture, so decoding sees the unchanged code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent crop = shadowOf(a).getNextStartedActivity();
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        Bundle args = gun(next(a));
        assertEquals("44030103", args.getString("device_number"));
        assertEquals("1", args.getString("gun_number"));
    }
}
