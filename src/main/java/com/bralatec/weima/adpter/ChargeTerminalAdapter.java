/*
 * Shows a list of charge terminals in a RecyclerView, one row per terminal with its serial number,
 * number, charge type, connector standard, fast or slow label and state icon. setEntities copies
 * the given list into the adapter's own list and re-sorts it with the stored sort mode.
 * setSortMode re-sorts with one of three comparators and refreshes the list. Binding reads
 * entities by position from that sorted list, and tapping a row opens the gun selection dialog for
 * that terminal through the owning fragment, which must be a ChargeTerminalFragment.
 */
package com.bralatec.weima.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralatec.weima.base.BaseContext;
import com.bralatec.weima.entity.ChargeTerminalEntity;
import com.bralatec.weima.frg.details.device.ChargeTerminalFragment;
import com.bralatec.weima.helper.SelectGunHelper;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.util.http.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.garlato.zhwstation.R;

public class ChargeTerminalAdapter extends RecyclerView.Adapter<ChargeTerminalAdapter.ChargeTerminalAdapterViewHolder> {

    /**
     * Supplies the context for inflation and string formatting, and is cast to
     * ChargeTerminalFragment when a row is tapped.
     */
    private ModuleFragment fragment;
    /**
     * Owned by the adapter: callers' lists are copied in, and sorting reorders this list in place.
     */
    private ArrayList<ChargeTerminalEntity> entities = new ArrayList<>();
    /** 排序模式 0,空闲优先,1,快充优先,2,慢充优先*/
    private int sortMode = 0;
    public ChargeTerminalAdapter(ModuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ChargeTerminalAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
    /**
     * Inflates with attachToRoot false so that the RecyclerView attaches the row itself.
     */
    public ChargeTerminalAdapterViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ChargeTerminalAdapterViewHolder(
                LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_charge_terminal, parent,false));

    }
    @Override
    public void onBindViewHolder(ChargeTerminalAdapterViewHolder holder, int position) {
        bindItemViewHolder( holder, position);
    }
    public void bindItemViewHolder(ChargeTerminalAdapterViewHolder holder, int position) {

        ChargeTerminalEntity entity = getEntity(position);
        if (entity != null) {
            // A serial number of -1 is shown as the "none" text instead of the number.
            holder.txvChargeTerminalOval.setText(entity.getSerialNumber() == -1 ? "无" : (entity.getSerialNumber()+""));
            holder.txvChargeTerminalNo.setText(fragment.getString(R.string.charge_terminal_no,entity.getNumber()));
            holder.txvChargeTerminalCurrent.setText(fragment.getString(R.string.charge_terminal_type,entity.getChargPileInterfText()));
            holder.txvChargeTerminalInterface.setText(fragment.getString(R.string.charge_terminal_interface,entity.getStandardTypeText()));
            //充电类型背景
            int bgmine = 0;
            // Interface 1 picks the fast-charge background and 2 the slow one; any other value, or
            // null, leaves bgmine at 0.
            if (entity.getChargPileInterf() != null) {
                if(entity.getChargPileInterf() == 1)bgmine = R.mipmap.kuaichong_bg;
                else if(entity.getChargPileInterf() == 2)bgmine = R.mipmap.manchong_bg;

            }

            //换肤包中的充电类型图标
            holder.ivChargerType.setImageDrawable(SkinPackageManager.getInstance().getSkinDrawable(BaseContext.getContext(),
                    entity.getChargPileInterf() != null && entity.getChargPileInterf() == 2 ? R.mipmap.icon_slow_charger : R.mipmap.icon_fast_charger));


            // The label follows the chosen background, so when bgmine is still 0 the "none yet"
            // text is shown and setBackgroundResource(0) removes the background.
            String charType = bgmine == R.mipmap.kuaichong_bg ? "快充" : bgmine == R.mipmap.manchong_bg?"慢充":"暂无";
            holder.imvChargeTerminalSleep.setText(charType);
            holder.imvChargeTerminalSleep.setBackgroundResource(bgmine);

            // Status 0 shows the idle icon and 1 the in-use icon; null or any other value keeps
            // the offline icon set as the default on the next line.
            Integer showStatus = entity.getShowStatus(); //0空闲, 1使用中, 其余显示离线
            int statusImg = R.mipmap.icon_lixian;
            if(showStatus != null && showStatus == 0){
                statusImg = R.mipmap.icon_kongxian;
            }else if(showStatus != null && showStatus == 1){
                statusImg = R.mipmap.icon_shiyongzhong;
            }
            holder.imvChargeTerminalUseState.setImageResource(statusImg);

        }

    }
    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, so the null checks in
     * callers only cover null elements.
     */
    public ChargeTerminalEntity getEntity(int position) {
        return entities.get(position);
    }

    /** 设置数据 */
    public void setEntities(ArrayList<ChargeTerminalEntity> beans){
        // Clearing first means a null argument leaves the list empty rather than keeping the old
        // rows.
        entities.clear();
        if (beans!=null){
            entities.addAll(beans);
            // Reapplies the current mode so that new data keeps the order the user picked.
            setSortMode(sortMode);
        }
        notifyDataSetChanged();
    }

    /**
     * Each row's view is made clickable, and the holder itself handles the tap.
     */
    protected class ChargeTerminalAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_charge_terminal_oval)
        TextView txvChargeTerminalOval;
        @BindView(R.id.txv_charge_terminal_no)
        TextView txvChargeTerminalNo;
        @BindView(R.id.txv_charge_terminal_interface)
        TextView txvChargeTerminalInterface;
        @BindView(R.id.imv_charge_terminal_sleep)
        TextView imvChargeTerminalSleep;
        @BindView(R.id.imv_charge_terminal_use_state)
        ImageView imvChargeTerminalUseState;
        @BindView(R.id.tv_charger_terminal_current)
        TextView txvChargeTerminalCurrent;
        @BindView(R.id.iv_charger_type)
        ImageView ivChargerType;

        public ChargeTerminalAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A negative position means the holder is not tied to a current item, for example
            // while an update is pending, so the tap is refused with a toast asking the user to
            // pull to refresh.
            if (getLayoutPosition() < 0 || position < 0) {
                ToastUtil.showShort("数据发生了变化,请先下拉刷新");
                return;
            }
            ChargeTerminalEntity entity = getEntity(position);
            if (entity != null) {
                // Passes the tapped terminal's id and number to the dialog.
                SelectGunHelper.showGunDialog((ChargeTerminalFragment)fragment,entity.getId(),entity.getNumber());
            }
        }
    }

    /**
     * 设置排序模式 0,空闲优先,1,快充优先,2,慢充优先
     * @param sortMode
     */
    public void setSortMode(int sortMode) {
        // The mode is stored even when it is not 0, 1 or 2. Such values skip sorting but still
        // refresh the list, and later setEntities calls then keep the incoming order.
        this.sortMode = sortMode;
        switch (this.sortMode){
            case 0 :
                // Collections.sort is stable, so terminals that compare equal keep their previous
                // relative order.
                Collections.sort(entities, new SortFreeComparator());
                break;
            case 1 :
                Collections.sort(entities, new SortQuickComparator());
                break;
            case 2 :
                Collections.sort(entities, new SortSlowComparator());
                break;
            default:
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * 空闲优先排序
     */
    private class SortFreeComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareFreeStatus((ChargeTerminalEntity) o1,(ChargeTerminalEntity) o2);
        }

        /**
         * Sorts ascending by show status, with a null status ranked as 5. For statuses 1, null, 0
         * the order becomes 0, 1, null: idle first, then in use, and statuses below 5 come before
         * unknown ones.
         */
        public int compareFreeStatus(ChargeTerminalEntity data1,ChargeTerminalEntity data2){
            int status1 = 5;
            Integer state = data1.getShowStatus();
            int status2 = 5;
            if(state != null){
                status1 =  data1.getShowStatus();
            }
            state = data2.getShowStatus();
            if(state != null){
                status2 = data2.getShowStatus();
            }
            if(status1 == status2){
                return 0;
            }
            if(status1<status2){
                return -1;
            }
            return 1;

        }
    }

    /**
     * 快充优先排序
     */
    private class SortQuickComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareQuickPile((ChargeTerminalEntity) o1,(ChargeTerminalEntity) o2);
        }

        public int compareQuickPile(ChargeTerminalEntity data1,ChargeTerminalEntity data2){
            // Ranks fast charge (interface 1) as 2, other values as 0 and null as -1, then orders
            // by rank descending. Interfaces 2, null, 1 become 1, 2, null.
            int status1 = 0;
            if(data1.getChargPileInterf() == null)
                status1 = -1;
            else if(data1.getChargPileInterf() == 1)
                status1 = 2;
            int status2 = 0;
            if(data2.getChargPileInterf() == null)
                status2 = -1;
            else if(data2.getChargPileInterf() == 1)
                status2 = 2;
            if(status1 == status2){
                return 0;
            }
            // A higher rank returns -1 so that it sorts first, which gives the descending order.
            if(status1>status2){
                return -1;
            }
            return 1;

        }
    }

    /**
     * 慢充优先排序
     */
    private class SortSlowComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareSlowPile((ChargeTerminalEntity) o1,(ChargeTerminalEntity) o2);
        }

        public int compareSlowPile(ChargeTerminalEntity data1,ChargeTerminalEntity data2){
            // Uses the same scheme with slow charge (interface 2) ranked 1, others 0 and null -1,
            // so interfaces 1, null, 2 become 2, 1, null.
            int status1 = 0;
            if(data1.getChargPileInterf() == null)
                status1 = -1;
            else if(data1.getChargPileInterf() == 2)
                status1 = 1;
            int status2 = 0;
            if(data2.getChargPileInterf() == null)
                status2 = -1;
            else if(data2.getChargPileInterf() == 2)
                status2 = 1;
            if(status1 == status2){
                return 0;
            }
            if(status1>status2){
                return -1;
            }
            return 1;

        }
    }
}
