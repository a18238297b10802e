/*
 * Lets the member choose refundable orders and submit a refund for them. initData loads the
 * refundable and non-refundable balances into two labels. Tapping the amount field opens the order
 * list for a result, and onActivityResult stores the chosen money text and order numbers; the
 * order numbers go into the shared selectedOrders field. The submit button needs that field to be
 * set, asks for confirmation, and then submitRefund posts the numbers, closes this screen and
 * opens the success screen with the outcome in a Bundle. The header's right button opens the
 * refund history.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Can_Quit_Money;
import com.bralatec.weima.entity.Bean_Quit_History_Detail;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.weidgt.dialog.Dialog_Text_Charge_Over;
import com.bralatec.weima.weidgt.dialog.Dialog_Text_Middle_Red;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_reimburse)
public class Fragment_Reimburse extends SuperBaseFragment {
    @BindView(R.id.textView2)
    TextView mTv1;
    @BindView(R.id.et_reimburse)
    TextView mEtReimburse;

    @BindView(R.id.tv_reimiburse_1)
    TextView mTvReimiburse1;
    @BindView(R.id.tv_reimiburse_2)
    TextView mTvReimiburse2;
    @BindView(R.id.tv_reimiburse_state)
    TextView mTvState;

    /**
     * Order numbers returned by the order list. It stays null until a selection arrives, and while
     * it is null submission is blocked.
     */
    List<String> selectedOrders;

    @Override
    public void initViews() {
        setHeadTitle("退款", "历史退款", 0);
        setHeadRightClickListener(this::openHistory);
        mEtReimburse.setOnClickListener(this::openOrderList);
        mTvState.setOnClickListener(this::onBackClick);
    }

    private void openHistory(View view) {
        openPersonalCenter(Fragment_Reimburse_History.class, null);
    }

    private void openOrderList(View view) {
        // Request code 801 must match the check in onActivityResult, or the returned selection is
        // never read.
        openPersonalCenterForResult(Fragment_Reimburse_Order_List.class, 801, null);
    }

    /**
     * Shows a text dialog about which amounts cannot be refunded. Tapping outside the dialog
     * closes it.
     */
    private void onBackClick(View view) {
        Dialog_Text_Charge_Over charge_over = new Dialog_Text_Charge_Over(activity, true);
        charge_over.setTitle("充值时间为一年以上的金额不能退款，集团用户金额不能退款，如有疑问请联系客服人员，谢谢!");
        charge_over.show();
        {
            charge_over.setCanceledOnTouchOutside(true);
        }
    }


    @Override
    public void initData() {
        String json = HttpJSonHelper.buildMemberProfileQueryJson(activity);
        // Failures are ignored, so both balance labels keep whatever text they had before.
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(92), json, Bean_Can_Quit_Money.class, new callBackListener() {

            @Override
            protected void onDefeated(int where, Response response) {

            }

            @Override
            protected void onState10000(int where, Response response, Object bean) {
                showRefundAmounts(where,response, (Bean_Can_Quit_Money) bean);
            }

            protected void showRefundAmounts(int where,Response response, Bean_Can_Quit_Money bean_can_quit_money) {

                // Fund money goes to the first label and non-fund money to the second. Each is
                // formatted by RealUtil.formatWithUnit with 2 and the 元 unit.
                mTvReimiburse1.setText(RealUtil.formatWithUnit(bean_can_quit_money.getRecord().getFundMoney(), 2, true, "元"));
                mTvReimiburse2.setText(RealUtil.formatWithUnit(bean_can_quit_money.getRecord().getNoFundMoney(), 2, true, "元"));


            }
        });
    }


    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Only null is checked. The order list refuses to return an empty selection, so a non-null
        // list here holds at least one order number.
        if (selectedOrders == null) {
            ToastUtil.showShort("请先选择订单");
            return;
        }

        Dialog_Text_Middle_Red red = new Dialog_Text_Middle_Red(activity, true);
        // For example, three selected orders put the count 3 into the confirmation prompt.
        red.setContent("是否确认对这" + selectedOrders.size() + "个订单申请退款?", "", "");
        // Confirm dismisses the dialog and then submits; cancel only dismisses it.
        red.setYesButton("确定", () -> {
            this.onRefundConfirmed(red);
        });
        red.setNoButton("取消", () -> {
            dismissDialog(red);
        });
        red.show();
    }

    private void onRefundConfirmed(Dialog_Text_Middle_Red red) {
        red.dismiss();
        submitRefund();
    }

    private static void dismissDialog(Dialog_Text_Middle_Red red) {
        red.dismiss();
    }


    private void submitRefund() {

        // All selected order numbers are sent together in one request to the getApiUrl(94)
        // endpoint.
        String json = HttpJSonHelper.buildTransactionNumberListJson(activity, selectedOrders);

        HttpUtil.sendRequest(this, true, true, HttpUrlHelper.getApiUrl(94), json, Bean_Quit_History_Detail.class, new callBackListener() {

            @Override
            protected void onDefeated(int where, Response response) {

            }

            @Override
            protected void onState10000(int where, Response response, Object bean) {
                showRefundResult(where, response, (Bean_Quit_History_Detail) bean);
            }

            protected void showRefundResult(int where, Response response, Bean_Quit_History_Detail bean_quit_history_detail) {

                // This screen is finished before the success screen opens. The Bundle keys below
                // must match the ones Fragment_Reimburse_Success reads.
                Fragment_Reimburse.this.finishFragment();
                final Bundle bundle = new Bundle();
                // Refund status 0 becomes true, and the success screen then shows the content
                // uncoloured. The money gets the 元 suffix here, so 12.5 is passed as "12.5元".
                bundle.putBoolean("CXZ1", bean_quit_history_detail.getRecord().getRefundStatus() == 0);
                bundle.putString("CX32dfs", bean_quit_history_detail.getRecord().getRefundMoney() + "元");
                bundle.putString("CX32d44fs", bean_quit_history_detail.getRecord().getRefundContent());
                openPersonalCenter(Fragment_Reimburse_Success.class, bundle);

            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any result for request 801 that carries a money extra
        // replaces the current selection.
        if (requestCode == 801 && data != null) {
            // Without the money extra, the earlier amount and selection are kept.
            if (data.getStringExtra("money") == null) {
                return;
            }
            mEtReimburse.setText(data.getStringExtra("money"));
            selectedOrders = data.getStringArrayListExtra("list");

            // For example, two orders give a title that counts 2. A missing list falls back to the
            // plain title.
            mTv1.setText(selectedOrders != null ? "申请退款（" + selectedOrders.size() + "个订单）" : "申请退款");

        }

    }

}
