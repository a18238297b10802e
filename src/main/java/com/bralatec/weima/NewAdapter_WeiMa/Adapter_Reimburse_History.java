/*
 * Binds refund history rows: date, a status text built from refund status and source channel, a
 * transaction number and the amount. Tapping a row opens the refund detail screen through the host
 * fragment, passing the record id in a Bundle.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.NewView_WeiMa.quit_money.Fragment_Money_Refund;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_Quit_Money_History;

import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 退款记录
 */
public class Adapter_Reimburse_History extends BaseQuickAdapter<Bean_Quit_Money_History.RecordBean, BaseViewHolder> {
    SuperBaseFragment fragment;

    public Adapter_Reimburse_History(@Nullable List<Bean_Quit_Money_History.RecordBean> data, SuperBaseFragment fragment) {
        super(R.layout.wj_item_reimburse_history, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, Bean_Quit_Money_History.RecordBean item) {
        // Source 1 maps to Alipay, 2 to WeChat and 3 to bank card; any other value shows "未知渠道".
        String refundSourceName = item.getRefundSource() == 1 ? "支付宝" : item.getRefundSource() == 2 ? "微信" : item.getRefundSource() == 3 ? "银行卡" : "未知渠道";
        // Only status 1 reads as failed; any other value, for example status 0 with source 2,
        // gives "(已退至微信)".
        String status = item.getRefundStatus() == 1 ? "(退款失败)" : "(已退至" + refundSourceName + ")";
        // Failed refunds are shown in red, others in gray.
        holder.setTextColor(R.id.tv_reimburse_history_2, ContextCompat.getColor(mContext, item.getRefundStatus() == 1 ? R.color.bag_red : R.color.textcolor_gray));

        holder.setText(R.id.tv_reimburse_history_1, item.getUpdateDate());
        holder.setText(R.id.tv_reimburse_history_2, status);
        holder.setText(R.id.tv_reimburse_history_3, "退款编号：" + item.getTransactionNumber());
        holder.setText(R.id.tv_reimburse_history_4, item.getRefundMoney() + "元");
        View.OnClickListener op = v -> {
            Bundle bundle = new Bundle();
            // Fragment_Money_Refund must read the id under this same key.
            bundle.putInt("cds5", item.getId());
            fragment.openPersonalCenter(Fragment_Money_Refund.class, bundle);
        };
        // The whole row container opens the detail screen.
        holder.getView(R.id.cl_reimburse_history).setOnClickListener(op);
    }
}
