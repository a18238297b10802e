/*
 * Lists invoice requests as rows showing update time, audit status, record count and amount.
 * Tapping a row opens the detail screen through the host fragment's openPersonalCenter, passing
 * the request's id.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.NewView_WeiMa.Fragment_Invoice_History_Detail;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_OpenPiaoList;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_Invoice_History extends BaseQuickAdapter<Bean_OpenPiaoList.RecordBean, BaseViewHolder> {
    SuperBaseFragment fragment;

    public Adapter_Invoice_History(@Nullable List<Bean_OpenPiaoList.RecordBean> data, SuperBaseFragment fragment) {
        super(R.layout.wj_item_invoice_history, data);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_OpenPiaoList.RecordBean item) {
        helper.setText(R.id.tv_item_invoice_history1,item.getUpdateTime());
        helper.setText(R.id.tv_item_invoice_history2,item.getAuditStatusStr());
        // The record count is wrapped in parentheses, so a count of 3 shows as "(3条记录)".
        helper.setText(R.id.tv_item_invoice_history4,"("+item.getNum()+"条记录)");
        helper.setText(R.id.tv_item_invoice_history5,item.getMoney()+"元");

        // 点击查看 发票详情
        helper.itemView.setOnClickListener(v -> openInvoiceDetail(item,v));
    }

    /**
     * Builds the arguments for Fragment_Invoice_History_Detail: a true flag under "cds23xcz" and
     * the member invoice id under "cxcvcz". It then hands them to the host fragment, which does
     * the navigation.
     */
    private void openInvoiceDetail(Bean_OpenPiaoList.RecordBean item, View v) {
        Bundle bundle=new Bundle();
        bundle.putBoolean( "cds23xcz",true);
        bundle.putString( "cxcvcz",item.getMemberInvoiceId());
        fragment.openPersonalCenter(Fragment_Invoice_History_Detail.class,bundle);
    }


}
