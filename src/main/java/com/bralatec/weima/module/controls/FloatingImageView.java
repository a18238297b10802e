/*
 * An image view the user can drag within the screen, which can also animate toward the top center
 * of the screen at 1.5 times its size and back. While dragging, the view is moved with layout() on
 * each move, and on release the position is stored as RelativeLayout margins. A tap without
 * movement is passed to default handling. showAnimated computes a translation and stores it so
 * hideAnimated can play the same path in reverse. Screen sizes come from WindowManagerUtil and are
 * cached once positive.
 */
package com.bralatec.weima.module.controls;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.bralatec.weima.module.util.WindowManagerUtil;

public class FloatingImageView extends AppCompatImageView {

    /**
     * Zero means not fetched; a non-positive result is fetched again on the next call.
     */
    private int cachedScreenWidth = 0;
    /**
     * Used as the vertical reference that the show animation centers on.
     */
    private int cachedRecTopHeight = 0;
    private int cachedScreenHeight = 0;
    private boolean hiding = false;

    /**
     * Written by showAnimated and reused by hideAnimated; both stay 0 until the first show, so an
     * earlier hide only scales.
     */
    private float translateX;
    private float translateY;

    private FloatingImageViewAnimationListener animationListener;

    public FloatingImageView(Context context) {
        super(context);
    }

    public FloatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getScreenRecTopHeight() {
        if (cachedRecTopHeight <= 0) {
            cachedRecTopHeight = WindowManagerUtil.getRecTopHeight(getContext());
        }
        return cachedRecTopHeight;
    }
    private int getScreenWidth() {
        if (cachedScreenWidth <= 0) {
            cachedScreenWidth = WindowManagerUtil.getScreenWidth(getContext());
        }
        return cachedScreenWidth;
    }

    public int getScreenHeight() {
        if (cachedScreenHeight <= 0) {
            cachedScreenHeight = WindowManagerUtil.getScreenHeight(getContext());
        }
        return cachedScreenHeight;
    }

    public void show() {
        hiding = true;
        showAnimated(animEndListener);
    }

    public void hide() {
        hiding = false;
        hideAnimated(animEndListener);
    }

    private Animation.AnimationListener animEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) { }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (hiding) {
                setVisibility(View.GONE);
                if (animationListener != null) {
                    animationListener.onHidden(FloatingImageView.this);
                }
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) { }
    };

    public void showAnimated(Animation.AnimationListener listener) {
        translateX = getScreenWidth() / 2.0f - getLeft() - (getWidth() * 1.5f) / 2;
        translateY = getScreenRecTopHeight() / 2.0f - getTop() - (getHeight() * 1.5f) / 2;
        TranslateAnimation trans = new TranslateAnimation(0, translateX / 1.5f, 0, translateY / 1.5f);
        // This constructor scales about the view's top-left corner.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f);
        runAnimation(trans, scale, listener);
    }

    public void hideAnimated(Animation.AnimationListener listener) {
        // Same path as showAnimated with start and end swapped.
        TranslateAnimation trans = new TranslateAnimation(translateX / 1.5f, 0, translateY / 1.5f, 0);
        ScaleAnimation scale = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f);
        runAnimation(trans, scale, listener);
    }

    public void runAnimation(TranslateAnimation trans, ScaleAnimation scale, Animation.AnimationListener listener) {
        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(trans);
        animSet.addAnimation(scale);
        // Applied to the set, so the translation and the scale both run for 200 ms.
        animSet.setDuration(200);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.setAnimationListener(listener);
        startAnimation(animSet);
    }

    /**
     * Last clamped position from ACTION_MOVE; ACTION_UP commits it as margins.
     */
    int leftMargin = 0;
    int topMargin = 0;
    int downX, downY;
    /**
     * Where the finger pressed relative to the view, so dragging does not jump the view's corner
     * under the finger.
     */
    int[] touchOffset = new int[] { 0, 0 };

    public void setFloatingImageViewAnimationListener(FloatingImageViewAnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        boolean isHandled = false;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                touchOffset[0] = (int) event.getX();
                // The vertical offset is raw screen Y minus the view's top inside its parent.
                touchOffset[1] = rawY - getTop();
                break;

            case MotionEvent.ACTION_MOVE:
                // Raw x 500 with offset 40 gives left 460; the checks below keep the view between
                // 0 and screen size minus its own size.
                leftMargin = rawX - touchOffset[0];
                topMargin = rawY - touchOffset[1];
                if (leftMargin < 0) {
                    leftMargin = 0;
                }
                if (topMargin < 0) {
                    topMargin = 0;
                }
                if (leftMargin + getWidth() > getScreenWidth()) {
                    leftMargin = getScreenWidth() - getWidth();
                }
                if (topMargin + getHeight() > getScreenHeight()) {
                    topMargin = getScreenHeight() - getHeight();
                }
                // Moves the view at once; the margins set on release make the new position survive
                // the next layout pass.
                layout(leftMargin, topMargin, leftMargin + getWidth(), topMargin + getHeight());
                break;

            case MotionEvent.ACTION_UP:
                // Movement of at most 2 px on both axes counts as a tap.
                if (Math.abs(rawX - downX) <= 2 && Math.abs(rawY - downY) <= 2) {
                    // a tap without movement is left to the default handling
                    break;
                }
                // Requires a RelativeLayout parent; other layout params fail this cast.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                params.setMargins(leftMargin, topMargin, 0, 0);
                setLayoutParams(params);

                isHandled = true;
                break;
        }

        // Only a release after a drag is consumed, so taps still reach click handling in the
        // superclass.
        return isHandled ? true : super.onTouchEvent(event);
    }

    public interface FloatingImageViewAnimationListener {
        void onHidden(View view);
    }
}
