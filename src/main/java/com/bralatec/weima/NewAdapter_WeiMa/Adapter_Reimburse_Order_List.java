/*
 * Shows refundable recharge records as a multi-select list whose selections are kept in a map
 * keyed by layout position, and reports the running refund total back to the owning fragment.
 * Tapping a row toggles its entry. It then redraws that row and pushes both a fresh total and the
 * check-all state to the fragment. selectAll fills or empties the map in one pass.
 * getSelectedOrderNumbers and getSelectedMoneyText each rebuild selectedMoney from the map, so the
 * field is only current after one of them runs.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.NewView_WeiMa.quit_money.Fragment_Reimburse_Order_List;
import com.bralatec.weima.entity.Bean_Can_Quit_List;
import com.bralatec.weima.module.util.RealUtil;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_Reimburse_Order_List extends BaseQuickAdapter<Bean_Can_Quit_List.RecordBean, BaseViewHolder> {

    /**
     * Keys are layout positions, not record ids, so an entry points at whatever row sits at that
     * position; a present key means the row is selected.
     */
    private SparseArray<Bean_Can_Quit_List.RecordBean> selectedRecords = new SparseArray<>();
    private Fragment_Reimburse_Order_List fragment;
    /**
     * Cached sum of getFundMoney over the selected records; each method that sets it first resets
     * it to zero and then adds up again.
     */
    private double selectedMoney;

    public Adapter_Reimburse_Order_List(@Nullable List<Bean_Can_Quit_List.RecordBean> data, Fragment_Reimburse_Order_List fragment) {
        super(R.layout.wj_item_rol, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean_Can_Quit_List.RecordBean item) {
        String modeType = "";
        // Modes 0 to 2 append a payment-channel label to the time text; any other mode leaves
        // modeType empty, so only the time is shown.
        switch (item.getRechargeMode()) {
            case 0:
                modeType = "　(支付宝充值)";
                break;
            case 1:
                modeType = "　(微信充值)";
                break;
            case 2:
                modeType = "　(微信公众号充值)";
                break;
        }
        helper.setText(R.id.tv_item_rol_1, item.getTransactionTime() + modeType);
        helper.setText(R.id.tv_item_rol_2, "订单编号：" + item.getTransactionNumber());
        helper.setText(R.id.tv_item_rol_3, item.getFundMoney() + "元");

        // The checkbox icon is chosen by looking up this row's layout position in the selection
        // map, so notifyItemChanged is enough to refresh it after a toggle.
        helper.setImageResource(R.id.iv_item_rol,
                selectedRecords.get(helper.getLayoutPosition(), null) != null ?
                        R.mipmap.icon_sel_xuanze :
                        R.mipmap.icon_nor_xuanze);

        helper.itemView.setOnClickListener((v) -> {
            onItemClick(helper, item, v);
        });
    }

    final void onItemClick(BaseViewHolder helper, Bean_Can_Quit_List.RecordBean item, View v) {

        // Toggle: remove the key if present, otherwise store the record, so a second tap on the
        // same row undoes the first.
        if (selectedRecords.get(helper.getLayoutPosition()) != null) {
            selectedRecords.remove(helper.getLayoutPosition());
        } else {
            selectedRecords.put(helper.getLayoutPosition(), item);
        }
        notifyItemChanged(helper.getLayoutPosition());
        fragment.setRefundMoneyText(getSelectedMoneyText());
        // Check-all is ticked only when every row is selected, e.g. 3 selected of 3 rows gives
        // true and 2 of 3 gives false.
        fragment.setCheckAllChecked(selectedRecords.size() == mData.size());
    }

    /**
     * With true, every row index 0..size-1 is stored and summed, e.g. fund amounts 10 and 5.5 give
     * a total of 15.5; with false, the map and total are cleared. The whole list is then redrawn.
     */
    public void selectAll(boolean everSelected) {
        if (!everSelected) {
            this.selectedMoney = 0d;
            selectedRecords.clear();
        } else {
            this.selectedMoney = 0d;
            for (int i = 0; i < mData.size(); i++) {
                selectedRecords.put(i, mData.get(i));
                this.selectedMoney += mData.get(i).getFundMoney();
            }
        }
        fragment.setRefundMoneyText(RealUtil.formatWithUnit(this.selectedMoney, 2, true, "元"));
        notifyDataSetChanged();
    }

    /**
     * Walks the map in key order and collects each selected transaction number, recomputing
     * selectedMoney as a side effect; an empty selection returns an empty list and a zero total.
     */
    public List<String> getSelectedOrderNumbers() {
        List<String> numbers = new ArrayList<>();
        this.selectedMoney = 0d;
        for (int i = 0; i < selectedRecords.size(); i++) {
            Bean_Can_Quit_List.RecordBean item = selectedRecords.get(selectedRecords.keyAt(i));
            numbers.add(item.getTransactionNumber());
            this.selectedMoney += item.getFundMoney();
        }
        return numbers;
    }

    /**
     * Sums the fund money of the selected records and formats it to two decimals with the 元 unit,
     * e.g. 12.3 and 7.7 give a sum of 20.0.
     */
    public synchronized String getSelectedMoneyText() {
        this.selectedMoney = 0d;
        for (int i = 0; i < selectedRecords.size(); i++) {
            Bean_Can_Quit_List.RecordBean item = selectedRecords.get(selectedRecords.keyAt(i));
            this.selectedMoney += item.getFundMoney();
        }
        return RealUtil.formatWithUnit(this.selectedMoney, 2, true, "元");
    }

}
