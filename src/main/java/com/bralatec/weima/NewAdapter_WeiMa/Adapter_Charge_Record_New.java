/*
 * Renders charge records and, in select mode, lets the user tick rows to gather records for an
 * invoice. Ticked records sit in a SparseArray keyed by layout position. Every change passes
 * through notifySelectionChanged, which redraws the list and pushes the sum of the selected
 * records' costs, converted from cents to yuan, to the owning fragment. Switching mode or loading
 * new data empties the selection. The fragment must be a ChargeRecordFragment, because it is cast
 * whenever the amount is shown.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.entity.Bean_OpenPiaoPost;
import com.bralatec.weima.entity.Bean_WJ_Charge_Record;
import com.bralatec.weima.frg.record.ChargeRecordFragment;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.module.util.RealUtil;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 充电记录
 */

public class Adapter_Charge_Record_New extends BaseQuickAdapter<Bean_WJ_Charge_Record, BaseViewHolder> {

    public Adapter_Charge_Record_New(@Nullable List<Bean_WJ_Charge_Record> data, ModuleFragment fragment) {
        super(R.layout.item_charge_record, data);
        this.fragment = fragment;
    }

    /**
     * Must be a ChargeRecordFragment at run time, because notifySelectionChanged and setNewData
     * cast it to that type.
     */
    ModuleFragment fragment;
    private boolean selectMode = false;
    private boolean allSelected = false;
    /**
     * Maps a row's layout position to its record. The keys are only valid for the current data,
     * which is why setNewData and setSelectMode clear the map.
     */
    private SparseArray<Bean_WJ_Charge_Record> selectList = new SparseArray<>();

    @Override
    protected void convert(final BaseViewHolder helper, final Bean_WJ_Charge_Record item) {
        helper.setText(R.id.txv_charge_record_name, item.getStationName());
        // finalCost is held in cents, so 1234 becomes 12.34 before it is formatted with the 元
        // unit.
        helper.setText(R.id.txv_charge_record_charge_money, RealUtil.formatWithUnit(((double) item.getFinalCost()) / 100, 2, true, "元"));
        // chargeEnergy is divided by 1000, so 15300 becomes 15.3 before formatting.
        helper.setText(R.id.txv_charge_record_long_time, mContext.getString(R.string.charge_powers_s, RealUtil.formatWithUnit(((double) item.getChargeEnergy()) / 1000, 2, true, "")));
        helper.setText(R.id.txv_charge_record_charge_num, mContext.getString(R.string.charge_long_time_s, item.getChargeTimeLen() + "分钟"));
        helper.setText(R.id.txv_charge_record_date, item.getStartTime());
        helper.getView(R.id.cv_item_charge_record).setOnClickListener(v -> onItemClick(helper, item, v));

        //更新选择状态
        helper.setGone(R.id.imv_charge_record_arrow, false);
        // Recycled rows are reset each bind: the arrow, check box and invoice label are hidden,
        // and the type badge is set to gray "已支付".
        helper.setGone(R.id.imv_charge_record_check, false);
        helper.setGone(R.id.tv_charge_record_isinvoice, false);
        helper.setBackgroundRes(R.id.txv_charge_record_typeicon,R.drawable.shape_record_gray_radius15);
        helper.setText(R.id.txv_charge_record_typeicon,"已支付");
        // Outside select mode the check box stays hidden, and the method returns here.
        if (!selectMode) {
            return;
        }
        helper.setGone(R.id.imv_charge_record_check, true);
        // The check box shows as selected only when this row's position is a key in selectList.
        helper.getView(R.id.imv_charge_record_check).setSelected(selectList.get(helper.getLayoutPosition(), null) != null);
    }

    final void onItemClick(BaseViewHolder helper, Bean_WJ_Charge_Record item, View v) {
        toggleSelection(helper, item);
    }

    private void toggleSelection(BaseViewHolder helper, Bean_WJ_Charge_Record item) {
        if (selectMode) {
            // Toggles the row: an absent position is added with the record at that position from
            // getData, and a present one is removed.
            if (selectList.get(helper.getLayoutPosition(), null) == null) {
                selectList.put(helper.getLayoutPosition(), getData().get(helper.getLayoutPosition()));
            } else {
                selectList.remove(helper.getLayoutPosition());
            }
            notifySelectionChanged();
        } else {
            Bundle bundle = new Bundle();
        }
    }

    /**
     * 全选
     */
    public int selectAll() {
        // Puts every position from 0 to getItemCount minus one into the map, overwriting entries
        // that are already there.
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            selectList.put(i, mData.get(i));
        }
        notifySelectionChanged();
        return 1;
    }

    /**
     * 清空选择
     */
    public void clearSelection() {
        selectList.clear();
        notifySelectionChanged();
    }

    /**
     * 刷新状态
     */
    public void notifySelectionChanged() {
        // Redraws every row, then sums allCost (not finalCost) over the selection in yuan. For
        // example, 500 and 1250 cents give 5.0 + 12.5 = 17.5.
        synchronized (this) {
            notifyDataSetChanged();
            float money = 0;
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.valueAt(i) != null) {
                    money += ((double) selectList.valueAt(i).getAllCost()) / 100;
                }
            }
            ((ChargeRecordFragment) fragment).showInvoiceAmount(money);
        }
    }

    /**
     * Builds one post object per selected record id, in ascending position order, since
     * SparseArray values iterate by sorted key.
     */
    public synchronized List<Bean_OpenPiaoPost> getSelectedInvoices() {
        List<Bean_OpenPiaoPost> temp = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) temp.add(new Bean_OpenPiaoPost(selectList.valueAt(i).getId()));
        return temp;
    }

    /**
     * 是否有选区
     */
    public boolean hasSelection() {
        return selectList.size() != 0;
    }

    /**
     * 选择模式的变化影响所有元素
     */
    public void setSelectMode(boolean selectMode) {
        // Every mode change, on or off, empties the selection and sets the shown amount back to 0
        // through notifySelectionChanged.
        this.selectMode = selectMode;
        selectList.clear();
        notifySelectionChanged();
    }

    @Override
    public void setNewData(@Nullable List<Bean_WJ_Charge_Record> data) {
        super.setNewData(data);
        // Old positions no longer match the new list, so the selection is dropped and the
        // fragment's amount is set to 0 directly.
        selectList.clear();
        ((ChargeRecordFragment) fragment).showInvoiceAmount(0.0f);

    }

    public boolean getAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }
}
