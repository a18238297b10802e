/*
 * Shows a confirm dialog whose message is built by CommonHelper.buildColoredTextMiddle from a
 * header, a footer, a detail and the color "red", with a yes button and a no button. Button texts,
 * listeners, the content and the hidden state of the no button are stored by setters and applied
 * only in onCreate, through findViews, fillContent and bindListeners in that order. Clicks call
 * only the registered listeners and never dismiss the dialog, so a listener must do that itself.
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

import com.bralatec.weima.helper.CommonHelper;

import net.garlato.zhwstation.R;

public class Dialog_Text_Middle_Red extends AlertDialog {

    @SuppressWarnings("deprecation")
    Display display;
    private CardView rootCard;
    private String yesText;
    private String noText;
    private onNoOnclickListener noListener;
    private onYesOnclickListener yesListener;
    private Button yesButton;
    private Button noButton;
    private TextView titleView;
    private TextView messageView;
    private View yesNoDivider;
    private boolean noButtonHidden;
    /**
     * Passed to setCancelable in onCreate; false also blocks the back key, and touching outside
     * never cancels.
     */
    private boolean cancelable = true;

    String headerText;
    String detailText;
    String footerText;

    public Dialog_Text_Middle_Red(Context context,  boolean cancelable) {
        super(context, R.style.AlertDialogStyle);
        this.cancelable = cancelable;
    }

    /**
     * 设置取消按钮的文字和被点击的接口
     */
    public void setNoButton(String text,
                            onNoOnclickListener listener) {
        // A null text keeps the text set earlier, or keeps the layout's text if none was set.
        if (text != null) {
            noText = text;
        }
        // The listener may be null; the click then does nothing.
        this.noListener = listener;
    }

    /**
     * 设置确定按钮的文字和被点击的接口
     */
    public void setYesButton(String text,
                             onYesOnclickListener listener) {
        if (text != null) {
            yesText = text;
        }
        this.yesListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text2);
        display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        rootCard = (CardView) findViewById(R.id.ll_dialog_root);
        // The width is 70% of the display width, truncated: a 1080-pixel-wide display gives 756.
        rootCard.setLayoutParams(
                new RelativeLayout.LayoutParams((int) (display.getWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The order matters: fillContent and bindListeners use the view fields that findViews
        // fills.
        findViews();
        fillContent();
        bindListeners();
    }

    /**
     * Only read in fillContent during onCreate, so it must be called before the first show to take
     * effect.
     */
    public void hideNoButton() {
        noButtonHidden = true;
    }

    @Override
    public void show() {
        super.show();
    }

    private void bindListeners() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesListener != null) {
                    yesListener.onYesClick();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (noListener != null) {
                    noListener.onNoClick();
                }
            }
        });
    }

    private void fillContent() {
        // The arguments go in the order header, footer, detail, with the fixed color name "red".
        messageView.setText(CommonHelper.buildColoredTextMiddle(headerText,footerText,detailText,"red"));
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        // Hiding the no button also hides the divider between the two buttons, so the yes button
        // stands alone.
        if (noButtonHidden) {
            noButton.setVisibility(View.GONE);
            yesNoDivider.setVisibility(View.GONE);
        } else {
            noButton.setText(noText);
        }
    }

    private void findViews() {
        yesButton = (Button) findViewById(R.id.yes);
        noButton = (Button) findViewById(R.id.no);
        // These two ids come from the cn.bertsir.zbar R class, not from the app's own R.
        titleView = (TextView) findViewById(cn.bertsir.zbar.R.id.title);
        messageView = (TextView) findViewById(cn.bertsir.zbar.R.id.message);
        yesNoDivider = findViewById(R.id.v_yes_no);
    }

    /**
     * The parameter order is header, footer, detail, while the fields and buildColoredTextMiddle
     * take the values in a different order.
     */
    public void setContent(String header, String footer, String detail) {
        this.headerText = header;
        this.detailText = detail;
        this.footerText = footer;
    }


    public interface onYesOnclickListener {
        public void onYesClick();
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
