/*
 * Shows one recharge record. initViews sets the header and labels six rows. initData then posts
 * the record id from the fragment arguments to the endpoint built by WJHttpUrlHelper.buildUrl(30).
 * On the success callback, showDetail fills the rows from the returned
 * Bean_WJ_Balance_Record_Recharge, writing straight into the bound views.
 */
package com.bralatec.weima.NewView_WeiMa.record;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_WJ_Balance_Record_Recharge;
import com.bralatec.weima.entity.Bean_WJ_Balance_Record_Recharge_Detail;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.weidgt.Common_Layout;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_pay_detail)
public class Fragment_Charge_Detail extends SuperBaseFragment {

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
    @BindView(R.id.tv_pd1)
    TextView mTvPd1;
    @BindView(R.id.tv_pd2)
    TextView mTvPd2;
    @BindView(R.id.tv_pd100)
    TextView mTvPd100;
    @BindView(R.id.tv_pd_title)
    TextView mStationName;

    @Override
    public void initViews() {
        setHeadTitle("充值详情", "", 0);

        // Only the gift and payment rows get an empty second text here; the other four receive
        // theirs from showDetail.
        mClPd1.setStyle("赠送金额",0,0, R.color.color_inc_head).setSecondText("");
        mClPd2.setStyle("付款方式",0,0,0).setSecondText("");
        mClPd3.setStyle("充值账户",0,0,0);
        mClPd4.setStyle("面值",0,0,0);
        mClPd5.setStyle("充值日期",0,0,0);
        mClPd6.setStyle("订单号",0,0,0);
    }

    @Override
    public void initData() {
        // The stored string from HttpJSonHelper fills the placeholder in the URL template.
        String url = String.format(WJHttpUrlHelper.buildUrl(30), HttpJSonHelper.getStoredString(getContext()));
        Map<String,Object> params = new HashMap<>();
        // getArguments() must be non-null here. If the key is absent, Bundle.getLong yields 0 and
        // that id is sent.
        params.put("recordId",getArguments().getLong("cd4y65bcvg"));

        HttpUtil.sendRequest(getActivity(),false,false,url,params,Bean_WJ_Balance_Record_Recharge.class,new callBackListener(  ) {
            @Override
            protected void onDefeated(int responseCode, Response response) {

            }

            @Override
            protected void onState10000(int what, Response response, Object t) {
                Bean_WJ_Balance_Record_Recharge detail = (Bean_WJ_Balance_Record_Recharge) t;
                showDetail(what, response, detail);
            }

            protected void showDetail(int what, Response response, Bean_WJ_Balance_Record_Recharge detail) {
                // Every row is filled from this nested info object, so getInfo must return
                // non-null.
                Bean_WJ_Balance_Record_Recharge_Detail detail1 = detail.getInfo();
                mTvPd1.setText(detail1.getTotalFee()+"元");
                mClPd6.setSecondText(detail1.getTradeNo());
                mClPd5.setSecondText(detail1.getTime());
                // getGiveFee must parse as a number. "0" or "0.00" shows 无优惠, while total "100"
                // with gift "20" gives 充值100元，赠送20元.
                mClPd1.setSecondText(Double.parseDouble(detail1.getGiveFee())==0?"无优惠":"充值"+detail1.getTotalFee()+"元，赠送"+detail1.getGiveFee()+"元") ;
                mClPd3.setSecondText(detail1.getMobile());
                mClPd4.setSecondText(detail1.getTotalFee() + "元");
                String payWay = detail1.getTradeType();
                String payName = "微信支付";
                // Trade types other than the two listed keep the 微信支付 default.
                switch (detail1.getTradeType()){
                    case "ALIPAYA_APP":  payName="支付宝";break;
                    case "WECHAT_APP": payName="微信支付"; break;
                }
                mClPd2.setSecondText(payName);
                // With no gift the row is hidden outright, so the 无优惠 text set above is not seen.
                if (Double.parseDouble(detail1.getGiveFee())==0) mClPd1.setVisibility(View.GONE);
                mTvPd100.setVisibility(View.GONE);
            }
        });
    }
}
