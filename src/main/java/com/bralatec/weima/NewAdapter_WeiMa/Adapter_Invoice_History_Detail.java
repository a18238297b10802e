/*
 * Shows the station charging sessions of one invoice, each with time range, station name, energy
 * and amount; the adapter keeps no state and has no click handling.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.Bean_Open_Invoice_Detail;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_Invoice_History_Detail extends BaseQuickAdapter<Bean_Open_Invoice_Detail.RecordBean.StationInvoicesBean, BaseViewHolder> {
    public Adapter_Invoice_History_Detail(@Nullable List<Bean_Open_Invoice_Detail.RecordBean.StationInvoicesBean> data) {
        super(R.layout.wj_item_ihd,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_Open_Invoice_Detail.RecordBean.StationInvoicesBean item) {
        // A null or empty end time gives the start time followed by a bare "-". Otherwise only the
        // end time from its twelfth character on is appended, since substring(11) drops the first
        // eleven.
        helper.setText(R.id.tv_item_ihd_1,item.getChargStartTime()+"-"+(TextUtils.isEmpty(item.getChargEndTime())?"":item.getChargEndTime().substring(11)));
        helper.setText(R.id.tv_item_ihd_2,item.getStationName());
        helper.setText(R.id.tv_item_ihd_3,"充电度数："+item.getChargPower()+"度");
        helper.setText(R.id.tv_item_ihd_4,"消费金额："+item.getTotalAmount()+"元");
    }
}
