/*
 * Shows a centered coupon dialog 80% of the screen wide, with views bound by ButterKnife. onCreate
 * inflates the layout, binds fields, sizes the window and paints the third text view with a
 * vertical colour gradient. The action button and the close icon both just dismiss it.
 */
package com.bralatec.weima.weidgt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import net.garlato.zhwstation.R;

public class Dialog_Coupon_Single extends Dialog {

    @BindView(R.id.iv_coupon_single_close)
    ImageView mIvCouponSingleClose;
    @BindView(R.id.ll_dialog_root)
    CardView mLlDialogRoot;
    @BindView(R.id.tv_dialog_coupon_b1)
    TextView mTvDialogCouponB1;
    @BindView(R.id.tv_dialog_coupon_b2)
    TextView mTvDialogCouponB2;
    @BindView(R.id.tv_dialog_coupon_b3)
    TextView mTvDialogCouponB3;
    @BindView(R.id.bt_dialog_coupon)
    Button mBtDialogCoupon;
    /**
     * Holds the binding returned in onCreate; calling unbind on it clears the bound view fields.
     */
    private Unbinder unbinder;
    private Display display;

    public Dialog_Coupon_Single(Context context) {
        super(context, R.style.AlertDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon_single, null);
        setContentView(v);
        // Binding must follow inflation and precede the gradient setup, which reads
        // mTvDialogCouponB3.
        unbinder = ButterKnife.bind(this, v);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        setCanceledOnTouchOutside(true);
        Display d = windowManager.getDefaultDisplay(); //为获取屏幕宽、高

        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a 1080-pixel-wide display gives a 864-pixel dialog, since the cast
        // truncates 1080 × 0.8.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        p.gravity = Gravity.CENTER; //设置位置
        getWindow().setAttributes(p);     //设置生效

        setupViews();
        //设置渐变
        LinearGradient shader = new LinearGradient(0,0,0,mTvDialogCouponB3.getPaint().getTextSize(),
                ContextCompat.getColor(getContext(), R.color.topcolor_coupon_text),
                ContextCompat.getColor(getContext(), R.color.bottomcolor_coupon_text),
                Shader.TileMode.CLAMP);
        mTvDialogCouponB3.getPaint().setShader(shader);
    }

    private void setupViews() {
    }

    /**
     * Both clickable views dismiss the dialog; the switch keeps them apart so either can change
     * separately.
     */
    @OnClick({R.id.bt_dialog_coupon, R.id.iv_coupon_single_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_dialog_coupon:
                dismiss();
                break;
            case R.id.iv_coupon_single_close:
                dismiss();
                break;
        }
    }
}
