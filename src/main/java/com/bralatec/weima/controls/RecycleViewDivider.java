/*
 * ItemDecoration for linear lists. getItemOffsets reserves `height` pixels after each item: below
 * it in a vertical list, or to its right otherwise. onDraw fills exactly that gap for each visible
 * child. The constructor used decides the fill: the colour one sets up a Paint, the drawable one
 * leaves paint null, and draw uses the drawable when it is present.
 */
package com.bralatec.weima.controls;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of the given thickness (px) after each item of a linear list, in a colour or a drawable.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int height;
    private Paint paint;
    private Drawable drawable;

    public RecycleViewDivider(int orientation, int height, int color) {
        this.orientation = orientation;
        this.height = height;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    public RecycleViewDivider(int orientation, int height, Drawable drawable) {
        this.orientation = orientation;
        this.height = height;
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin, so it sits in the reserved
                // offset, and spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                draw(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height);
            } else {
                // In horizontal lists, the divider runs the parent's height inside its padding,
                // just past the child's right margin.
                int left = child.getRight() + params.rightMargin;
                draw(c, left, parent.getPaddingTop(), left + height, parent.getHeight() - parent.getPaddingBottom());
            }
        }
    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        } else {
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
