// Stand-in for zbar's camera preview: preview frames of the back camera are decoded with zxing core and the text goes to the scan callback.
package cn.bertsir.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CameraPreview extends FrameLayout {
    private ScanCallback scanCallback;
    private Camera camera;
    private final MultiFormatReader reader = new MultiFormatReader();

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallback(ScanCallback callback) {
        scanCallback = callback;
    }

    public boolean start() {
        if (camera == null) {
            camera = Camera.open();
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback((data, cam) -> {
            try {
                String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
                if (scanCallback != null) scanCallback.onScanResult(text);
            } catch (NotFoundException e) {
                // no code in this frame
            } finally {
                reader.reset();
            }
        });
        camera.startPreview();
        return true;
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Both flash calls do nothing in this stub, while the library's preview switches the camera's
     * torch.
     */
    public void setFlash() {
    }

    public void setFlash(boolean on) {
    }
}
