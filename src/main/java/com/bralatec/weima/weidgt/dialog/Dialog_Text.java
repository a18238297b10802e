/*
 * AlertDialog subclass that replaces the standard content with a card holding a title, a message
 * and yes/no buttons. Setters store text, listeners and the hide flag, and onCreate applies them
 * once after sizing the card to 80% of the display width. Button taps only call the stored
 * listeners and never dismiss the dialog themselves.
 */
package com.bralatec.weima.weidgt.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.garlato.zhwstation.R;

/**
 * Extends AlertDialog, yet onCreate sets its own content view, so the builder-style title and
 * buttons are not used here.
 */
public class Dialog_Text extends AlertDialog {
    Display display;
    private CardView rootCard;
    private TextView titleView, messageView;
    private String title, message;
    private Button btnYes, btnNo;
    private String yesText,noText;
    private onYesOnclickListener yesListener;
    private onNoOnclickListener noListener;
    //是否隐藏按钮
    private boolean buttonsHidden;
    private View yesNoLayout;

    /**
     * 点击监听
     */
    public interface onYesOnclickListener {
        void onClick();
    }

    public interface onNoOnclickListener {
        void onClick();
    }

    public Dialog_Text(Context context) {
        // AlertDialogStyle supplies the window theme; the layout below supplies all content.
        super(context, R.style.AlertDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text);

        display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Taps outside are ignored, so closing relies on a listener calling dismiss.
        setCanceledOnTouchOutside(false);

        rootCard = (CardView) findViewById(R.id.ll_dialog_root);
        rootCard.setLayoutParams(new RelativeLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        findViews();

        bindData();

        bindListeners();
    }

    /**
     * A null text keeps any earlier label; the listener is replaced even when null, and then a tap
     * does nothing.
     */
    public void setNoButton(String text, onNoOnclickListener listener) {//添加按钮
        if (text != null) this.noText = text;
        noListener = listener;
    }

    public void setYesButton(String text, onYesOnclickListener listener) {//添加按钮
        if (text != null) this.yesText = text;
        yesListener = listener;
    }

    /**
     * One-way switch with no way to turn it off; it must be called before the first show to take
     * effect.
     */
    public void hideButtons(){
        buttonsHidden = true;
    }

    private void bindListeners() {//添加监听
        btnYes.setOnClickListener(this::onYesClicked);
        btnNo.setOnClickListener(this::onNoClicked);
    }

    private void onYesClicked(View view) {
        if (yesListener != null) {
            yesListener.onClick();
        }
    }

    private void onNoClicked(View view) {
        if (noListener != null) {
            noListener.onClick();
        }
    }

    private void bindData() {//设置数据
        if (title != null) titleView.setText(title);
        if (message != null) messageView.setText(message);
        if (yesText != null) btnYes.setText(yesText);
        // With buttons hidden only btnNo and its container disappear; the yes button stays.
        if (buttonsHidden) {
            btnNo.setVisibility(View.GONE);
            yesNoLayout.setVisibility(View.GONE);
        } else {
            // noText is applied even when null, which leaves the no button without text.
            btnNo.setText(noText);
        }
    }


    private void findViews() {
        btnYes = (Button) findViewById(R.id.yes);
        btnNo = (Button) findViewById(R.id.no);
        titleView = (TextView) findViewById(cn.bertsir.zbar.R.id.title);
        messageView = (TextView) findViewById(cn.bertsir.zbar.R.id.message);
        yesNoLayout = findViewById(R.id.v_yes_no);
    }


    /**
     * Like setMessage, this only stores the value; it reaches the view only if set before onCreate
     * runs.
     */
    public void setTitleText(String t) {
        this.title = t;
    }

    public void setMessage(String m) {
        this.message = m;
    }


}
