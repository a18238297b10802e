/*
 * Draws a fixed-size circular marker: a white disc with a centered number, a base ring, and
 * colored arcs sized by the used, fault and offline shares of a total. setData stores the numbers,
 * and onDraw turns each count into a sweep angle, drawing the arcs in that order so each starts
 * where the previous one ended. The base ring turns offline-colored when the total is zero or
 * negative.
 */
package com.bralatec.weima.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.bralatec.weima.module.util.ObsoleteReplaceUntil;

import net.garlato.zhwstation.R;

/**
 * 　RingMarkerView 闲置-在线-使用-故障-离线
 */

public class RingMarkerView extends View {
    private Paint paint;
    private int ringColor;
    private int normalColor;
    private int usedColor;
    private int faultColor;
    private int offlineColor;
    private int textColor;
    private float textSize;
    private float ringWidth;
    private int size;
    private int total;
    private int usedCount;
    private int faultCount;
    private int offlineCount;
    private int value;
    private RectF arcBounds;

    public RingMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RingMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RingMarkerView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Until setData is called the view draws sample counts: total 50, 20 used, 10 fault, none
     * offline, and value 0.
     */
    private void initView(Context context) {
        paint = new Paint();

        normalColor = ObsoleteReplaceUntil.getColorCompat(context, R.color.color_157efb);
        usedColor = ObsoleteReplaceUntil.getColorCompat(context, R.color.using_charge);
        faultColor = ObsoleteReplaceUntil.getColorCompat(context, R.color.fault_charge);
        offlineColor = ObsoleteReplaceUntil.getColorCompat(context, R.color.off_line);
        textColor = 0xFF000000;

        textSize = (float) context.getResources().getDimensionPixelSize(R.dimen.marker_text_size);

        total = 50;
        usedCount = 20;
        faultCount = 10;

        size = getResources().getDimensionPixelSize(R.dimen.marker_width_height);

        ringWidth = (float) context.getResources().getDimensionPixelSize(R.dimen.marker_ring_width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the view is always a square whose side is the marker
        // dimension, whatever the parent allows.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        ringColor = total <= 0 ? offlineColor : normalColor;

        int cx = getWidth() / 2; // 园点坐标
        // Subtracting half the ring width keeps the stroke, which is centered on r, inside the
        // view: width 100 and ring width 10 give cx 50 and r 45, so the stroke spans 40 to 50.
        int r = (int) (cx - ringWidth / 2); // 半径

        paint.setAntiAlias(true); // 抗拒齿

        // The bounds are computed on the first draw only and reused on every later draw.
        if (arcBounds == null) {
            arcBounds = new RectF(cx - r, cx - r, cx + r, cx + r);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor((getContext()), R.color.color_ffffff));
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        paint.setColor(normalColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT);
        String text = value + "";
        // A value of 0 is drawn in the offline color instead of the normal color.
        if ("0".equals(text)) paint.setColor(offlineColor);
        // The x offset centers the text horizontally; adding half the text size to the baseline
        // only approximately centers it vertically.
        canvas.drawText(text, cx - paint.measureText(text) / 2, cx + textSize / 2, paint);

        // Keeps the divisions below from dividing by zero. Only a local copy is clamped, so the
        // field keeps the value from setData.
        int total = this.total > 0 ? this.total : 1;

        paint.setStyle(Paint.Style.STROKE); // 空心
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);
        canvas.drawCircle(cx, cx, r, paint);

        paint.setStrokeWidth(ringWidth);
        paint.setColor(usedColor);
        // The multiply and divide are integer math done before the float conversion, so angles
        // truncate: 20 of 50 gives 144 degrees, and 1 of 7 gives 51 rather than 51.43.
        float sweepAngle = usedCount * 360 / total;
        canvas.drawArc(arcBounds, 0, sweepAngle, false, paint);

        paint.setColor(faultColor);
        float sweepAngle1 = faultCount * 360 / total;
        // Each arc starts where the previous one ended: with the default counts the fault arc
        // sweeps 72 degrees from 144, and an offline arc would start at 216.
        canvas.drawArc(arcBounds, sweepAngle, sweepAngle1, false, paint);

        paint.setColor(offlineColor);
        float sweepAngle2 = offlineCount * 360 / total;
        canvas.drawArc(arcBounds, sweepAngle + sweepAngle1, sweepAngle2, false, paint);
    }

    /**
     * Only stores the values and returns this for chaining; it does not request a redraw, so the
     * new numbers appear on the next draw.
     */
    public RingMarkerView setData(int value, int total, int usedCount, int faultCount, int offlineCount) {
        this.total = total;
        this.value = value;
        this.usedCount = usedCount;
        this.faultCount = faultCount;
        this.offlineCount = offlineCount;
        return this;
    }
}
