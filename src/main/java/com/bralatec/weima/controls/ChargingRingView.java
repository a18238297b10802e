/*
 * setProgress stores max and progress and invalidates the view. onDraw recomputes the stroke and
 * bounds from the current size each time, so the ring follows resizes. The track is drawn first
 * and the blue arc over it.
 */
package com.bralatec.weima.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import net.garlato.zhwstation.R;

/**
 * Charging ring: a faint full circle with an arc from the top covering progress / max.
 */
public class ChargingRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;

    public ChargingRingView(Context context) {
        super(context);
    }

    public ChargingRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int max, int progress) {
        this.max = max;
        this.progress = progress;
        invalidate();
    }

    public int getProgressCount() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side; for example, 240 px wide by 300 px high
        // gives 20 px.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        // Insetting by half the stroke keeps the whole stroke inside the view.
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x33FFFFFF);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_157efb));
        // The sweep is 360 × progress / max, starting at -90 (the top) and going clockwise; 30 of
        // 120 gives 90 degrees. A max of 0 or less gives a zero sweep.
        canvas.drawArc(bounds, -90, max > 0 ? 360f * progress / max : 0, false, paint);
    }
}
