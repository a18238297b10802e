// Stand-in for zbar's scan-frame overlay: nothing is drawn here; the settings are accepted.
package cn.bertsir.zbar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Accepts scan settings and lifecycle calls but does nothing with them, so no scan frame is drawn.
 */
public class ScanView extends FrameLayout {
    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
    }

    public void setCornerColor(int color) {
    }

    public void setLineColor(int color) {
    }

    public void setLineSpeed(int speed) {
    }

    public void startScan() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void goneView(boolean gone) {
    }
}
