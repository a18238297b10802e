/*
 * A rating bar view drawn from two bitmaps, one for full stars and one for empty ones. The
 * constructors read spacing, size, count, rating, orientation and both bitmap ids from the
 * MyStarBar styleable by index, and they scale the bitmaps once. onMeasure sizes the view from
 * those values and onDraw places the stars. Touch input goes through setStarRating, which clamps
 * the value, redraws and tells the listener.
 */
package com.bralatec.weima.weidgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.ALog;

import net.garlato.zhwstation.R;

/**
 * Draws starCount stars in a row, or a column when orientation is non-zero: (int) rating full
 * ones, then empty ones. When not an indicator, touching sets a whole-star rating.
 */
public class MyStarBar extends View{
    private Context context;
    //图形宽度
    private int starWidth;
    //图形高度
    private int starHeight;
    // 图形间距
    private int starSpacing;
    // 最大值
    private int starCount;
    // 评分
    private float rating;
    // 是否是指示器
    private boolean isIndicator;
    // 亮星 空星
    private Bitmap fullStarBitmap,emptyStarBitmap;
    //摆放顺序
    private int orientation;
    //画笔
    private Paint paint = new Paint();
    /**
     * Holds a single listener, replaced by setstarClickListener; it may stay null.
     */
    private onStarClickListener listener;
    public interface onStarClickListener{
        /**
         * 监听评分改变
         */
        public void onRatingChanged(float rating);
    }
    public MyStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyStarBar);
        starSpacing = array.getDimensionPixelSize(0, 0);
        starWidth = array.getDimensionPixelSize(8, 0);
        starHeight = array.getDimensionPixelSize(1, 0);
        starCount = array.getInt(4, 0);
        rating = array.getFloat(6, 0);
        isIndicator = array.getBoolean(3, true);
        // starWidth and starHeight have to be read before this line, because scaleBitmap uses
        // them.
        fullStarBitmap = scaleBitmap(BitmapFactory.decodeResource(context.getResources(),array.getResourceId(7, 0)));
        emptyStarBitmap = scaleBitmap(BitmapFactory.decodeResource(context.getResources(),array.getResourceId(2, 0)));
        orientation = array.getInt(5,0);
        array.recycle();// 注意回收
    }

    public MyStarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyStarBar, defStyleAttr, 0);
        starSpacing = array.getDimensionPixelSize(0, 0);
        starWidth = array.getDimensionPixelSize(8, 0);
        starHeight = array.getDimensionPixelSize(1, 0);
        starCount = array.getInt(4, 0);
        rating = array.getFloat(6, 0);
        fullStarBitmap = scaleBitmap(BitmapFactory.decodeResource(context.getResources(),array.getResourceId(7, 0)));
        emptyStarBitmap = scaleBitmap(BitmapFactory.decodeResource(context.getResources(),array.getResourceId(2, 0)));
        orientation = array.getInt(5,0);
        array.recycle();
    }

    /**
     * 绘制星星
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until both bitmaps exist, so a missing image leaves the view blank.
        if(emptyStarBitmap==null||fullStarBitmap==null)
            return;
        // Padding is set again on every draw, to half the spacing on each side and 25 pixels top
        // and bottom; y starts from that top padding.
        setPadding(starSpacing/2, 25, starSpacing/2, 25);
        int y = getPaddingTop();
        int x = starSpacing/2;
        // The fraction is dropped. A rating of 3.7 with starCount 5 draws three full stars and
        // then two empty ones.
        int fullCount = (int) rating;
        for (int i = 1; i <= fullCount; i++) {
            //绘制亮星
            canvas.drawBitmap(fullStarBitmap, x, y, paint);
            // Each step is spacing plus one bitmap width, or height when vertical. With spacing
            // 10 and width 40, stars start at x = 5, 55, 105.
            if (orientation == 0) {
                x = x + starSpacing + emptyStarBitmap.getWidth();
            } else {
                y = y + starSpacing + emptyStarBitmap.getHeight();
            }
        }
        // The empty stars start where the full ones stopped. If rating is above starCount this
        // count is negative, so none are drawn.
        for (int i = 1; i <= starCount - fullCount; i++) {
            //绘制灰色星
            canvas.drawBitmap(emptyStarBitmap, x, y, paint);
            if (orientation == 0) {
                x = x + starSpacing + fullStarBitmap.getWidth();
            } else {
                y = y + starSpacing + fullStarBitmap.getHeight();
            }
        }
    }

    /**
     * 监听控件滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!isIndicator){
            ALog.b("坐标X:"+event.getX()+"Y:"+event.getY()+"比例:"+getX()/ (getWidth() / starCount) );
            // No case breaks before the last one, so down, move and up all fall through to the
            // rating update and a drag keeps changing the rating.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ALog.b("按下");
                case MotionEvent.ACTION_MOVE:
                    ALog.b("移动");
                case MotionEvent.ACTION_UP:
                    ALog.b("起来");
                        // Each star owns getWidth()/starCount pixels. With width 250 and 5 stars
                        // each owns 50, so x = 120 gives 120/50 + 1 = 3, and x from 0 to 49 gives
                        // 1. A touch past the right edge is clamped to starCount by setStarRating.
                        int starRating = (int) event.getX();
                        if(starRating==0){
                            setStarRating(1);
                        } else {
                            setStarRating(starRating / (getWidth() / starCount) + 1);
                        }
                    break;
            }
            // Returning true keeps the move and up events of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
    /**
     * 设置当前评分
     */
    public void setStarRating(float rating) {
        // Clamps to 0..starCount, then redraws and reports the clamped value to the listener, even
        // when it equals the old one.
        if(rating<0){
            rating=0;
        }
        if(rating>starCount){
            rating = starCount;
        }
        this.rating = rating;
        invalidate();//触发重绘
        if(listener!=null){
            listener.onRatingChanged(rating);
        }
    }
    /**
     * 获取当前评分
     */
    public float getStarRating() {
        return this.rating;
    }
    /**
     * 定制星星大小
     */
    public Bitmap scaleBitmap(Bitmap bitmap) {
        // If either size is 0 the bitmap is used as decoded. Otherwise it is stretched to exactly
        // starWidth by starHeight: a 100x80 image scaled to 40x40 uses factors 0.4 and 0.5, so its
        // proportions can change.
        if(starWidth == 0 || starHeight == 0){
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newWidth = starWidth;
        int newHeight = starHeight;
        Matrix matrix = new Matrix();
        matrix.postScale((float)newWidth/(float)w, (float)newHeight/(float)h);
        return  Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
    /**
     * 关键
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When vertical, the axes swap: the length of the star row is measured against the height
        // spec, and the height of a single star against the width spec.
        if(orientation==0){
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        }else{
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }
    private int measureWidth(int measureSpec) {
        int result = 0;
        // 获取布局 XML 所指定的宽度
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the given size. Otherwise the natural size is the padding plus spacing and
        // width for each star, so spacing 10, width 40, 5 stars and no padding give 250, capped by
        // the spec under AT_MOST.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // 用此控件的实际大小实现padding
            result = getPaddingLeft() + getPaddingRight()
                    + ((starSpacing + starWidth) * starCount) ;
            if (specMode == MeasureSpec.AT_MOST) {
                // 取我们需要使用的大小和当前控件可用的大小更小的那个
                result = Math.min(result, specSize);
            }
        }
        return result;
    }
    private int measureHeight(int measureSpec) {
        int result = 0;
        // 获取布局 XML 所指定的高度
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // The natural height is one star plus top and bottom padding, for example 40 + 25 + 25 =
        // 90 once onDraw's padding is in place.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // 用此控件的实际大小实现padding
            result = starHeight + getPaddingTop()
                    + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                // 取我们需要使用的大小和当前控件可用的大小更小的那个
                result = Math.min(result, specSize);
            }
        }
        return result;
    }
    /**
     * 获取总数量
     */
    public int getStarMaxNumber() {
        return this.starCount;
    }
    /**
     * 设置总数量
     */
    public void setStarMaxNumber(int count) {
        // Redraws with the new count but does not re-clamp the current rating; the measured size
        // is worked out again only at the next layout pass.
        this.starCount = count;
        invalidate();
    }
    /**
     * 设置是否是指示器
     */
    public void setIsIndicator(boolean status) {
        // When true, onTouchEvent hands events to View and touch cannot change the rating.
        this.isIndicator = status;
    }
    /**
     * 设置点下时的监听
     */
    public void setstarClickListener(onStarClickListener listener) {
       this.listener=listener;
    }
}
