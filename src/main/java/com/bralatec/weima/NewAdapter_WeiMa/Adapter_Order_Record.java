/*
 * Binds balance-change records to list rows, showing time, a signed amount label and the resulting
 * balance. The change type picks the label text, and that label later decides the tap target. A
 * tap opens the charge or usage detail screen through the host fragment's openPersonalCenter,
 * passing the record id in a Bundle.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.NewView_WeiMa.record.Fragment_Charge_Detail;
import com.bralatec.weima.NewView_WeiMa.record.Fragment_Use_Detail;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.Bean_WJ_Balance_Record;

import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 余额记录item
 */
public class Adapter_Order_Record extends BaseQuickAdapter<Bean_WJ_Balance_Record, BaseViewHolder> {
    /**
     * Host fragment that opens the detail screens when a row is tapped.
     */
    SuperBaseFragment fragment;

    public Adapter_Order_Record(@Nullable List<Bean_WJ_Balance_Record> data, SuperBaseFragment fragment) {
        super(R.layout.wj_item_order_record, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, Bean_WJ_Balance_Record item) {
        String type;
        if (item.getBalancePrepayType() != null)
            switch (item.getBalancePrepayType()) {
                case "ALIPAY":
                    break;
                case "WECHAT":
                    break;
            }
        //设置显示的文字
        switch (item.getBalanceChangeType()) {
            case "PREPAY":
                type = "充值: ";
                break;
            case "DEDUCT":
                type = "消费: -";
                break;
            case "USER_REFUND":
                type = "退款: ";
                break;
            // Unknown change types get an empty label, so their rows show just the amount and open
            // nothing on tap.
            default:
                type = "";
                break;
        }
        // The click handler picks its target from this label. 充值 (PREPAY) opens the charge detail
        // and 消费 (DEDUCT) opens the usage detail. Refund rows match neither, so tapping them does
        // nothing.
        final String amount = type;
        holder.setText(R.id.tv_order_record_1, item.getTime());
        // Example: DEDUCT with a change of 5 shows "消费: -5元".
        holder.setText(R.id.tv_order_record_2, type + item.getChangeBalance() + "元");
        holder.setText(R.id.tv_order_record_4, "（账户余额" + item.getNewBalance() + "元）");

        holder.setText(R.id.tv_order_record_100,"");
        // Recycled rows are cleared and hidden each bind, because setGone(id, false) sets the view
        // to GONE.
        holder.setGone(R.id.tv_order_record_100, false);

        //点击 跳详情
        View.OnClickListener op = v -> {
            Bundle bundle = new Bundle();
            // The detail fragments must read the record id under this same key.
            bundle.putLong("cd4y65bcvg", item.getRecordId());
            if (amount.contains("充值")) {
                //跳转充值详情
                fragment.openPersonalCenter(Fragment_Charge_Detail.class, bundle);
            } else if (amount.contains("消费")) {
                //跳转使用详情
                fragment.openPersonalCenter(Fragment_Use_Detail.class, bundle);
            }
        };

        holder.getView(R.id.cl_order_record).setOnClickListener(op);
    }
}
