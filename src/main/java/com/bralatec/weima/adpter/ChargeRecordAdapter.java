/*
 * Shows charge records in a RecyclerView and, while selectMode is true, lets the user tick records
 * for an invoice. Binding fills each row's name, amount, power, duration and start time. Outside
 * select mode it hides all markers. In select mode it shows a status text for records already
 * invoiced or still charging/unpaid, and a check icon for the rest. Clicking a selectable row
 * toggles its entry in selectedRecords, which is keyed by list position. Both binding and clicking
 * recompute the selected total and pass it to the hosting ChargeRecordFragment through
 * showInvoiceAmount.
 */
package com.bralatec.weima.adpter;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.entity.Bean_New_Charge_Record_2018;
import com.bralatec.weima.frg.record.ChargeRecordFragment;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.util.http.ToastUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class ChargeRecordAdapter extends RecyclerView.Adapter<ChargeRecordAdapter.ChargeRecordAdapterViewHolder> {

    /**
     * Stored as the reference passed in, so the caller's list is what getItemCount and getRecord
     * read.
     */
    private ArrayList<Bean_New_Charge_Record_2018.RecordBean> records;
    /**
     * Ticked records keyed by adapter position; a present key means ticked, so keys must match
     * indices in records for the totals and check states to line up.
     */
    private SparseArray<Bean_New_Charge_Record_2018.RecordBean> selectedRecords;
    private ModuleFragment fragment;
    private boolean selectMode;

    public ChargeRecordAdapter(ModuleFragment fragment, ArrayList<Bean_New_Charge_Record_2018.RecordBean> records) {
        this.fragment = fragment;
        this.records = records;
        this.selectedRecords = new SparseArray<>();
    }

    @Override
    public ChargeRecordAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates item_charge_record with the fragment's context; the holder constructor then binds
     * the views and swaps in the skin-package check icon.
     */
    public ChargeRecordAdapterViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ChargeRecordAdapterViewHolder(LayoutInflater.from(this.fragment.getContext())
                .inflate(R.layout.item_charge_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ChargeRecordAdapterViewHolder holder, final int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ChargeRecordAdapterViewHolder holder, final int position) {
        Bean_New_Charge_Record_2018.RecordBean record = getRecord(position);
        if (record != null) {
            holder.txvChargeRecordName.setText(record.getStationName());
            holder.txvChargeRecordChargeMoney.setText(RealUtil.formatWithUnit(
                    record.getTotalAmount(),
                    2,
                    true,
                    "元"
            ));
                // The view names do not match their contents: power goes into the long-time view
                // and duration into the charge-num view.
                holder.txvChargeRecordLongTime.setText(this.fragment.getString(
                        R.string.charge_powers_s,
                        RealUtil.formatWithUnit(record.getChargPower(), 2, true, "")));
                // Errors from the duration or start-time getters are printed and swallowed, so a
                // bad record still binds with the texts already set.
                try {
                    holder.txvChargeRecordChargeNum.setText(this.fragment.getString(R.string.charge_long_time_s, record.getChargDurationStr()));
                    holder.txvChargeRecordEndTime.setText("");
                    holder.txvChargeRecordDate.setText(record.getChargStartTime() + " -");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            // 当处于选择状态的时候
            if (selectMode) {
                // Invoiced records return early with the status text shown and the click cleared,
                // so they skip the click listener and end-time icon set at the bottom.
                if (record.getIsInvoice() == 1) {
                    holder.imvChargeRecordArrow.setVisibility(View.GONE);
                    holder.imvChargeRecordCheck.setVisibility(View.GONE);
                    holder.mIsInvoice.setVisibility(View.VISIBLE);
                    holder.mIsInvoice.setText("已申请");
                    holder.mCardView.setOnClickListener(null);
                    return;
                } else {
                    holder.mIsInvoice.setVisibility(View.GONE);
                    // isOver values 1 and 2 block selection in the same way; onRecordClick repeats
                    // all three conditions, so the rule holds on both paths.
                    if (record.getIsOver() == 1 || record.getIsOver() == 2) {
                        holder.imvChargeRecordArrow.setVisibility(View.GONE);
                        holder.imvChargeRecordCheck.setVisibility(View.GONE);
                        holder.mIsInvoice.setVisibility(View.VISIBLE);
                        holder.mIsInvoice.setText("充电中/未付款不可操作");
                        holder.mCardView.setOnClickListener(null);
                        return;
                    } else {
                        holder.mIsInvoice.setVisibility(View.GONE);
                        // Sums getTotalAmount over positions 0 to records.size()-1 that have a
                        // selection; for example, ticked positions 0 and 2 holding 10.5 and 4 give
                        // 14.5. The cast requires the fragment to be a ChargeRecordFragment.
                        float totalAmount = 0;
                        for (int i = 0; i < records.size(); i++) {
                            if (selectedRecords.get(i) != null) {
                                totalAmount += selectedRecords.get(i).getTotalAmount();
                            }
                        }
                        ((ChargeRecordFragment) this.fragment).showInvoiceAmount(totalAmount);
                        holder.imvChargeRecordCheck.setVisibility(View.VISIBLE);
                        // get(position, null) yields null for unticked rows, so only ticked
                        // positions show the selected state.
                        holder.imvChargeRecordCheck.setSelected(this.selectedRecords.get(position, null) != null);
                    }
                }
            }
            else {
                holder.imvChargeRecordArrow.setVisibility(View.GONE);
                holder.imvChargeRecordCheck.setVisibility(View.GONE);
                holder.mIsInvoice.setVisibility(View.GONE);
            }
            holder.txvChargeRecordEndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.personal_finished, 0);
            // The lambda captures this bind's position; rebinding after notifyItemChanged replaces
            // it.
            holder.mCardView.setOnClickListener(view -> onRecordClick(position, view));
        }
    }

    private void onRecordClick(int position, View view) {
        Bundle args;
        Bean_New_Charge_Record_2018.RecordBean record = this.records.get(position);
        ToastUtil.showShort(record.getIsInvoice() + "FDS :" + record.getIsOver() + "位置" + position );

        // 选择模式下切换该项的选中状态
        if (selectMode) {
            // Invoiced, charging or unpaid records are ignored here, so they never enter
            // selectedRecords.
            if (record.getIsInvoice() == 1 || record.getIsOver() == 1 || record.getIsOver() == 2) {
                return;
            }
            // Toggle: the first click stores the record under its position, and the next click
            // removes it.
            if (this.selectedRecords.get(position, null) == null) {
                this.selectedRecords.put(position, this.records.get(position));
            } else {
                this.selectedRecords.remove(position);
            }

            // 选择某项时，刷新该项
            notifyItemChanged(position);
            // notifyItemChanged rebinds the row to update its check icon; the total is then
            // recomputed from scratch, the same way bindHolder does.
            float totalAmount = 0;
            for (int i = 0; i < records.size(); i++) {
                if (selectedRecords.get(i) != null) {
                    totalAmount += selectedRecords.get(i).getTotalAmount();
                }
            }
            ((ChargeRecordFragment) this.fragment).showInvoiceAmount(totalAmount);
            return;
        }

        args = new Bundle();
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public Bean_New_Charge_Record_2018.RecordBean getRecord(int position) {
        return this.records.get(position);
    }

    protected class ChargeRecordAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_charge_record_name)
        TextView txvChargeRecordName;
        @BindView(R.id.txv_charge_record_start_time)
        TextView txvChargeRecordStartTime;
        @BindView(R.id.txv_charge_record_end_time)
        TextView txvChargeRecordEndTime;
        @BindView(R.id.txv_charge_record_long_time)
        TextView txvChargeRecordLongTime;
        @BindView(R.id.txv_charge_record_charge_num)
        TextView txvChargeRecordChargeNum;
        @BindView(R.id.txv_charge_record_charge_money)
        TextView txvChargeRecordChargeMoney;
        @BindView(R.id.imv_charge_record_arrow)
        ImageView imvChargeRecordArrow;
        @BindView(R.id.imv_charge_record_check)
        ImageView imvChargeRecordCheck;
        @BindView(R.id.txv_charge_record_date)
        TextView txvChargeRecordDate;
        @BindView(R.id.rel_item_charge_record)
        RelativeLayout relItemChargeRecord;
        //充电记录
        @BindView(R.id.cv_item_charge_record)
        CardView mCardView;
        //申请发票 && 状态
        @BindView(R.id.tv_charge_record_isinvoice)
        TextView mIsInvoice;

        /**
         * ButterKnife.bind must run before imvChargeRecordCheck is used, since that field is null
         * until the binding fills it; the icon comes from SkinPackageManager using the fragment's
         * context.
         */
        public ChargeRecordAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 使用皮肤包中的选中图标
            this.imvChargeRecordCheck.setImageDrawable(
                    SkinPackageManager.getInstance().getSkinDrawable(
                            ChargeRecordAdapter.this.fragment.getContext(),
                            R.drawable.selector_checked
                    )
            );
        }
    }

}
