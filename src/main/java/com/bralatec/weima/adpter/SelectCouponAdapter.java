/*
 * Lists coupons the user can apply and lets the user pick exactly one. setItems loads the list and
 * clears any selection. A row click records the position in selectedPosition and calls select(),
 * which keeps at most one entry in selectedItems and redraws all rows so that only that row shows
 * its marker. getSelectedItem gives the chosen coupon, or null when nothing is selected. Each row
 * also shows the deduction, title, type and an end time chosen by the coupon's effect mode.
 */
package com.bralatec.weima.adpter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.Bean_Can_Use_Coupon;
import com.bralatec.weima.module.util.DatetimeUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 选择优惠券
 */

public class SelectCouponAdapter extends RecyclerView.Adapter<SelectCouponAdapter.bagAdapterViewHolder> {
    private ArrayList<Bean_Can_Use_Coupon.RecordBean> items;
    private BaseFragment fragment;
    /**
     * Holds at most one entry, keyed by position, because select() clears it before each put. An
     * empty map means no selection.
     */
    private SparseArray<Bean_Can_Use_Coupon.RecordBean> selectedItems = new SparseArray<>();
    /**
     * Last clicked position. onClick sets it, then selectCurrent and getSelectedItem read it.
     */
    private int selectedPosition;

    public SelectCouponAdapter(BaseFragment fragment) {
        this.items = new ArrayList<>();
        this.fragment = fragment;
    }

    @Override
    public SelectCouponAdapter.bagAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectCouponAdapter.bagAdapterViewHolder(LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_select_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectCouponAdapter.bagAdapterViewHolder holder, int position) {
        Bean_Can_Use_Coupon.RecordBean item = getItem(position);
        if (item != null) {
            // The marker is shown only for the position stored in selectedItems. Every other row
            // hides it, which resets recycled holders.
            holder.tvSelect.setVisibility(selectedItems.get(position, null) == null ? View.GONE : View.VISIBLE);
            // Prefixing an empty string turns the deduction value into a String, so setText uses
            // it as text and not as a resource ID.
            holder.tvleft1.setText("" + item.getDerateMoney());//减免金额
            holder.tvleft2.setText(item.getCouponTitle());//优惠券标题
            holder.tvRight1.setText(item.getCouponTypeStr());//项目类型
            holder.tvRight3.setText("待使用");//状态
            holder.root.setBackgroundResource(R.mipmap.personal_coupon_2);
            // getTakeEffectTime() must not be null, since a string switch on null throws. Values
            // other than "1" and "2" leave tvRight2 empty.
            holder.tvRight2.setText("");
            switch (item.getTakeEffectTime()) {
                case "1":
                    try {
                        holder.tvRight2.setText("截止:" + item.getEndTime());//截止时间(生效时间为1)
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.tvRight2.setText("");
                    }
                    break;
                case "2":
                    long currentTime = item.getCreateTime();//创建时间(生效时间为2)
                    long day = item.getLedStockLater();
                    // The end time is the creation time plus the number of valid days in
                    // milliseconds, at 86,400,000 ms per day. For example, 3 valid days add
                    // 259,200,000 ms. The 24L literal makes the product long, so large day counts
                    // do not overflow int.
                    long catchTime = item.getCreateTime() + (item.getValidDays() * 24L * 60 * 60 * 1000);//获取截止时间
                    try {
                        // If formatting throws, tvRight2 keeps the empty text set before the
                        // switch.
                        holder.tvRight2.setText("截止:" + DatetimeUtil.formatMillis(catchTime, 2));//截止时间(生效时间为2)
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void select(int position) {
        // Selecting an already-selected position changes nothing, so a second tap never deselects.
        // Any other position replaces the previous selection.
        if (selectedItems.get(position, null) == null) {
            selectedItems.clear();
            selectedItems.put(position, items.get(position));
        }
        // Every row is redrawn so that the old row hides its marker and the new row shows it.
        notifyDataSetChanged();
    }

    /**
     * Selects whatever onClick last stored in selectedPosition.
     */
    public void selectCurrent() {
        select(selectedPosition);
    }

    /**
     * 获取item
     *
     * @param position 位置
     * @return 优惠卷
     */
    public Bean_Can_Use_Coupon.RecordBean getItem(int position) {
        return items.get(position);
    }

    public Bean_Can_Use_Coupon.RecordBean getSelectedItem() {
        // With no selection recorded, including right after setItems, this returns null.
        if (selectedItems == null || selectedItems.size() == 0)
            return null;
        // The coupon is read from the list at selectedPosition, which onClick sets before
        // selecting.
        return items.get(selectedPosition);
    }

    /**
     * 设置item
     *
     * @param li 优惠卷集合
     */
    public void setItems(ArrayList<Bean_Can_Use_Coupon.RecordBean> li) {
        items.clear();
        // A new empty map drops the selection, because positions from the old list would point at
        // different coupons.
        selectedItems = new SparseArray<>();
        if (li != null) {
            items.addAll(li);
        }
        // selectedPosition is left as it was, but getSelectedItem still returns null until the
        // next click, because the map is empty.
        notifyDataSetChanged();
    }

    /**
     * Inner class, so onClick can write the adapter's selectedPosition and call selectCurrent.
     */
    protected class bagAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_item_mybag_left1)
        TextView tvleft1;
        @BindView(R.id.tv_item_mybag_left2)
        TextView tvleft2;
        @BindView(R.id.tv_item_mybag_left3)
        TextView tvleft3;
        @BindView(R.id.tv_item_mybag_right1)
        TextView tvRight1;
        @BindView(R.id.tv_item_mybag_right2)
        TextView tvRight2;
        @BindView(R.id.tv_item_mybag_right3)
        TextView tvRight3;
        @BindView(R.id.ll_item_mybag_root)
        LinearLayout root;
        @BindView(R.id.tv_item_mybag_4)
        TextView tvSelect;

        /**
         * @param itemView 条目视图
         */
        public bagAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, so a tap anywhere on the row selects the coupon.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION when the holder is no longer tied to an adapter
            // item, for example during removal. The click is then ignored instead of indexing the
            // list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            selectCurrent();
        }
    }
}
