/*
 * Draws a fixed row of five star bitmaps and fills them to a fractional progress. setStartProgress
 * stores the value and asks for a redraw; onMeasure sizes the view to the row; onDraw paints every
 * empty star, then whole filled stars, then a clipped part of the next. Progress counts stars, not
 * a 0 to 1 fraction: 3.4 gives three full stars and 40% of the fourth.
 */
package com.bralatec.weima.module.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.garlato.zhwstation.R;

public class StarGradeView extends View {

    /**星星数量*/
    private int starCount;

    /**未点亮的星星*/
    private Bitmap starEmpty;

    /**点亮的星星*/
    private Bitmap starFilled;

    /**绘制图片的画笔*/
    private Paint paint;

    /**星星完成百分比*/
    private double starProgress;

    public StarGradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed at five; onMeasure and onDraw both rely on it.
        starCount = 5;
        starEmpty = BitmapFactory.decodeResource(getResources(), R.mipmap.star_empty);
        starFilled = BitmapFactory.decodeResource(getResources(), R.mipmap.star_full);
        paint = new Paint();
    }

    public void setStartProgress(double progress) {
        starProgress = progress;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int startWidth = starEmpty.getWidth();
        int margin = (int) getContext().getResources().getDimension(R.dimen.imv_my_fragment_star_left);
        // Ignores the measure specs: with 40 px stars and a 10 px gap the width is 5 * 40 + 4 * 10
        // = 240.
        setMeasuredDimension(startWidth * starCount + margin * (starCount - 1), starEmpty.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int startWidth = starEmpty.getWidth();
        int margin = (int) getContext().getResources().getDimension(R.dimen.imv_my_fragment_star_left);
        for (int i = 0; i < starCount; i++) {
            canvas.save();
            if (i == 0) {
                canvas.drawBitmap(starEmpty, 0, 0, paint);
            } else {
                canvas.drawBitmap(starEmpty, (startWidth + margin) * i, 0, paint);
            }
            canvas.restore();
        }

        //计算星星百分比
        int percent = (int) (starProgress * 100);
        //整星的个数
        int fullStarCount = percent / 100;

        //画已完成的整星
        for (int i = 0; i < fullStarCount; i++) {
            // Progress 3.47 gives percent 347, so indices 0 to 2 are drawn filled here.
            canvas.save();
            if (i == 0) {
                canvas.drawBitmap(starFilled, 0, 0, paint);
            } else {
                canvas.drawBitmap(starFilled, (startWidth + margin) * i, 0, paint);
            }
            canvas.restore();
        }


        //画非整星的部分绘制高亮部分
        int percent_ = percent % 100;
        // The remainder, 47 in that example, is the share of the next star to fill; 0 skips it.
        if (percent_ > 0) {
            canvas.save();
            int px = (margin + startWidth) * fullStarCount;
            // With 40 px stars and a 10 px gap, px is 150 and the clip ends at 168, so only the
            // left 18 px of the fourth filled star show.
            canvas.clipRect(0, 0, px + (int)(startWidth * percent_ * 0.01), starEmpty.getHeight());
            canvas.drawBitmap(starFilled, px, 0, paint);
            canvas.restore();
        }
    }
}
