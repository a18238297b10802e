/*
 * Shows four lines of text in a modal dialog whose back control only dismisses it. The texts are
 * stored by setContent or setTitle and copied into the views once, in onCreate, so they must be
 * set before the first show and later calls do not reach views already built. The compact flag is
 * read in initViews during onCreate, where it hides one section and restyles the first line.
 */
package com.bralatec.weima.weidgt.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.garlato.zhwstation.R;

public class Dialog_Text_Charge_Over extends AlertDialog {

    @SuppressWarnings("deprecation")
    Display display;
    private LinearLayout rootLayout;
    private TextView item1View;
    private TextView item2View;
    private TextView item3View;
    private TextView item4View;
    private TextView backView;
    private LinearLayout hideLayout;
    private TextView hideTextView;
    String firstText ;
    String secondText ;
    String thirdText ;
    String fourthText;
    /**
     * Fixed by the constructor; when true, initViews hides the hide section and shows the first
     * line in dark gray at size 16.
     */
    private boolean compact = false;

    public Dialog_Text_Charge_Over(Context context,  boolean compact) {
        super(context, R.style.AlertDialogStyle);
        this.compact = compact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text3);
        display = ((WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Touching outside does not close the dialog; the back control or the system back key
        // does.
        setCanceledOnTouchOutside(false);
        rootLayout = (LinearLayout) findViewById(R.id.ll_dialog_root);
        // The width is 75% of the display width, truncated to int: a 1080-pixel-wide display gives
        // 810, and the height wraps the content.
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        initViews();
        // Fields that were never set are null here, so setContent or setTitle must come before
        // show.
        item1View.setText(firstText);
        item2View.setText(secondText);
        item3View.setText(thirdText);
        item4View.setText(fourthText);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClicked(view);
            }
        });
    }

    private void onBackClicked(View view) {
        this.dismiss();
    }

    private void initViews() {
        hideTextView = (TextView) findViewById(R.id.tv_hide_tv);
        hideLayout = (LinearLayout) findViewById(R.id.ll_hide_layout);
        item1View = (TextView) findViewById(R.id.item1);
        item2View = (TextView) findViewById(R.id.item2);
        item3View = (TextView) findViewById(R.id.item3);
        item4View = (TextView) findViewById(R.id.item4);
        backView = (TextView) findViewById(R.id.tv_back);
        if (compact) {
            hideTextView.setVisibility(View.GONE);
            hideLayout.setVisibility(View.GONE);
            item1View.setTextColor(ContextCompat.getColor(getContext(), R.color.textcolor_gray_dark));
            item1View.setTextSize(16);
        }
    }

    public void setContent(String firstText, String secondText, String third,String fourth) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = third;
        this.fourthText = fourth;
    }

    /**
     * For a String argument this overload is chosen over AlertDialog's setTitle(CharSequence), so
     * it only replaces the first line's text and does not set a window title.
     */
    public void setTitle(String title) {
        firstText = title;
    }




}
