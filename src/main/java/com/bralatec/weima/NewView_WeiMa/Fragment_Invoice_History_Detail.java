/*
 * Shows one invoice record fetched from getDetail, using the id string passed under argument
 * "cxcvcz". initViews sets the header, prepares the station invoice list, and may show a
 * provisional status when argument "cds23xcz" is true. The response in initData then overwrites
 * the status and fills the phone, address, recipient, title, tax number, content, amount and
 * update time rows, plus the list.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bralatec.weima.NewAdapter_WeiMa.Adapter_Invoice_History_Detail;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Open_Invoice_Detail;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.weidgt.Common_Layout2;
import com.yanzhenjie.nohttp.rest.Response;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.wj_fragment_invoice_history_detail)
public class Fragment_Invoice_History_Detail extends SuperBaseFragment {
    @BindView(R.id.tv_ihd_1)
    TextView mTvIhd1;
    @BindView(R.id.cl_ihd_phone)
    Common_Layout2 mClIhd_phone;
    @BindView(R.id.cl_ihd1)
    Common_Layout2 mClIhd1;
    @BindView(R.id.cl_ihd2)
    Common_Layout2 mClIhd2;
    @BindView(R.id.cl_ihd3)
    Common_Layout2 mClIhd3;
    @BindView(R.id.cl_ihd4)
    Common_Layout2 mClIhd4;
    @BindView(R.id.cl_ihd5)
    Common_Layout2 mClIhd5;
    @BindView(R.id.cl_ihd6)
    Common_Layout2 mClIhd6;
    @BindView(R.id.rcv_ihd)
    RecyclerView mRcvIhd;
    @BindView(R.id.tv_ihd_2)
    TextView mTvIhd2;
    Adapter_Invoice_History_Detail adapter;

    @Override
    public void initViews() {
        setHeadTitle("开票记录详情","",0);
        // Nested scrolling is turned off so the RecyclerView does not consume scroll gestures
        // itself.
        mRcvIhd.setNestedScrollingEnabled(false);
        // This provisional status text stays only until the response arrives; the audit status
        // switch below always overwrites it.
        if(getArguments().getBoolean("cds23xcz"))
            mTvIhd1.setText("纸质发票已发出");

        adapter=new Adapter_Invoice_History_Detail(null);
        setupLinearRecyclerView(mRcvIhd,adapter);
    }

    @Override
    public void initData() {
        // The record id comes from argument "cxcvcz" and is passed as an Object to
        // buildInvoiceDetailJson.
        String sparams=HttpJSonHelper.buildInvoiceDetailJson((Object) getArguments().getString("cxcvcz"));
        HttpUtil.sendRequest(this, true, true, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_memberInvoice_1_0_getDetail), sparams, Bean_Open_Invoice_Detail.class, new callBackListener() {
            @Override
            protected void onState10000(int i, Response response, Object o) {
                handleDetail(i,response,(Bean_Open_Invoice_Detail)o);
            }

            protected void handleDetail(int i,Response response,Bean_Open_Invoice_Detail object){
                // Audit status 0 and 1 each map to their own text; any other value, for example 2,
                // shows the "status not obtained" text.
                switch (object.getRecord().getAuditStatus()){
                    case 0:
                        mTvIhd1.setText("已申请开票");
                        break;
                    case 1:
                        mTvIhd1.setText("纸质发票已发出");
                        break;
                    default:
                        mTvIhd1.setText("未获取到状态");
                        break;
                }

                mClIhd_phone.setFirstText("手机号").setSecondText(object.getRecord().getPhone());
                // Area and address are joined with no separator between them.
                mClIhd1.setFirstText("详细地址").setSecondText(object.getRecord().getArea()+object.getRecord().getAddress());
                mClIhd2.setFirstText("收件人").setSecondText(   object.getRecord().getName());
                mClIhd3.setFirstText("发票抬头").setSecondText(object.getRecord().getCompanyName());
                // type 2 has no tax number row
                if(object.getRecord().getType()==2){
                    mClIhd4.setVisibility(View.GONE);

                }else {
                    mClIhd4.setFirstText("税号").setSecondText(object.getRecord().getEin());
                }
                mClIhd5.setFirstText("发票内容").setSecondText("充电费用");
                // The amount is turned into text by concatenation, so 12.5 becomes "12.5". It is
                // passed to buildColoredTextPrefix together with the suffix " 元" and the colour
                // name "green".
                mClIhd6.setFirstText("发票金额").setSecondSpanned(CommonHelper.buildColoredTextPrefix(" 元", "" + object.getRecord().getMoney(), "green"));
                mTvIhd2.setText(object.getRecord().getUpdateTime());

                // The station invoices from this record replace the list's data.
                adapter.setNewData(object.getRecord().getStationInvoices());
            }
        });
    }

}
