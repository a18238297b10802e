/*
 * Dialog showing a title, a verification-code input view and yes/no buttons. Callers set text,
 * listeners and button visibility before the first show; onCreate then sizes the card, looks up
 * views, applies the stored values and hooks the buttons to the listeners. show opens the soft
 * keyboard on the code view after a short delay. The buttons do not dismiss the dialog themselves;
 * listeners must do it.
 */
package com.bralatec.weima.weidgt.dialog;

import android.app.Dialog;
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

import com.bralatec.weima.util.KeyboardUtils;
import com.bralatec.weima.weidgt.InputMessageCodeView;

import net.garlato.zhwstation.R;

public class Dialog_Input_Message_Code extends Dialog  {
    Display display;
    private CardView rootCard;
    private TextView titleView;
    private InputMessageCodeView messageView;
    private String title, message;
    private Button btnYes, btnNo;
    private String yesText,noText;
    /**
     * Called on a yes tap; null makes the tap do nothing.
     */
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

    protected Dialog_Input_Message_Code() {
        super(null);
    }

    public Dialog_Input_Message_Code(Context context) {
        super(context);
    }

    /**
     * A null str keeps the earlier label, while the listener is always replaced, even by null.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        if (str != null) yesText = str;
        yesListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        if (str != null) noText = str;
        noListener = listener;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Read only in onCreate, so it must be set before the first show.
     */
    public void setButtonsHidden(boolean hidden) {
        buttonsHidden = hidden;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);

        display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Outside taps do not cancel, so the dialog closes only through code such as a listener.
        setCanceledOnTouchOutside(false);

        rootCard = (CardView) findViewById(R.id.ll_dialog_root);
        // The card is 80% of the display width and wraps its content in height; for example 720
        // pixels gives 576.
        rootCard.setLayoutParams(new RelativeLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        findViews();

        bindData();

        // Listeners are attached last, after findViews has filled btnYes and btnNo.
        bindListeners();
    }

    private void bindListeners() {//添加监听
        btnYes.setOnClickListener(this::onYesClicked);
        btnNo.setOnClickListener(this::onNoClicked);
    }

    final void onYesClicked(View view) {
        if (yesListener != null) {
            yesListener.onClick();
        }
    }

    final void onNoClicked(View view) {
        if (noListener != null) {
            noListener.onClick();
        }
    }

    private void bindData() {//设置数据
        if (title != null) titleView.setText(title);
        if (message != null) messageView.setText(message);
        if (yesText != null) btnYes.setText(yesText);
        // When the buttons are not hidden, noText is applied even if null, which leaves the no
        // button without text.
        if (buttonsHidden) {
            btnNo.setVisibility(View.GONE);
            yesNoLayout.setVisibility(View.GONE);
        } else {
            btnNo.setText(noText);
        }
    }


    private void findViews() {
        btnYes = (Button) findViewById(R.id.yes);
        btnNo = (Button) findViewById(R.id.no);
        titleView = (TextView) findViewById(cn.bertsir.zbar.R.id.title);
        // The message id resolves to an InputMessageCodeView, so the layout must use that view
        // type there or the cast fails.
        messageView = (InputMessageCodeView) findViewById(cn.bertsir.zbar.R.id.message);
        yesNoLayout = findViewById(R.id.v_yes_no);
    }

    //延时弹出键盘，开始输入验证码
    @Override
    public void show() {
        // On the first show super.show runs onCreate, so messageView is looked up before the null
        // check; the 200 ms delay gives the window time to attach before the keyboard is
        // requested.
        super.show();
        if (messageView != null) {
            messageView.postDelayed(()->showKeyboard(),200);
        }
    }
    //显示键盘
    final void showKeyboard(){
        KeyboardUtils.showKeyboard(messageView);
    }
}
