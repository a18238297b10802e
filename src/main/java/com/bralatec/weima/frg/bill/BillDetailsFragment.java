/*
 * Shows the details of one bill record. After the view is bound, the fragment reads a recordId
 * from its arguments and posts a request tagged 30, with itself as listener. onResponse parses the
 * reply with Gson and, for a success code, fills the amount, type, detail rows and time, choosing
 * labels and row visibility from the transaction type. Header clicks either close the fragment or
 * open the recharge screen. The unbinder created in onCreateView is released in onDestroyView, so
 * the response handler checks that a view still exists before touching fields.
 */
package com.bralatec.weima.frg.bill;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.NewView_WeiMa.record.Fragment_Recharge;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.response.BillDetailEntity;
import com.bralatec.weima.entity.response.RPBillDetailEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXPayEntryActivity;

import org.json.JSONObject;

public class BillDetailsFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.txv_bill_consumption_money)
    TextView txvBillConsumptionMoney;
    @BindView(R.id.txv_bill_details_explain)
    TextView txvBillDetailsExplain;
    @BindView(R.id.txv_bill_details_hint_1)
    TextView txvBillDetailsHint1;
    @BindView(R.id.txv_bill_details_1)
    TextView txvBillDetails1;
    @BindView(R.id.txv_bill_details_hint_2)
    TextView txvBillDetailsHint2;
    @BindView(R.id.txv_bill_details_2)
    TextView txvBillDetails2;
    @BindView(R.id.txv_bill_details_create_date)
    TextView txvBillDetailsCreateDate;
    @BindView(R.id.rel_bill_details_2)
    RelativeLayout relBillDetails2;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.imv_bill_details)
    ImageView imvBillDetails;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    /**
     * Set in onCreateView and used in onDestroyView; the bound view fields are valid only between
     * those two calls.
     */
    Unbinder unbinder;

    public BillDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        initView();
        txvHeadLeftTitle.setText(R.string.bill_details);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing recordId yields -1, which getBillDetailHttp rejects, so no request is
            // sent.
            getBillDetailHttp(bundle.getLong("recordId", -1));
        }

    }

    private void getBillDetailHttp(long recordId) {
        // Negative ids, including the -1 default, stop here without any request.
        if (recordId < 0) return;
        String httpBody = HttpJSonHelper.buildBillDetailJson(getContext(), recordId);
        // Tag 30 is the value onResponse switches on to recognise this reply.
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(30, httpBody, this);

    }

    @Override
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);
        // The tag is the Integer passed when posting; only 30 is handled, and other tags do
        // nothing here.
        switch (((Integer) tag)) {
            case 30: {
                // The reply can arrive after onDestroyView has cleared the bound fields, so a
                // missing view stops processing.
                if (null == getView()) return;
                RPBillDetailEntity billDetailEntity = GsonHelper.getGson().fromJson(response.toString(), RPBillDetailEntity.class);
                if (null == billDetailEntity) return;
                // Only code 10000 fills the screen; any other code shows the server's message as a
                // toast.
                if (billDetailEntity.getCode() == 10000) {
                    BillDetailEntity billDetail = billDetailEntity.getRecord();
                    if (null == billDetail) return;
                    txvBillConsumptionMoney.setText(RealUtil.formatWithUnit(billDetail.getTransacitonMomey(), 2, true, "元"));
                    Integer bizType = billDetail.getTransactionType();

                    // Types 2 and 1 pick their own labels, any other non-null type falls to
                    // orders_income, and null uses the literal fallback.
                    String bizStr = bizType == null ? "未知" : (bizType == 2 ?
                            (getString(R.string.have_charge_money)) : (bizType == 1 ? (getString(R.string.balance_charge)) : getString(R.string.orders_income)));
                    txvBillDetailsExplain.setText(bizStr);

                    // The second detail row appears only for type 2, and the first hint only for
                    // types 1 and 2.
                    relBillDetails2.setVisibility(bizType != null && bizType == 2 ? View.VISIBLE : View.GONE);
                    txvBillDetailsHint1.setVisibility((bizType != null && bizType == 1) || (bizType != null && bizType == 2) ? View.VISIBLE : View.GONE);

                    String str1Hint_1 = bizType == null ? "内容未知" : (bizType == 2 ?
                            (getString(R.string.charged_time_long_1)) : (bizType == 1 ? (getString(R.string.charge_money_way)) : "内容未知"));
                    txvBillDetailsHint1.setText(str1Hint_1);

                    // Type 2 shows the charge duration string; type 1 maps rechargeMode 0 and 1 to
                    // the two literals and anything else, including null, to the fallback.
                    // Example: type 1 with mode 1 shows the second literal, hides the second row
                    // and blanks its texts.
                    String str1 = bizType == null ? "未知" : (bizType == 2 ?
                            (billDetail.getChargDurationStr()) :
                            (bizType == 1 ? (billDetail.getRechargeMode() == null ? "未知" : (billDetail.getRechargeMode() == 0 ? "支付宝" : (billDetail.getRechargeMode() == 1 ? "微信" : "未知"))) : "未知"));

                    txvBillDetails1.setText(str1);
                    String str2Hint = bizType != null && bizType == 2 ? getString(R.string.charge_powers) : "";
                    // The power value is scaled by 0.01 before formatting, so 1234 becomes 12.34
                    // and is shown with two decimals and the unit literal.
                    String str2 = bizType != null && bizType == 2 ? (RealUtil.formatWithUnit(billDetail.getChargPower() * 0.01, 2, true, "度")) : "";
                    txvBillDetailsHint2.setText(str2Hint);
                    txvBillDetails2.setText(str2);

                    txvBillDetailsCreateDate.setText(billDetail.getTransactionTime());
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), billDetailEntity.getMessage());
                }
            }
            break;
        }

    }

    /**
     * Bound to the three header views through the ViewBinding. The back image and the title both
     * close the fragment, while the right header text opens WXPayEntryActivity hosting
     * Fragment_Recharge by class name.
     */
    @Override
    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.txv_head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                finishFragment();
                break;
            // 余额充值
            case R.id.txv_head_right:
                openActivityWithName(WXPayEntryActivity.class, Fragment_Recharge.class.getName(), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the base class; calling unbind a second time on the same
        // unbinder would throw.
        unbinder.unbind();
    }

    /**
     * Empty; called once from onActivityCreated, after the status bar is set up.
     */
    private void initView() {

    }
}
