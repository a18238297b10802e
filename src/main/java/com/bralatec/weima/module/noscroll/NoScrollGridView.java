/*
 * GridView that, when its scrollbar flag is turned off, measures itself tall enough to show every
 * row so it can sit inside another scrolling container. With the flag on, which is the default,
 * measuring is left to GridView unchanged.
 */
package com.bralatec.weima.module.noscroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 带Scrollbar显示的GridView
 */

public class NoScrollGridView extends GridView {
    private boolean haveScrollbar = true;
    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * The flag is read only in onMeasure, so a change shows up on the next measure pass.
     */
    public void setHaveScrollbar(boolean haveScrollbar) {
        this.haveScrollbar = haveScrollbar;
    }
    /**
     * 设置成不滑动，针对listView与其他view重叠的问题
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!haveScrollbar){
            // Integer.MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec has beside its
            // two mode bits; AT_MOST with this large bound lets GridView report the full height of
            // all its rows instead of a scrolling viewport.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
