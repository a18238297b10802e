/*
 * Shows the details of one charging record. initViews labels nine rows, and initData sends one
 * request keyed by the record id from the fragment arguments. When the request succeeds,
 * showOrderDetail fills the title and rows with the station name, cost, promotion fee, duration,
 * energy, times, and plug and charger numbers. It scales stored integers to display units along
 * the way.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_WJ_Balance_Record_Order;
import com.bralatec.weima.entity.Bean_WJ_Balance_Record_Order_Detail;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.weidgt.Common_Layout;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_pay_detail)
public class Fragment_Use_Detail extends SuperBaseFragment {
    @BindView(R.id.cl_pd1)
    Common_Layout mClPd1;
    @BindView(R.id.cl_pd2)
    Common_Layout mClPd2;
    @BindView(R.id.cl_pd3)
    Common_Layout mClPd3;
    @BindView(R.id.cl_pd4)
    Common_Layout mClPd4;
    @BindView(R.id.cl_pd5)
    Common_Layout mClPd5;
    @BindView(R.id.cl_pd6)
    Common_Layout mClPd6;
    @BindView(R.id.cl_pd7)
    Common_Layout mClPd7;
    @BindView(R.id.cl_pd8)
    Common_Layout mClPd8;
    @BindView(R.id.cl_pd9)
    Common_Layout mClPd9;
    @BindView(R.id.tv_pd1)
    TextView mTvPd1;
    @BindView(R.id.tv_pd2)
    TextView mTvPd2;
    @BindView(R.id.tv_pd_title)
    TextView mTvTitle;

    @Override
    public void initViews() {
        setHeadTitle("消费详情", "", 0);

        // Rows 7 and 8 are made visible here, before their values arrive.
        mClPd7.setVisibility(View.VISIBLE);
        mClPd8.setVisibility(View.VISIBLE);
        mTvPd2.setText("交易成功");
        mClPd1.setStyle("优惠金额", 0, 0, R.color.color_inc_head);
        mClPd2.setStyle("账单说明", 0, 0, 0).setSecondText("");
        mClPd3.setStyle("充电时长", 0, 0, 0);
        mClPd4.setStyle("充电电量", 0, 0, 0);
        mClPd5.setStyle("开始时间", 0, 0, 0);
        mClPd6.setStyle("结束时间", 0, 0, 0);
        mClPd7.setStyle("枪编号", 0, 0, 0);
        mClPd8.setStyle("电桩编号", 0, 0, 0);
        mClPd9.setStyle("卡号", 0, 0, 0);

        // The card-number row is hidden when Charge_Const.lastStatus is 0; no code here sets a
        // value for it.
        if (Charge_Const.lastStatus == 0)
            mClPd9.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The URL template from buildUrl(30) receives the stored string from HttpJSonHelper
        // through String.format.
        String url = String.format(WJHttpUrlHelper.buildUrl(30), HttpJSonHelper.getStoredString(getContext()));
        Map<String, Object> params = new HashMap<String, Object>();
        // Bundle.getLong returns 0 when "cd4y65bcvg" is absent, so a missing argument still sends
        // a request with recordId 0.
        params.put("recordId", getArguments().getLong("cd4y65bcvg"));

        HttpUtil.sendRequest(getActivity(), false, false, url, params, Bean_WJ_Balance_Record_Order.class,
                new callBackListener() {

                    @Override
                    protected void onState10000(int state, Response response, Object obj) {
                        showOrderDetail(state, response, (Bean_WJ_Balance_Record_Order) obj);
                    }

                    protected void showOrderDetail(int state, Response response, Bean_WJ_Balance_Record_Order responseEntity) {
                        // getInfo is used without a null check, so the handler needs the response
                        // to carry an info object.
                        Bean_WJ_Balance_Record_Order_Detail info = responseEntity.getInfo();
                        mTvTitle.setText(info.getStationName());
                        mTvTitle.setVisibility(View.VISIBLE);
                        // Multiplying by 1.0 makes the division floating point: a finalCost of
                        // 1250 becomes 12.5 rather than 12 before it is formatted to two places
                        // with 元.
                        mTvPd1.setText("-" + RealUtil.formatWithUnit(info.getFinalCost() * 1.0 / 100, 2, true, "元"));
                        // A zero promotion fee shows the fixed no-discount text instead of a
                        // formatted amount of 0.
                        mClPd1.setSecondText(info.getPromotionFee() == 0 ? "无优惠" : RealUtil.formatWithUnit(info.getPromotionFee() * 1.0 / 100, 2, true, "元"));
                        mClPd2.setSecondText("充电消费");
                        mClPd3.setSecondText(info.getChargeTimeLen() + "分钟");
                        // Energy is divided by 1000; for example, 3500 becomes 3.5 before it is
                        // formatted with 度.
                        mClPd4.setSecondText(RealUtil.formatWithUnit(info.getChargeEnergy() * 1.0 / 1000, 2, true, "度"));
                        mClPd5.setSecondText(info.getStartTime());
                        mClPd6.setSecondText(info.getEndTime());
                        mClPd7.setSecondText(info.getPlugNumText());
                        mClPd8.setSecondText(info.getChargerSerialNum());
                        // The promotion row ends up hidden after its text has been set.
                        mClPd1.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onDefeated(int state, Response response) {

                    }

                });
    }

}
