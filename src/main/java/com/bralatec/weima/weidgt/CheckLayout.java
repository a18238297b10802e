/*
 * A selectable row holding a check image, an icon and a label, grouped with up to two peer rows as
 * a single choice. setup links the peers and sets the starting state. A tap on an unchecked row
 * checks it and unchecks each peer through setCheck. setCheck changes only this row, so peers
 * never call back into each other.
 */
package com.bralatec.weima.weidgt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garlato.zhwstation.R;

public class CheckLayout extends LinearLayout {

    private TextView text;
    private ImageView icon;
    private ImageView checkImage;
    private LinearLayout layout;
    /**
     * Set by setup and either may be null; before setup runs, a tap checks only this row.
     */
    private CheckLayout peerA, peerB;

    /**
     * Image for the check slot when checked, with uncheckedResId used when not.
     */
    private int checkedResId = R.mipmap.personal_y;
    private int uncheckedResId = R.mipmap.personal_n;

    private boolean checked = false;

    public CheckLayout(Context context) {
        super(context);
        init(context);
    }

    public CheckLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context c) {

        // attachToRoot is true, so the finds below search the inflated children of this view.
        LayoutInflater.from(c).inflate(R.layout.weidgt_checklayout, this, true);

        layout = findViewById(R.id._ll_checklayout);
        checkImage = findViewById(R.id._cb_checklayout);
        icon = findViewById(R.id._iv_checklayout);
        text = findViewById(R.id._tv_checklayout);

        layout.setOnClickListener(view -> {

            handleClick(view);
        });
    }

    private void handleClick(View view) {

        // A tap on a checked row does nothing, so tapping can never leave the group with nothing
        // checked.
        if (checked) {

            return;
        }

        checked = true;

        checkImage.setImageResource(checkedResId);

        // checked is now true, so !checked passes false and each non-null peer is unchecked.
        if (peerA != null)peerA.setCheck(!checked);
        if (peerB != null)peerB.setCheck(!checked);
    }

    public void setCheck(boolean checked) {

        this.checked = checked;

        checkImage.setImageResource(checked?checkedResId:uncheckedResId);
    }


    public boolean getCheck() {

        return checked;
    }

    /**
     * Pass null for A or B when the group has fewer rows; the peers are not changed here.
     */
    public void setup(boolean checked, int iconResId, String text, CheckLayout A, CheckLayout B) {

        this.peerA = A;
        this.peerB = B;

        this.checked = checked;

        icon.setImageResource(iconResId);
        checkImage.setImageResource(checked?checkedResId:uncheckedResId);
        this.text.setText(text);
    }

}
