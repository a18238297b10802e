/*
 * Lists bill records in a RecyclerView, one row per BillEntity. Each row shows the transaction
 * time split into date and time, a label chosen from the transaction type, and the amount with the
 * unit 元. The owning fragment fills the list through setEntities or appendEntities, and rows are
 * bound through bindItem. Tapping a row opens BillDetailsFragment through the fragment's navigate,
 * passing the entry's recordId in a Bundle.
 */
package com.bralatec.weima.adpter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.BillEntity;
import com.bralatec.weima.frg.bill.BillDetailsFragment;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.RealUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class ThisMonthBillAdapter
        extends RecyclerView.Adapter<ThisMonthBillAdapter.ThisMonthBillAdapterViewHolder> {
    /**
     * Supplies the context for inflating rows and the navigate call used when a row is clicked.
     */
    private BaseFragment fragment;
    private ArrayList<BillEntity> entities;

    public ThisMonthBillAdapter(BaseFragment fragment) {
        this.entities = new ArrayList<>();
        this.fragment = fragment;
    }

    @Override
    public ThisMonthBillAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ThisMonthBillAdapterViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.item_this_month_bill, parent, false);
        return new ThisMonthBillAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThisMonthBillAdapterViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * A null entity leaves the holder as it was last bound.
     */
    public void bindItem(ThisMonthBillAdapterViewHolder holder, int position) {
        BillEntity billEntity = getEntity(position);
        if (billEntity != null) {
            // If the transaction time fails to format, the date and time are blanked and the rest
            // of the row is still bound.
            try {
                holder.txvItemThisMonthBillTime.setText(DatetimeUtil.reformatDate(
                        billEntity.getTransactionTime(), 4));
                holder.txvItemThisMonthBillDate.setText(DatetimeUtil.reformatDate(
                        billEntity.getTransactionTime(), 2));
            } catch (Exception e) {
                e.printStackTrace();
                holder.txvItemThisMonthBillTime.setText("");
                holder.txvItemThisMonthBillDate.setText("");
            }
            // A null type gets the unknown label, 1 and 2 get their own labels, and any other
            // value, such as 0 or 3, falls through to the last label.
            String typeName;
            Integer type = billEntity.getTransactionType();
            if (type == null) {
                typeName = "未知";
            } else if (type == 1) {
                typeName = "账户充值";
            } else if (type == 2) {
                typeName = "充电消费";
            } else {
                typeName = "接单收入";
            }
            holder.txvItemThisMonthBillType.setText(typeName);
            billEntity.getRechargeMode();
            int typeIcon = 0;
            holder.imvItemThisMonthBillType.setImageResource(typeIcon);
            // Only type 2 gets a minus sign. For example, an amount of 12.5 with type 2 becomes
            // "-" followed by what RealUtil.formatWithUnit returns for 12.5 with 2, true and "元".
            // A null amount makes the doubleValue call throw.
            String change = type != null && type == 2 ? "-" : "";
            change += RealUtil.formatWithUnit(billEntity.getTransacitonMomey().doubleValue(),
                    2, true, "元");
            holder.txvItemThisMonthBillMoney.setText(change);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public BillEntity getEntity(int position) {
        return entities.get(position);
    }

    /**
     * A null argument clears the list; in either case all rows rebind.
     */
    public void setEntities(ArrayList<BillEntity> newEntities) {
        entities.clear();
        if (newEntities != null) {
            entities.addAll(newEntities);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setEntities, null or empty input neither changes the list nor triggers a rebind.
     */
    public void appendEntities(ArrayList<BillEntity> newEntities) {
        if (newEntities != null && newEntities.size() > 0) {
            entities.addAll(newEntities);
            notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife binds the row views, and the holder registers itself as the row's click
     * listener.
     */
    protected class ThisMonthBillAdapterViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        @BindView(R.id.txv_item_this_month_bill_time) TextView txvItemThisMonthBillTime;
        @BindView(R.id.txv_item_this_month_bill_date) TextView txvItemThisMonthBillDate;
        @BindView(R.id.imv_item_this_month_bill_type) ImageView imvItemThisMonthBillType;
        @BindView(R.id.txv_item_this_month_bill_type) TextView txvItemThisMonthBillType;
        @BindView(R.id.txv_item_this_month_bill_money) TextView txvItemThisMonthBillMoney;

        public ThisMonthBillAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder has no current position, so the click is dropped rather
            // than reading the wrong entry.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            BillEntity billEntity = getEntity(getAdapterPosition());
            if (billEntity != null) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the record id, stored under the key "recordId".
                bundle.putLong("recordId", billEntity.getRecordId());
                fragment.navigate(BillDetailsFragment.class.getName(), bundle, true);
            }
        }
    }

}
