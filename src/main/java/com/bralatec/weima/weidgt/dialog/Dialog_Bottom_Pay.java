/*
 * Shows a full-width dialog anchored to the screen bottom that lists three payment rows (account
 * balance and two other payment channels) and reports the tapped row. onCreate sizes the window,
 * looks up views, applies any stored title and then fills the list adapter. While binding the
 * balance row, the adapter requests the user's account and rewrites that row's title with the
 * available amount. selectedPosition is shared by the constructor, the check-mark drawing in
 * convert and the click handler, which updates it, posts a Rx_Pay_SetText event on the bus,
 * redraws the list and dismisses the dialog.
 */
package com.bralatec.weima.weidgt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.bralatec.weima.entity.Bean_getUserAccount;
import com.bralatec.weima.entity.rxbus.Rx_Pay_SetText;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

public class Dialog_Bottom_Pay extends Dialog  {
    /**
     * Index of the row that gets the check mark; convert compares it with each holder's layout
     * position, so 0 marks the first (balance) row.
     */
    private int selectedPosition = 0;
    /**
     * Used as the owner of the account request; convert skips the request when this is null,
     * though the constructor already calls fragment.getContext() and so fails first on a null
     * fragment.
     */
    private Fragment fragment;
    private Display display;
    private LinearLayout rootLayout;
    private TextView titleView, messageView;
    private String title, message;
    private Button btnYes, btnNo;
    private String yesText, noText;
    private RecyclerView recyclerView;
    private Adapter_aaa adapter;

    //是否隐藏按钮
    private boolean buttonsHidden;
    /**
     * Container of the yes/no buttons, hidden together with btnNo when buttonsHidden is set.
     */
    private View yesNoLayout;

    /**
     * p picks the row that starts out checked, for example 1 to preselect the second row.
     */
    public Dialog_Bottom_Pay(Fragment fragment, int p) {
        super(fragment.getContext(), R.style.Theme_Dialog_From_Bottom);
        this.fragment = fragment;
        selectedPosition = p;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        setCanceledOnTouchOutside(true);
        rootLayout = (LinearLayout) findViewById(R.id.ll_dialog_root);
        Display d = windowManager.getDefaultDisplay(); //为获取屏幕宽、高

        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Full display width in pixels; together with BOTTOM gravity the dialog spans the screen
        // edge to edge at the bottom.
        p.width = d.getWidth();    //宽度设置为屏幕
        p.gravity = Gravity.BOTTOM; //设置位置
        getWindow().setAttributes(p);     //设置生效


        // Must run before bindTexts and the adapter setup, because both dereference the view
        // fields it fills.
        findViews();

        bindTexts();

        List<Bean_paypaypay> dataList = new ArrayList<>();
        // The balance argument is only compared with zero in convert; a non-zero value marks the
        // row whose title gets the fetched balance, and the number itself is never displayed.
        Bean_paypaypay bean_paypaypay1 = new Bean_paypaypay(R.mipmap.icon_yuebao, "账户余额", 100);
        Bean_paypaypay bean_paypaypay2 = new Bean_paypaypay(R.mipmap.icon_zhifubao, "支付宝支付", 0);
        Bean_paypaypay bean_paypaypay3 = new Bean_paypaypay(R.mipmap.icon_weixin, "微信支付", 0);

        dataList.add(bean_paypaypay1);
        dataList.add(bean_paypaypay2);
        dataList.add(bean_paypaypay3);

        adapter = new Adapter_aaa(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Attaches the adapter to this RecyclerView before setAdapter, with the layout manager
        // already set above.
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);


    }


    /**
     * Row model; title is mutable because the balance callback overwrites it, so a later click
     * posts the text that includes the balance.
     */
    class Bean_paypaypay {
        public int iconRes;
        public String title;
        public float balance;

        public Bean_paypaypay(int iconRes, String title, float balance) {
            this.iconRes = iconRes;
            this.title = title;
            this.balance = balance;
        }
    }


    /**
     * Binds each row from the wj_item_dialog_pay layout: label, icon, check mark and a click
     * handler.
     */
    class Adapter_aaa extends BaseQuickAdapter<Bean_paypaypay, BaseViewHolder> {
        public Adapter_aaa(@Nullable List<Bean_paypaypay> data) {
            super(R.layout.wj_item_dialog_pay, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final Bean_paypaypay bean) {
            holder.setText(R.id.tv_dialog_pay, bean.title);
            holder.setText(R.id.tv_dialog_pay, bean.title);
            // Only rows with a non-zero balance trigger the request, and each time such a row is
            // bound a new request is sent.
            if (bean.balance != 0) {
                // The URL comes from formatting template 5 with the string stored by
                // HttpJSonHelper.
                String url = String.format(WJHttpUrlHelper.buildUrl(5), HttpJSonHelper.getStoredString(Dialog_Bottom_Pay.this.getContext()));
                if (fragment != null) {
                    HttpUtil.sendRequest(fragment, url, null, Bean_getUserAccount.class, new callBackListener() {
                        @Override
                        protected void onState10000(int what, Response response, Object bean1) {
                            Bean_getUserAccount bean_getUserAccount = (Bean_getUserAccount) bean1;
                            updateBalance(what, response, bean_getUserAccount);
                        }

                        protected void updateBalance(int what, Response response, Bean_getUserAccount bean1) {
                            // getBalance() is divided by 100.0, so a value of 12345 shows as
                            // 123.45 in the label.
                            String title = "账户余额(可用余额" + bean1.getBalance() / 100.0 + "元)";
                            // Both the model and the bound holder get the new title, so the label
                            // survives a later rebind and the click event carries it.
                            bean.title = title;
                            holder.setText(R.id.tv_dialog_pay, title);
                        }
                    });
                }

            }
            holder.setImageResource(R.id.iv_dialog_pay1, bean.iconRes);
            // The selected row shows the check icon; every other row gets a transparent image so a
            // recycled holder loses any old check.
            if (selectedPosition == holder.getLayoutPosition()) {
                holder.setImageResource(R.id.iv_dialog_pay2, R.mipmap.icon_lansegou);
            } else {
                holder.setImageResource(R.id.iv_dialog_pay2, R.color.transparent);
            }
            holder.getView(R.id.ll_dialog_pay).setOnClickListener(view -> {
                onItemClick(holder, bean, view);
            });
        }

        /**
         * Records the tapped position, posts event code 2 with the row's current title and
         * position, redraws the checks and closes the dialog, in that order.
         */
        final void onItemClick(BaseViewHolder holder, Bean_paypaypay bean, View view) {
            selectedPosition = holder.getLayoutPosition();
            BusProvider.getBus().post(new Rx_Pay_SetText( 2, bean.title, selectedPosition));
            adapter.notifyDataSetChanged();
            dismiss();
        }

    }

    /**
     * Only non-null values override the layout's defaults; the no button and its container are
     * hidden only when noText is non-null and buttonsHidden is set.
     */
    private void bindTexts() {
        if (title != null) titleView.setText(title);
        if (message != null) messageView.setText(message);
        if (yesText != null) btnYes.setText(yesText);
        if (noText != null) {
            if (buttonsHidden) {
                btnNo.setVisibility(View.GONE);
                yesNoLayout.setVisibility(View.GONE);
            } else {
                btnNo.setText(noText);
            }
        }
    }

    private void findViews() {
        btnYes = (Button) findViewById(R.id.yes);
        btnNo = (Button) findViewById(R.id.no);
        // The title and message ids come from the zbar library's R class, not the app's.
        titleView = (TextView) findViewById(cn.bertsir.zbar.R.id.title);
        messageView = (TextView) findViewById(cn.bertsir.zbar.R.id.message);
        recyclerView = (RecyclerView) findViewById(R.id.rcv_dialog_coupon);
        yesNoLayout = findViewById(R.id.v_yes_no);
    }

    /**
     * 点击监听
     */
    public interface onYesOnclickListener {
    }

    public interface onNoOnclickListener {
    }




    /**
     * Takes effect only if called before the first show, because bindTexts reads title once, in
     * onCreate.
     */
    public void setTitleText(String t) {
        this.title = t;
    }

}
