// Replacement for com.white.progressview: a ProgressBar drawn as a ring filled to its progress.
package com.white.progressview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The ring colours and the 4 dp stroke are fixed in this stub, while the library's view takes them
 * from its XML attributes.
 */
public class CircleProgressView extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.dp2px(context, 4));
    }

    /** Sets the progress, animated over duration ms when duration is positive. */
    public void setProgressInTime(int progress, int duration) {
        if (duration > 0) ObjectAnimator.ofInt(this, "progress", getProgress(), progress).setDuration(duration).start();
        else setProgress(progress);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        ring.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setColor(0x22000000);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(0xFF3CB371);
        canvas.drawArc(ring, -90, 360f * getProgress() / getMax(), false, paint);
    }
}
