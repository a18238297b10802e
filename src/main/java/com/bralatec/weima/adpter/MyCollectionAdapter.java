/*
 * Backs a RecyclerView of saved charging stations, filling each row from a ChargeStationEntity. It
 * switches between a browse mode and an edit mode in which rows are ticked for removal. The
 * station list and the selection map are shared state: selections are keyed by list position and
 * hold the entity itself, and both setItems and removeSelected clear them. setEditMode, the
 * selection methods and removeSelected update the host fragment's header text to edit, select all
 * or cancel all, so the fragment passed in must be a MyCollectionFragment. A row click opens
 * station details in browse mode or toggles a tick in edit mode, and the navigation icon starts
 * navigation to the station.
 */
package com.bralatec.weima.adpter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideOptions;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.frg.user.MyCollectionFragment;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.util.StringUtils;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class MyCollectionAdapter extends RecyclerView.Adapter {
    /**
     * Host fragment. It supplies the context for inflation and Glide, launches activities, and is
     * cast to MyCollectionFragment whenever the header text changes.
     */
    private BaseFragment fragment;
    /**
     * Owned by the adapter: setItems copies the caller's entries into it and never keeps the
     * caller's list.
     */
    private ArrayList<ChargeStationEntity> stationList = new ArrayList<>();
    //选中项，键为列表位置
    private SparseArray<ChargeStationEntity> selectedItems = new SparseArray<>();
    //编辑标识
    private boolean editMode = false;

    public MyCollectionAdapter(BaseFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     * attachToRoot is false, so the row gets layout params from parent but the RecyclerView
     * attaches it itself. viewType is not used because every row has the same layout.
     */
    public MyCollectionAdapter.MyCollectionAdapterViewHolder newViewHolder(ViewGroup parent, int viewType) {
        MyCollectionAdapterViewHolder myCollectionAdapterViewHolder = new MyCollectionAdapterViewHolder(LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.item_my_collection, parent, false));
        return myCollectionAdapterViewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MyCollectionAdapterViewHolder) holder, position);
    }

    public void bindViewHolder(MyCollectionAdapter.MyCollectionAdapterViewHolder holder, int position) {
        // getItem throws for a position outside the list. The null check only skips a null element
        // stored in the list.
        final ChargeStationEntity stationEntity = getItem(position);
        if (null != stationEntity) {
            // Edit mode hides the charge label and shows the tick box, and browse mode does the
            // reverse. The tick shows as selected exactly when this position is a key in
            // selectedItems.
            holder.txvMyCollectionCharge.setVisibility(editMode ? View.GONE : View.VISIBLE);
            holder.imvMyCollectionChecked.setSelected(selectedItems.get(position, null) != null);
            holder.imvMyCollectionChecked.setVisibility(editMode ? View.VISIBLE : View.GONE);
            if (null != stationEntity.getStationImgs() && stationEntity.getStationImgs().size() != 0) {
                //图片
                GlideOptions options = new GlideOptions()
                        .placeholder(R.mipmap.charge_car)
                        .error(R.mipmap.charge_car)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(fragment).load(HttpJSonHelper.buildRequestUrl(stationEntity.getStationImgs().get(0).getVisitThumbnailPath())).apply(options).into(holder.mFK_Iv);
            } else {
                // Clearing cancels any load still pending for this recycled row, so an earlier
                // station's image cannot arrive after the placeholder is set.
                Glide.with(fragment).clear(holder.mFK_Iv);
                holder.mFK_Iv.setImageResource(R.mipmap.charge_car);
            }
            //详细地址
            holder.mFk_Tv_Address.setText(stationEntity.getChargeStationAddress());
            //电价
            holder.mFk_Tv_Money.setText(StringUtils.valueOrDefault(stationEntity.getCurrentPrice(), ""));
            //距离
            float distanceFloat = Float.parseFloat(stationEntity.getDistance());
            // Distance is read as metres. For example, 1530 is at least 1000, so 1.53 is formatted
            // with suffix km, while 850 stays 850 with suffix m. getDistance must hold a numeric
            // string, or parseFloat throws.
            holder.mFk_Tv_JuLi.setText(distanceFloat >= 1000 ? RealUtil.formatWithSuffix(distanceFloat / 1000, 2, true, "km") : RealUtil.formatWithSuffix(distanceFloat, 2, true, "m"));
            //站点名称
            holder.mFk_Tv_Name.setText(stationEntity.getChargeStationName());

            // Passes the free and total fast-charger counts. Unboxing with intValue requires both
            // counts to be non-null, and the same holds for the slow counts below.
            CharSequence valueQuickStr = CommonHelper.formatRatio(stationEntity.getFreeFastNumber().intValue(), stationEntity.getFastNumber().intValue());
            holder.mFk_Tv_Quick.setText(valueQuickStr);

            CharSequence valueSwlowStr = CommonHelper.formatRatio(stationEntity.getFreeSlowNumber().intValue(), stationEntity.getSlowNumber().intValue());
            holder.mFk_Tv_Swlow.setText(valueSwlowStr);
            //星星（分数）
            holder.mFk_Tv_Xing.setText(TextUtils.isEmpty(stationEntity.getScore()) ? "暂无评" : stationEntity.getScore() + "");

        }
    }

    @Override
    public int getItemCount() {
        return stationList.size();
    }

    //获取item的entity
    public ChargeStationEntity getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return stationList.get(position);
    }

    public void setItems(ArrayList<ChargeStationEntity> stationEntities) {
        stationList.clear();
        // Stored positions refer to the old list, so selections are dropped on refresh.
        selectedItems.clear();
        // The selection was just cleared, so in edit mode the header goes back to select all. A
        // null argument simply leaves the list empty.
        if (editMode) {
            ((MyCollectionFragment) fragment).setHeadRightTitle(R.string.select_all);
        }
        if (null != stationEntities) {
            stationList.addAll(stationEntities);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the ids of the removed stations, or null rather than an empty list when nothing is
     * ticked. Each entity is removed by object, so earlier removals shifting the list do not
     * affect later ones. The selection is cleared and the header reset even when nothing was
     * removed.
     */
    public ArrayList<Long> removeSelected() {
        ArrayList<Long> selectedIds = null;
        if (selectedItems.size() > 0) {
            selectedIds = new ArrayList<>();
            for (int i = 0; i < selectedItems.size(); i++) {
                int key = selectedItems.keyAt(i);
                ChargeStationEntity stationEntity = selectedItems.get(key, null);
                if (null != stationEntity) {
                    selectedIds.add(stationEntity.getChargesStationId());
                    stationList.remove(stationEntity);
                }
            }
        }
        selectedItems.clear();
        ((MyCollectionFragment) fragment).setHeadRightTitle(R.string.select_all);
        notifyDataSetChanged();
        return selectedIds;
    }


    public void selectAll() {
        // Puts keys 0 to n-1 mapped to the current entities. The header switches to cancel all
        // even when the list is empty.
        int selectedSize = getItemCount();
        for (int i = 0; i < selectedSize; i++) {
            selectedItems.put(i, getItem(i));
        }
        ((MyCollectionFragment) fragment).setHeadRightTitle(R.string.cancel_all_selected);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedItems.clear();
        ((MyCollectionFragment) fragment).setHeadRightTitle(R.string.select_all);
        notifyDataSetChanged();
    }

    /**
     * Toggles one position in or out of the selection. The header reads cancel all only when every
     * row is ticked. For example, with 3 rows and 2 ticked it stays select all, and ticking the
     * third gives 3 == 3 and switches it. An empty list always gives select all.
     */
    public void toggleSelection(int position) {
        ChargeStationEntity object = selectedItems.get(position, null);
        if (null != object) {
            selectedItems.remove(position);
        } else {
            selectedItems.put(position, stationList.get(position));
        }
        ((MyCollectionFragment) fragment).setHeadRightTitle(getItemCount() == 0 || selectedItems.size() != getItemCount() ? R.string.select_all : R.string.cancel_all_selected);
        notifyDataSetChanged();
    }

    //编辑模式
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode drops all ticks. Entering it keeps whatever is already selected.
        if (!editMode) {
            selectedItems.clear();
        }
        ((MyCollectionFragment) fragment).setHeadRightTitle(this.editMode ? R.string.select_all : R.string.edit);
        notifyDataSetChanged();
    }


    /**
     * Row holder whose fields are filled by ButterKnife. Its onClick reads the outer adapter's
     * editMode, stationList and fragment.
     */
    protected class MyCollectionAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //编号
        @BindView(R.id.txv_my_collection_serial_number)
        TextView txvMyCollectionSerialNumber;
        //站点名称
        @BindView(R.id.txv_my_collection_station_name)
        TextView txvMyCollectionStationName;
        //站点地址
        @BindView(R.id.txv_my_collection_station_address)
        TextView txvMyCollectionStationAddress;
        //站点状态
        @BindView(R.id.imv_my_collection_state)
        ImageView imvMyCollectionState;
        //快慢
        @BindView(R.id.imv_my_collection_quick_slow)
        ImageView imvMyCollectionQuickSlow;
        //快慢布局
        @BindView(R.id.lil_my_collection_state)
        LinearLayout lilMyCollectionState;
        //单选框
        @BindView(R.id.imv_my_collection_checked)
        ImageView imvMyCollectionChecked;
        //充电
        @BindView(R.id.txv_my_collection_charge)
        TextView txvMyCollectionCharge;
        /**
         * Divider line that the constructor always hides.
         */
        @BindView(R.id.v_charge_station_line)
        View mFk_View;
        //图片
        @BindView(R.id.imv_list_station_picture)
        ImageView mFK_Iv;
        //站点名称
        @BindView(R.id.txv_list_station_name)
        TextView mFk_Tv_Name;
        //详细地址
        @BindView(R.id.txv_list_station_address)
        TextView mFk_Tv_Address;
        //星星 （分数）
        @BindView(R.id.tv_xingxing)
        TextView mFk_Tv_Xing;
        //电价
        @BindView(R.id.tv_station_list_money)
        TextView mFk_Tv_Money;
        //距离
        @BindView(R.id.txv_list_station_distance)
        TextView mFk_Tv_JuLi;
        //快速充电桩
        @BindView(R.id.tv_station_list_fast)
        TextView mFk_Tv_Quick;
        //慢速充电桩
        @BindView(R.id.tv_station_list_slow)
        TextView mFk_Tv_Swlow;
        //导航
        @BindView(R.id.imv_list_station_nav)
        ImageView mFk_Iv_Navi;

        public MyCollectionAdapterViewHolder(View itemView) {
            super(itemView);
            // bind fills the @BindView fields and attaches the @OnClick listeners. It must run
            // before the next line, because mFk_View is null until then.
            ButterKnife.bind(this, itemView);
            mFk_View.setVisibility(View.GONE);
        }

        @OnClick({R.id.txv_my_collection_charge, R.id.rel_my_collection_item, R.id.imv_list_station_nav})
        @Override
        public void onClick(View v) {
            // NO_POSITION means the row was removed or the data changed before layout caught up.
            // Indexing stationList with it would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.rel_my_collection_item:
                    // In edit mode the click only toggles the tick. Otherwise the details screen
                    // receives the station id under the key station_id.
                    if (editMode) {
                        toggleSelection(getAdapterPosition());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong("station_id", stationList.get(getAdapterPosition()).getChargesStationId());
                        fragment.openActivity(ChargeStationDetailsActivity.class, bundle);
                    }

                    break;
                case R.id.imv_list_station_nav:
                    // Hands the station's Gaode latitude, longitude and name to
                    // CommonHelper.startNavigation, unboxing the coordinates to double.
                    CommonHelper.startNavigation(fragment.getContext(), stationList.get(getAdapterPosition()).getGaodeLatitude().doubleValue(), stationList.get(getAdapterPosition()).getGaodeLongitude().doubleValue(), stationList.get(getAdapterPosition()).getChargeStationName());
                    break;
            }
        }
    }
}
