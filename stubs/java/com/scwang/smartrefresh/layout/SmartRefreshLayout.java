// Replacement for SmartRefreshLayout 1.x: a FrameLayout around its content that turns a pull down/up at the content's edge into refresh/load-more calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Draws no header or footer and leaves the content still during a pull, unlike the library, which
 * drags it and animates an indicator.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, refreshing, loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Enables load-more. */
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Enables refresh. */
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /**
     * Only clears the flag; the library also animates its header closed.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    private boolean canPull(float dy) {
        View content = getChildAt(0);
        if (refreshing || loading || content == null) return false;
        if (dy > 0) return enableRefresh && refreshListener != null && !content.canScrollVertically(-1);
        return enableLoadMore && loadMoreListener != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        float dy = e.getY() - downY;
        return e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && canPull(dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        float dy = e.getY() - downY;
        if (e.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(dy) > 60 * getResources().getDisplayMetrics().density && canPull(dy)) {
            if (dy > 0) {
                refreshing = true;
                refreshListener.onRefresh(this);
            } else {
                loading = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }
}
