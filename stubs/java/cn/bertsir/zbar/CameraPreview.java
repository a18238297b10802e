// Stand-in for zbar's camera preview: no camera here, so start() opens nothing and no scan result arrives.
package cn.bertsir.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraPreview extends FrameLayout {
    private ScanCallback scanCallback;
    private boolean flash;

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
        return false;
    }

    public void stop() {
    }

    public void setFlash() {
        flash = !flash;
    }

    public void setFlash(boolean on) {
        flash = on;
    }
}
