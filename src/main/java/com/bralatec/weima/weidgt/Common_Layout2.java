/*
 * The same row with an image and two texts as Common_Layout, but inflated from its own layout. Its
 * chainable setters fill either text, and one of them takes a Spanned so the second text keeps its
 * styling. Views are bound in the constructor, and all setters rely on that.
 */
package com.bralatec.weima.weidgt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spanned;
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

public class Common_Layout2 extends LinearLayout {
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
    private List<Common_Layout2> children = new ArrayList<>();


    public int defaultTextSize = 15;

    public Common_Layout2(Context c) {
        super(c);
        init(c);
    }

    public Common_Layout2(Context c, @Nullable AttributeSet attrs) {
        super(c, attrs);

        init(c);
    }

    public Common_Layout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }



    private void init(Context c) {
        View v = LayoutInflater.from(c).inflate(R.layout.weidgt_common_layout2, this, true);
        // ButterKnife runs Common_Layout2_ViewBinding against the inflated root, which with
        // attachToRoot true is this view.
        ButterKnife.bind(this, v);
    }

    public TextView getmTvCLayout2() {
        return mTvCLayout2;
    }

    /**
     * The size is in scaled pixels and is applied to both texts alike.
     */
    public void set_TextSize(int size){
        mTvCLayout1.setTextSize(size);
        mTvCLayout2.setTextSize(size);
    }

    public Common_Layout2 setSecondText(String text) {

        mTvCLayout2.setText(text);
        return this;
    }

    /**
     * Unlike setSecondText, spans such as color or bold in the text stay visible.
     */
    public Common_Layout2 setSecondSpanned(Spanned text) {

        mTvCLayout2.setText(text);
        return this;
    }

    public Common_Layout2 setFirstText(String text) {

        mTvCLayout1.setText(text);
        return this;
    }
}
