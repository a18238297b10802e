/*
 * Shows a small square progress box in the middle of the screen with a line of text. The text
 * comes from the message field and is written into the bound TextView by updateText. updateText
 * runs in onActivityCreated and again for every message posted to the handler. updateText needs
 * the view bound, so it only works between onCreateView and onDestroyView.
 */
package com.bralatec.weima.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.module.util.WindowManagerUtil;

import net.garlato.zhwstation.R;

public class ProgressBarDialogFragment extends BaseDialogFragment {


    @BindView(R.id.txv_info)
    TextView txvInfo;


    Unbinder binder;
    /**
     * Text shown in the box.
     */
    private String message;

    public ProgressBarDialogFragment() {

    }

    @Override
    public void onStart() {
        super.onStart();

        // The box is a square a quarter of the screen width on each side; e.g. a 1080 px wide
        // screen gives a 270 × 270 box.
        int screenwidth = WindowManagerUtil.getScreenWidth(getContext());

        screenwidth = screenwidth / 4;

        Dialog mDialog = getDialog();
        WindowManager.LayoutParams params = mDialog.getWindow()
                .getAttributes();
        params.width = screenwidth;
        params.height = screenwidth;
        params.gravity = Gravity.CENTER;
        // The window is drawn at 60% opacity, and with no dim the screen behind stays unchanged.
        params.alpha = 0.6f;
        params.dimAmount = 0.0f;
        Window window = mDialog.getWindow();
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_progress_bar_dialog, container, false);

        binder = ButterKnife.bind(this, rootView);

        return rootView;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        updateText();
    }

    /***
     * 更新对话框的文字
     */
    public void updateText() {
        // Writes the current message into the view without changing it.
        txvInfo.setText(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binder.unbind();
    }

    /**
     * Created with no looper argument, so it runs on the looper of the thread that builds the
     * fragment; any message posted to it refreshes the shown text.
     */
    private  Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            updateText();
        }
    };


}
