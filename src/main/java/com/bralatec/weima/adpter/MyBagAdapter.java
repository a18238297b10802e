/*
 * Shows a user's coupons in a RecyclerView, one row per record. The status given to the
 * constructor or to setStatus decides the label and background for every row. setData replaces the
 * records and redraws the list. Each row shows the usage condition, explanation, title, discount
 * amount and end time from its record.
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
import com.bralatec.weima.entity.Bean_MycouponList;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class MyBagAdapter extends RecyclerView.Adapter<MyBagAdapter.bagAdapterViewHolder> {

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
        @BindView(R.id.tv_item_bag_yuan)
        TextView tvYuan;

        public bagAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Stores the tapped row's adapter position, which is NO_POSITION if the row is being
            // removed.
            selectedPosition = getAdapterPosition();
        }
    }

    private BaseFragment fragment;
    private ArrayList<Bean_MycouponList.RecordBean> records = new ArrayList<>();
    private SparseArray<Bean_MycouponList.RecordBean> recordsById = new SparseArray<>();
    private int status ;//0未使用1已使用2已过期
    /**
     * At most two decimals and no trailing zeros, so 10.0 formats as 10 and 3.456 as 3.46.
     */
    DecimalFormat priceFormat = new DecimalFormat("###.##");
    private int selectedPosition;//选中的位置

    public MyBagAdapter(BaseFragment fragment, int status) {
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public bagAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new bagAdapterViewHolder(LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.item_my_bag, parent, false));
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void onBindViewHolder(bagAdapterViewHolder holder, int position) {
        // Records come only from setData, and position indexes the same list that getItemCount
        // measures.
        Bean_MycouponList.RecordBean entity = getItem(position);
        if (entity != null) {
            holder.tvleft2.setText(entity.getUseCondition());
            holder.tvleft3.setText(entity.getExplains());
            holder.tvRight1.setText(entity.getCouponTitle());

            // One status applies to all rows; a value outside 0 to 2 sets neither the status label
            // nor the background.
            switch (status){
                case 0:
                    holder.tvRight3.setText("待使用");
                    holder.root.setBackgroundResource(R.mipmap.personal_coupon_2);
                    break;
                case 1:
                    holder.tvRight3.setText("已使用");
                    holder.root.setBackgroundResource(R.mipmap.personal_coupon);
                    break;
                case 2:
                    holder.tvRight3.setText("已过期");
                    holder.root.setBackgroundResource(R.mipmap.personal_coupon);
                    break;
            }
            //金额
            holder.tvYuan.setVisibility(View.VISIBLE);
                // The discount limit goes through priceFormat, and the currency view is shown and
                // set to the yuan sign on every bind.
                holder.tvleft1.setText(priceFormat.format(entity.getDiscountLimit()));
                holder.tvYuan.setText("\u00a5");
            // The end time is shown as the record returns it, after the validity prefix, with no
            // reformatting.
            holder.tvRight2.setText("有效期 " + entity.getEndTime());
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public Bean_MycouponList.RecordBean getItem(int pos) {
        return records.get(pos);
    }


    /**
     * Copies into the adapter's own list, so a null argument empties it, then redraws every row.
     */
    public void setData(ArrayList<Bean_MycouponList.RecordBean> recordBeen) {
        records.clear();
        if (recordBeen != null) {
            records.addAll(recordBeen);
        }
        notifyDataSetChanged();
    }
}
