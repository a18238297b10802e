/*
 * Works only with a GridLayoutManager, because inLastRow casts to it. Each cell gets `size` pixels
 * on its right. It also gets them below, unless it is in the last row and showLastLine is false.
 * onDraw paints the drawable into those gaps.
 */
package com.bralatec.weima.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of the given thickness (px) drawn with a drawable at the right and bottom of each cell;
 * the last row's bottom line only when showLastLine.
 */
public class RecycleViewGridIDivider extends RecyclerView.ItemDecoration {
    private final Drawable drawable;
    private final int size;
    private boolean showLastLine;

    public RecycleViewGridIDivider(Context context, int drawableRes, int size) {
        this.drawable = ContextCompat.getDrawable(context, drawableRes);
        this.size = size;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public RecycleViewGridIDivider setShowLastLine(boolean showLastLine) {
        this.showLastLine = showLastLine;
        return this;
    }

    private boolean inLastRow(RecyclerView parent, int position) {
        int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int count = parent.getAdapter().getItemCount();
        // The last row holds (count - 1) % span + 1 items. With 10 items in 3 columns this is 9 %
        // 3 + 1 = 1, so only position 9 is in the last row; 9 items give 3, so positions 6 to 8.
        return position >= count - ((count - 1) % span + 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean bottom = showLastLine || !inLastRow(parent, parent.getChildAdapterPosition(view));
        outRect.set(0, 0, size, bottom ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip extends size pixels below the cell, so it also covers the corner
            // where the bottom strips meet.
            drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size);
            drawable.draw(c);
            if (showLastLine || !inLastRow(parent, parent.getChildAdapterPosition(child))) {
                drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
                drawable.draw(c);
            }
        }
    }
}
