/*
 * Lists coupon records in a RecyclerView, one item_my_bag row each, showing the derate amount,
 * title and type with a fixed "to be claimed" label. Tapping a row's root opens a confirmation
 * dialog. Confirming posts a coupon-use JSON request for that record's id through VolleyUtils,
 * with the hosting fragment acting as both the request owner and the response listener. Rows are
 * inflated and dialogs opened with the fragment's context.
 */
package com.bralatec.weima.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.Bean_All_CouponList;
import com.bralatec.weima.helper.DialogUtil;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class AllBagAdapter extends RecyclerView.Adapter {
    private BaseFragment fragment;
    private int selectedPosition;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<Bean_All_CouponList.RecordBean> records;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((bagAdapterViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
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
            AllBagAdapter.this.selectedPosition = getAdapterPosition();
        }
    }

    public bagAdapterViewHolder createHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because RecyclerView adds it to the list
        // itself.
        return new bagAdapterViewHolder(LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.item_my_bag, viewGroup, false));
    }

    public void bindHolder(bagAdapterViewHolder bagadapterviewholder, int i) {
        final Bean_All_CouponList.RecordBean record = getRecord(i);
        if (record != null) {
            // Concatenating with "" makes setText receive a CharSequence whatever numeric type the
            // amount has, so it is never taken as a resource id.
            bagadapterviewholder.tvleft1.setText("" + record.getDerateMoney());
            bagadapterviewholder.tvleft2.setText(record.getCouponTitle());
            bagadapterviewholder.tvRight1.setText(record.getCouponTypeStr());
            bagadapterviewholder.tvRight3.setText("待领取");
            // tvRight2 is hidden on every bind, since rows are recycled and this adapter never
            // shows it.
            bagadapterviewholder.tvRight2.setVisibility(View.GONE);
            // The listener is replaced on every bind, so a recycled row always claims the record
            // it currently shows; record is final so the anonymous classes can capture it.
            bagadapterviewholder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showAlertDialog(AllBagAdapter.this.fragment.getContext(), "是否领取: " + record.getCouponTitle(), new DialogUtil.DialogListener() {
                        @Override
                        public void onConfirm() {
                            // The record id goes to buildCouponUseJson as a string, and the reply
                            // is delivered to the fragment passed as the listener.
                            VolleyUtils.getInstance(AllBagAdapter.this.fragment.getContext()).postJsonObjectRequest(AllBagAdapter.this.fragment, 63, HttpJSonHelper.buildCouponUseJson(AllBagAdapter.this.fragment.getContext(), "" + record.getId()), AllBagAdapter.this.fragment);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.records == null ? 0 : this.records.size();
    }

    public Bean_All_CouponList.RecordBean getRecord(int i) {
        // Throws IndexOutOfBoundsException for a position outside the list; RecyclerView only
        // binds positions below getItemCount.
        return this.records.get(i);
    }
}
