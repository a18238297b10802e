/*
 * Shows a bottom-anchored, full-width dialog that lists coupon records and reports the one the
 * user taps. onCreate inflates the shared list layout, sizes the window, binds the views, applies
 * any stored texts and wires the yes/no buttons, then attaches the inner adapter to the
 * RecyclerView. Texts are read only once, in onCreate, so they must be set before the dialog is
 * first shown. Tapping a row posts the chosen coupon on the app event bus and closes the dialog,
 * while the yes/no buttons only forward to their optional listeners.
 */
package com.bralatec.weima.weidgt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.Bean_Can_Use_Coupon;
import com.bralatec.weima.entity.rxbus.Rx_Pay_SetText;
import com.bralatec.weima.util.rxbus.BusProvider;

import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 底部优惠类型列表Dialog
 */

public class Dialog_Bottom_Coupon extends Dialog {

    private Button yesButton;
    private Button noButton;
    private String yesText;
    private String noText;
    private RecyclerView recyclerView;
    private Adapter_aaa adapter;
    private TextView messageView;
    private TextView titleView;
    private String message;
    private String title;
    private onNoOnclickListener noListener;
    private onYesOnclickListener yesListener;
    private LinearLayout rootLayout;
    Display display;
    private View yesNoView;
    private boolean hideNoButton;
    /**
     * Rows given to the adapter; the beans themselves are changed in place by the adapter's
     * convert.
     */
    private List<Bean_Can_Use_Coupon.RecordBean> records;


    /**
     * Overloads Dialog's setTitle with a String parameter and only stores the text; setTexts
     * copies it into titleView during onCreate, so a call after the first show has no visible
     * effect.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public Dialog_Bottom_Coupon(Context context, List<Bean_Can_Use_Coupon.RecordBean> records) {
        super(context, R.style.Theme_Dialog_From_Bottom);
        this.records = records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        setCanceledOnTouchOutside(true);
        rootLayout = (LinearLayout) findViewById(R.id.ll_dialog_root);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
        // initViews must run first, because setTexts and setClickListeners dereference the view
        // fields it fills.
        initViews();
        setTexts();
        setClickListeners();

        adapter = new Adapter_aaa(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }



    private void setClickListeners() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the click does nothing, and the dialog stays open in
                // either case.
                if (yesListener != null) {
                    yesListener.onClick3();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noListener != null) {
                    noListener.onClick2();
                }
            }
        });
    }

    private void setTexts() {
        if (title != null) {
            titleView.setText(title);
        }
        if (message != null) {
            messageView.setText(message);
        }
        if (yesText != null) {
            yesButton.setText(yesText);
        }
        if (noText != null) {
            // hideNoButton is checked only when noText is set; hiding removes both the no button
            // and yesNoView, while a null noText keeps the layout's own button text.
            if (hideNoButton) {
                noButton.setVisibility(View.GONE);
                yesNoView.setVisibility(View.GONE);
            } else {
                noButton.setText(noText);
            }
        }
    }

    private void initViews() {
        yesButton = (Button) findViewById(R.id.yes);
        noButton = (Button) findViewById(R.id.no);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        recyclerView = (RecyclerView) findViewById(R.id.rcv_dialog_coupon);
        yesNoView = findViewById(R.id.v_yes_no);
    }


    public interface onYesOnclickListener {
        public void onClick3();
    }

    public interface onNoOnclickListener {
        public void onClick2();
    }

    class Adapter_aaa extends BaseQuickAdapter<Bean_Can_Use_Coupon.RecordBean, BaseViewHolder> {
        /**
         * Row drawn with the check icon; starting at 0 marks the first row as chosen until the
         * user taps another.
         */
        private int selectedPosition = 0;

        public Adapter_aaa(@Nullable List<Bean_Can_Use_Coupon.RecordBean> data) {
            super(R.layout.wj_item_dialog_coupon, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean_Can_Use_Coupon.RecordBean item) {

            // A couponId of 0 is rewritten to -100 on the bean itself, so a later tap posts -100,
            // not 0; any id at or below 0 leaves the end-time text empty.
            if (item.getCouponId() == 0) {
                item.setCouponId(-100);
            }
            helper.setText(R.id.tv_dialog_coupon1, item.getCouponTitle());
            helper.setText(R.id.tv_dialog_coupon2, item.getCouponId() > 0 ? item.getEndTime() : "");
            if (selectedPosition == helper.getLayoutPosition()) {
                helper.setImageResource(R.id.iv_dialog_coupon, R.mipmap.icon_shengsegou);
            } else {
                // Setting a color resource clears the check icon on unselected rows, which
                // recycled views may still show.
                helper.setImageResource(R.id.iv_dialog_coupon, R.color.transparent);
            }
            helper.getView(R.id.ll_dialog_coupon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(helper, item, v);
                }
            });
        }

        /**
         * Stores the tapped row, posts an Rx_Pay_SetText carrying 1 and the coupon's title, id,
         * type and discount limit, redraws every row so the check moves, then closes the dialog.
         */
        final void onItemClicked(BaseViewHolder helper, Bean_Can_Use_Coupon.RecordBean coupon, View view) {
            selectedPosition = helper.getLayoutPosition();
            BusProvider.getBus().post(new Rx_Pay_SetText(1, coupon.getCouponTitle(), coupon.getCouponId(), coupon.getCouponType(), coupon.getDiscountLimit()));
            notifyDataSetChanged();
            Dialog_Bottom_Coupon.this.dismiss();
        }


    }

}
