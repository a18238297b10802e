/*
 * Shows the user's coupon records in a RecyclerView using the item_my_bag row layout. Each row
 * shows the use condition, explanation, title, a formatted discount amount after a yuan sign, and
 * the end time. setRecords replaces the list contents and refreshes the view. Tapping a row's root
 * opens a DialogUtil confirmation. Confirming posts a coupon-use JSON request for that record's id
 * through VolleyUtils, with the constructor's fragment acting as both owner and listener.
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
import com.bralatec.weima.helper.DialogUtil;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.volley1.VolleyUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class AllCouponAdapter extends RecyclerView.Adapter {
    private BaseFragment fragment;
    /**
     * The pattern keeps at most two decimals and drops trailing zeros: 12.5 gives "12.5", 10.0
     * gives "10", and 3.456 gives "3.46" under DecimalFormat's default half-even rounding.
     */
    DecimalFormat priceFormat = new DecimalFormat("###.##");
    private SparseArray<Bean_MycouponList.RecordBean> recordCache = new SparseArray<>();
    /**
     * Never null, since setRecords only clears and refills it, so getItemCount needs no null
     * check.
     */
    private ArrayList<Bean_MycouponList.RecordBean> records = new ArrayList<>();
    private int selectedPosition;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((bagAdapterViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    /**
     * The fragment supplies the context for inflating rows and opening dialogs, and it receives
     * the claim responses.
     */
    public AllCouponAdapter(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    protected class bagAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_item_mybag_root)
        LinearLayout root;
        @BindView(R.id.tv_item_mybag_right1)
        TextView tvRight1;
        @BindView(R.id.tv_item_mybag_right2)
        TextView tvRight2;
        @BindView(R.id.tv_item_mybag_right3)
        TextView tvRight3;
        @BindView(R.id.tv_item_bag_yuan)
        TextView tvYuan;
        @BindView(R.id.tv_item_mybag_left1)
        TextView tvleft1;
        @BindView(R.id.tv_item_mybag_left2)
        TextView tvleft2;
        @BindView(R.id.tv_item_mybag_left3)
        TextView tvleft3;

        public bagAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            AllCouponAdapter.this.selectedPosition = getAdapterPosition();
        }
    }

    public bagAdapterViewHolder createHolder(ViewGroup viewGroup, int i) {
        return new bagAdapterViewHolder(LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.item_my_bag, viewGroup, false));
    }

    public void bindHolder(bagAdapterViewHolder bagadapterviewholder, int i) {
        final Bean_MycouponList.RecordBean record = getRecord(i);
        if (record != null) {
            bagadapterviewholder.tvleft2.setText(record.getUseCondition());
            bagadapterviewholder.tvleft3.setText(record.getExplains());
            bagadapterviewholder.tvRight1.setText(record.getCouponTitle());
            bagadapterviewholder.tvRight3.setText("立即领取");
            // The background, the yuan sign's visibility and all texts are set on every bind, so a
            // recycled row never keeps a previous record's values.
            bagadapterviewholder.root.setBackgroundResource(R.mipmap.personal_coupon_2);
            bagadapterviewholder.tvYuan.setVisibility(View.VISIBLE);
            bagadapterviewholder.tvYuan.setText("¥");
            // The discount limit goes through priceFormat, so a limit of 20.00 shows as "20" after
            // the ¥ sign.
            bagadapterviewholder.tvleft1.setText("" + this.priceFormat.format(record.getDiscountLimit()));
            bagadapterviewholder.tvRight2.setText("有效期 " + record.getEndTime());
            bagadapterviewholder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // record is final, so each listener claims the record bound at that time;
                    // rebinding the row replaces the listener.
                    confirmReceive(record, view);
                }
            });
        }
    }

    private void confirmReceive(final Bean_MycouponList.RecordBean recordBean, View view) {
        DialogUtil.showMiddleRedDialog(this.fragment.getContext(), "是否领取: " + recordBean.getCouponTitle(), new DialogUtil.DialogListener() {
            @Override
            public void onConfirm() {
                // The record id is passed to buildCouponUseJson as a string, and the reply is
                // delivered to the fragment.
                VolleyUtils.getInstance(AllCouponAdapter.this.fragment.getContext()).postJsonObjectRequest(AllCouponAdapter.this.fragment, 63, HttpJSonHelper.buildCouponUseJson(AllCouponAdapter.this.fragment.getContext(), "" + recordBean.getId()), AllCouponAdapter.this.fragment);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public Bean_MycouponList.RecordBean getRecord(int i) {
        return this.records.get(i);
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list are not seen until the next setRecords call. A null argument leaves the list empty, and
     * notifyDataSetChanged then redraws every row.
     */
    public void setRecords(ArrayList<Bean_MycouponList.RecordBean> arrayList) {
        this.records.clear();
        if (arrayList != null) {
            this.records.addAll(arrayList);
        }
        notifyDataSetChanged();
    }
}
