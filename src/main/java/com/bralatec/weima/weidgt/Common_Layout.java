/*
 * A row with an image and two texts, inflated from a fixed layout into this view, whose views
 * ButterKnife binds into the annotated fields. Most setters return this so calls chain, for
 * example setStyle(...).setSecondText(...).setSecondIconEnd(...). Every setter uses the bound
 * fields, so each relies on init having run in the constructor.
 */
package com.bralatec.weima.weidgt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

public class Common_Layout extends LinearLayout {
    @BindView(R.id.iv_c_layout)
    ImageView mIv;
    @BindView(R.id.tv_c_layout_1)
    TextView mTvCLayout1;
    @BindView(R.id.tv_c_layout_2)
    TextView mTvCLayout2;
    @BindView(R.id.ll_c_layout_root)
    LinearLayout mLlCLayoutRoot;
    private boolean selected = false;
    private boolean enabled = true;
    private List<Common_Layout> children = new ArrayList<>();


    public int defaultTextSize = 15;

    public Common_Layout(Context c) {
        super(c);
        init(c);
    }

    public Common_Layout(Context c, @Nullable AttributeSet attrs) {
        super(c, attrs);

        init(c);
    }

    public Common_Layout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }



    private void init(Context c) {
        View v = LayoutInflater.from(c).inflate(R.layout.weidgt_common_layout, this, true);
        // With attachToRoot true the returned v is this view itself; binding fills the four
        // annotated fields and throws if an id is missing.
        ButterKnife.bind(this, v);
    }

    public TextView getmTvCLayout2() {
        return mTvCLayout2;
    }

    /**
     * Both texts get the same size, which TextView reads as scaled pixels.
     */
    public void set_TextSize(int size){
        mTvCLayout1.setTextSize(size);
        mTvCLayout2.setTextSize(size);
    }

    public Common_Layout setSecondText(String text) {

        mTvCLayout2.setText(text);
        return this;
    }

    public Common_Layout setSecondIcon(int resiId) {

        // Puts the drawable on the left of the second text; an id of 0 clears all its compound
        // drawables.
        mTvCLayout2.setCompoundDrawablesWithIntrinsicBounds(resiId, 0, 0, 0);
        return this;
    }

    /**
     * Sets only top and bottom padding and resets left and right to 0.
     */
    public void setPaddingTop_Bottom(int size){

        if (mLlCLayoutRoot != null)
            mLlCLayoutRoot.setPadding(0,size,0,size);
    }

    /**
     * Each of the three ids is skipped when 0, keeping the current value. The two text ids are
     * color resources resolved through ContextCompat, while the background id goes to
     * setBackgroundResource, so it is a resource id and not a color value.
     */
    public Common_Layout setStyle(String firstTitle,
                                  int backgroundColor,
                                  int firstRes,
                                  int SecondRes) {

        mTvCLayout1.setText(firstTitle);

        if(firstRes!=0)
            mTvCLayout1.setTextColor(ContextCompat.getColor(getContext(),firstRes));

        if(SecondRes!=0)
            mTvCLayout2.setTextColor(ContextCompat.getColor(getContext(),SecondRes));

        if(backgroundColor!=0)
            mLlCLayoutRoot.setBackgroundResource(backgroundColor);
        return this;
    }

    public Common_Layout setSecondIconEnd(int resiId) {
        // An id of 0 leaves the drawables as they are; otherwise the icon sits on the right of the
        // second text, 10 pixels away.
        if(resiId!=0){
            mTvCLayout2.setCompoundDrawablePadding(10);
            mTvCLayout2.setCompoundDrawablesWithIntrinsicBounds(0, 0, resiId, 0);
        }

        return this;
    }
}
