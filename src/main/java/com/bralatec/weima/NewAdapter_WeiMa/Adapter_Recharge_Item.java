/*
 * Single-choice list of recharge options. selectedPosition holds the chosen row's layout position.
 * Every bind compares against it to style a row as selected or normal. A tap redraws the old and
 * new rows and writes the option's amount into the EditText supplied by the host screen.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.Bean_Pay_More;

import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 充值页面充值选择项目的适配器
 */
public class Adapter_Recharge_Item extends BaseQuickAdapter<Bean_Pay_More.RecordBean, BaseViewHolder> {
    /**
     * -1 means no option chosen yet; the state is a position, not an item, so it follows list
     * order.
     */
    private int selectedPosition = -1;
    private EditText   amountInput;

    public Adapter_Recharge_Item(@Nullable List<Bean_Pay_More.RecordBean> list, EditText amountInput) {
        super(R.layout.wj_item_recharge, list);
        this.amountInput = amountInput;
    }

    @Override
    protected void convert(BaseViewHolder holder, Bean_Pay_More.RecordBean item) {
        int normalTextColor = ContextCompat.getColor(mContext, R.color.textcolor_gray_dark);
        int rechargedTextColor = ContextCompat.getColor(mContext, R.color.color_d38014);
        Boolean m = selectedPosition == holder.getLayoutPosition();
        // Selected rows get the image background with all-white text; others get the outlined
        // shape, gray text and orange gift text.
        holder.setBackgroundRes(R.id.rl_item_recharge_root, m ? R.mipmap.bln_bg : R.drawable.shape_btn_normal_kongxin)
                .setTextColor(R.id.tv_item_recharge_1, m ? Color.WHITE : normalTextColor)
                .setTextColor(R.id.tv_item_recharge_2, m ? Color.WHITE : rechargedTextColor)
                .setTextColor(R.id.tv_item_recharge_3, m ? Color.WHITE : normalTextColor);

        // The icon view is hidden on every bind.
        holder.setGone(R.id.iv_item_recharge, false);
        holder.setText(R.id.tv_item_recharge_1, "充值" + item.getRechargeMoney() + "元");
        holder.setText(R.id.tv_item_recharge_2, "赠送" + item.getGiveMoney() + "元");
        holder.setText(R.id.tv_item_recharge_3, "");
        // Gift is compared as the string "0". In that case the two-line text is cleared and the
        // amount moves to the third view. Example: recharge 50, gift "0" shows only "充值50元".
        if ("0".equals(item.getGiveMoney())) {
            holder.setText(R.id.tv_item_recharge_2, "");
            holder.setText(R.id.tv_item_recharge_1, "");
            holder.setText(R.id.tv_item_recharge_3, "充值" + item.getRechargeMoney() + "元");
        }

        View.OnClickListener op = v -> {
            // Order matters: the old row is redrawn first, then the position is updated and the
            // new row redrawn, so the highlight moves from one to the other.
            notifyItemChanged(selectedPosition);
            selectedPosition = holder.getLayoutPosition();
            notifyItemChanged(selectedPosition);
            // Fills the host's amount field so the chosen option becomes the amount to pay.
            amountInput.setText(item.getRechargeMoney());
        };
        holder.itemView.setOnClickListener(op);
    }
}
