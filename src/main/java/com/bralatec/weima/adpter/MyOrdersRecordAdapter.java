/*
 * Shows a list of order records and supports a multi-select edit mode. Selection is held as a map
 * from list position to entity, and taps toggle entries only while selection mode is on. Every
 * selection change also updates the host fragment's header button text, switching between
 * select-all, cancel-all and edit. deleteSelected removes the chosen entities from the list and
 * clears the map. The host fragment must be a MyOrdersRecordFragment, because each selection
 * method casts it to that type.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.MyOrdersRecordEntity;
import com.bralatec.weima.frg.taxi.MyOrdersRecordFragment;
import com.bralatec.weima.module.util.DatetimeUtil;

import java.util.ArrayList;
import java.util.Calendar;

import net.garlato.zhwstation.R;

public class MyOrdersRecordAdapter extends RecyclerView.Adapter<MyOrdersRecordAdapter.MyOrdersRecordAdapterViewHolder> {
    private BaseFragment fragment;
    private ArrayList<MyOrdersRecordEntity> items = new ArrayList<>();

    private boolean selectionMode;
    /**
     * Keys are positions at the time of selection and values are the entities, so deleteSelected
     * can remove by value.
     */
    private SparseArray<MyOrdersRecordEntity> selectedItems = new SparseArray<>();

    public MyOrdersRecordAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public MyOrdersRecordAdapter.MyOrdersRecordAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyOrdersRecordAdapterViewHolder(LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.item_my_orders_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrdersRecordAdapter.MyOrdersRecordAdapterViewHolder holder, int position) {
        MyOrdersRecordEntity item = this.getItem(position);
        if (item != null) {
            Calendar ordersDatetime = DatetimeUtil.parseCalendar(item.getOrdersDatetime());
            holder.txvMyOrdersRecordDatetime.setText(DatetimeUtil.formatCalendarChinese(ordersDatetime, 11));

            holder.txvMyOrdersRecordDistance.setText(this.fragment.getString(R.string.distance_kilometre, "" + item.getDistance()));
            // The cost is printed with two decimals in the default locale, so 12.5 shows as
            // "12.50".
            holder.txvMyOrdersRecordCostCount.setText(String.format("%.2f", Double.valueOf(item.getCostCount())));

            holder.txvMyOrdersRecordStartAppointAddress.setText(item.getStartAppointAddress());
            holder.txvMyOrdersRecordEndAppointAddress.setText(item.getEndAppointAddress());

            // The check mark appears only in selection mode, and it is drawn selected when its
            // position is a key in the map.
            holder.imvMyOrdersRecordChecked.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
            holder.imvMyOrdersRecordChecked.setSelected(this.selectedItems.get(position, null) != null);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * 获取某个位置的子项对象
     *
     * @param position
     * @return
     */
    public MyOrdersRecordEntity getItem(int position) {
        // Throws for a position outside the list.
        MyOrdersRecordEntity result = this.items.get(position);
        return result;
    }

    /**
     * 设置列表项
     *
     * @param items
     */
    public void setItems(ArrayList<MyOrdersRecordEntity> items) {
        this.items.clear();
        // Stored positions refer to the old list, so selections are dropped on refresh.
        this.selectedItems.clear();
        // In selection mode the header returns to select-all, since nothing is selected after a
        // refresh.
        if (this.selectionMode) {
            ((MyOrdersRecordFragment) this.fragment).setHeadRightText(R.string.select_all);
        }
        if (items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 设置选择模式
     *
     * @param selectionMode
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Leaving selection mode drops all selections and turns the header back to edit; entering
        // it shows select-all.
        if (!this.selectionMode) {
            this.selectedItems.clear();
        }
        ((MyOrdersRecordFragment) this.fragment).setHeadRightText(this.selectionMode ? R.string.select_all : R.string.edit);
        this.notifyDataSetChanged();
    }

    /**
     * 清除选择
     */
    public void clearSelection() {
        this.selectedItems.clear();
        ((MyOrdersRecordFragment) this.fragment).setHeadRightText(R.string.select_all);
        this.notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void selectAll() {
        int size = this.getItemCount();
        for (int index = 0; index < size; index += 1) {
            // Every index is put, replacing existing entries, so calling this twice leaves the
            // same map.
            this.selectedItems.put(index, this.items.get(index));
        }
        ((MyOrdersRecordFragment) this.fragment).setHeadRightText(R.string.cancel_all_selected);
        this.notifyDataSetChanged();
    }

    /**
     * 删除选择
     */
    public void deleteSelected() {
        int size = this.selectedItems.size();
        // Entities are removed by value, not by index, so earlier removals do not shift the
        // positions of later ones; List.remove drops the first element equal to the value.
        for (int index = 0; index < size; index += 1) {
            int key = this.selectedItems.keyAt(index);
            MyOrdersRecordEntity value = this.selectedItems.get(key, null);
            if (value != null) {
                this.items.remove(value);
            }
        }
        this.selectedItems.clear();
        ((MyOrdersRecordFragment) this.fragment).setHeadRightText(R.string.select_all);
        this.notifyDataSetChanged();
    }

    /**
     * 切换条目选择
     *
     * @param position
     */
    public void toggleSelection(int position) {
        // Example: with 3 rows and 2 selected, tapping the third fills the map to 3, equal to the
        // count, so the header shows cancel-all; tapping it again drops the map to 2 and the
        // header returns to select-all. The non-zero count check keeps an empty list from showing
        // cancel-all, since 0 selected would equal 0 rows.
        if (this.selectedItems.get(position, null) != null) {
            this.selectedItems.remove(position);
        } else {
            this.selectedItems.put(position, this.items.get(position));
        }

        ((MyOrdersRecordFragment) this.fragment).setHeadRightText(this.getItemCount() != 0 && this.selectedItems.size() == this.getItemCount() ? R.string.cancel_all_selected : R.string.select_all);
        this.notifyDataSetChanged();
    }

    protected class MyOrdersRecordAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_my_orders_record_datetime)
        TextView txvMyOrdersRecordDatetime;
        @BindView(R.id.imv_my_orders_record_checked)
        ImageView imvMyOrdersRecordChecked;
        @BindView(R.id.txv_my_orders_record_start_appoint_address)
        TextView txvMyOrdersRecordStartAppointAddress;
        @BindView(R.id.txv_my_orders_record_end_appoint_address)
        TextView txvMyOrdersRecordEndAppointAddress;
        @BindView(R.id.txv_my_orders_record_distance)
        TextView txvMyOrdersRecordDistance;
        @BindView(R.id.txv_my_orders_record_cost_count)
        TextView txvMyOrdersRecordCostCount;

        public MyOrdersRecordAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = this.getAdapterPosition();
            // Outside selection mode a tap on a record does nothing here.
            if (MyOrdersRecordAdapter.this.selectionMode && position != RecyclerView.NO_POSITION) {
                MyOrdersRecordAdapter.this.toggleSelection(position);
            }
        }
    }
}
