/*
 * Shows a list of charge stations in a RecyclerView, one row per ChargeStationEntity, and starts
 * route planning or the station details screen when parts of a row are tapped. Callers fill the
 * list with setStations (replace) or addStations (append), and may give the user's position with
 * setLocation; each of these redraws every row. bindViewHolder fills a row with free/total charger
 * counts, a distance, the name and the first station picture. The holder's onClick finds the
 * tapped station from its adapter position and opens screens through the owning fragment.
 */
package com.bralatec.weima.adpter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bralatec.weima.GlideApp;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.entity.ImgsEntity;
import com.bralatec.weima.frg.ChargeRoutePlanFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * 充电站列表适配器
 */
public class CommonStationAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the context for inflating rows and toasts, the lifecycle for Glide loads, and the
     * methods that open activities.
     */
    private ModuleFragment fragment;
    /**
     * The adapter's own list: setStations and addStations copy elements into it, so later changes
     * to the caller's list do not reach it.
     */
    private ArrayList<ChargeStationEntity> stations = new ArrayList<>();
    /**
     * User position. It stays null until setLocation is called, and while it is null the distance
     * comes only from the entity.
     */
    private LatLng location;

    public CommonStationAdapter(ModuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public ChargeStationAdapterViewHolder newViewHolder(ViewGroup parent, int viewType) {
        ChargeStationAdapterViewHolder viewHolder = new ChargeStationAdapterViewHolder(LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.item_list_charge_station, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ChargeStationAdapterViewHolder) holder, position);
    }

    public void bindViewHolder(ChargeStationAdapterViewHolder viewHolder, int position) {
        // A null entry skips all binding, so a recycled row keeps the texts and picture it last
        // showed.
        ChargeStationEntity stationEntity = stations.get(position);
        if (stationEntity != null) {
            // 慢充-快充
            viewHolder.txvListStationSlow.setText(stationEntity.getFreeSlowNumber() + "/" + stationEntity.getSlowNumber());
            viewHolder.txvTxvListStationQuick.setText(stationEntity.getFreeFastNumber() + "/" + stationEntity.getFastNumber());
            // 计算距离
            String distance = stationEntity.getDistance();
            // A distance supplied by the entity wins. One is computed only when that text is empty
            // and the user position and both station coordinates are known; otherwise the entity's
            // text is shown as it is.
            if (TextUtil.isEmpty(distance) && (location != null && stationEntity.getGaodeLatitude() != null && stationEntity.getGaodeLongitude() != null)) {
                LatLng point = new LatLng(stationEntity.getGaodeLatitude(), stationEntity.getGaodeLongitude());
                // Straight-line distance in metres between the user and the station.
                float distanceOriginal = AMapUtils.calculateLineDistance(location, point);
                distance = formatDistance(distanceOriginal);
            }
            viewHolder.txvListStationDistance.setText(distance);
            // 站点名称
            viewHolder.txvListStationName.setText(stationEntity.getChargeStationName());
            ArrayList<ImgsEntity> imgsEntities = stationEntity.getStationImgs();
            if (imgsEntities != null && imgsEntities.size() > 0) {
                // 站点图片
                viewHolder.txvListStationPictureTotal.setVisibility(View.VISIBLE);
                // Only the first picture is loaded, so the counter always starts at 1; for
                // example, 4 pictures give "1/4".
                viewHolder.txvListStationPictureTotal.setText("1/" + imgsEntities.size());
                ImgsEntity imgsEntity = imgsEntities.get(0);
                // A null first entry gives an empty URL, and the charge_car error image is set up
                // for a load that fails.
                String url = imgsEntity != null ? HttpJSonHelper.buildRequestUrl(imgsEntity.getVisitCompressedPath()) : "";
                GlideApp.with(fragment)
                        .load(url)
                        .centerCrop()
                        .placeholder(R.mipmap.charge_car)
                        .error(R.mipmap.charge_car)
                        .into(viewHolder.imvListStationPicture);
            } else {
                // Clearing cancels any load still pending from an earlier binding of this recycled
                // row, so it cannot later replace the default picture set next.
                GlideApp.with(fragment).clear(viewHolder.imvListStationPicture);
                viewHolder.imvListStationPicture.setImageResource(R.mipmap.charge_car);
                viewHolder.txvListStationPictureTotal.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1.
     */
    public ChargeStationEntity getStation(int position) {
        return stations.get(position);
    }

    /**
     * Passing null empties the list, and the list is redrawn in either case.
     */
    public void setStations(ArrayList<ChargeStationEntity> stations) {
        this.stations.clear();
        if (stations != null) {
            this.stations.addAll(stations);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input changes nothing and skips the redraw.
     */
    public void addStations(ArrayList<ChargeStationEntity> stations) {
        if (stations != null && stations.size() > 0) {
            this.stations.addAll(stations);
            notifyDataSetChanged();
        }
    }

    /**
     * Every row is redrawn so that computed distances use the new position.
     */
    public void setLocation(LatLng location) {
        this.location = location;
        notifyDataSetChanged();
    }

    public boolean hasLocation() {
        return location != null ? true : false;
    }

    /**
     * Formats metres: 1000 and above is shown in km, anything less in m. For example, 2345 is
     * passed on as 2.345 with "km", and 850 as 850 with "m"; RealUtil applies the 2-digit
     * formatting.
     */
    private String formatDistance(float d) {
        if (d >= 1000f) {
            return RealUtil.formatWithSuffix(d / 1000f, 2, true, "km");
        } else {
            return RealUtil.formatWithSuffix(d, 2, true, "m");
        }
    }

    /**
     * 充电站列表项
     */
    protected class ChargeStationAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_list_station_picture)
        ImageView imvListStationPicture;

        @BindView(R.id.txv_list_station_picture_total)
        TextView txvListStationPictureTotal;

        @BindView(R.id.txv_list_station_name)
        TextView txvListStationName;

        @BindView(R.id.txv_list_station_distance)
        TextView txvListStationDistance;

        @BindView(R.id.tv_station_list_fast)
        TextView txvTxvListStationQuick;

        @BindView(R.id.tv_station_list_slow)
        TextView txvListStationSlow;

        @BindView(R.id.imv_list_station_nav)
        ImageView txvListStationNavigation;

        @BindView(R.id.rel_charge_station_details)
        RelativeLayout relChargeStationDetails;

        @BindView(R.id.imv_list_station_checked)
        ImageView imvListStationChecked;

        public ChargeStationAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Besides the two views bound by ButterKnife, the whole row sends its clicks to
            // onClick, where they are acted on only if the clicked view's id matches one of the
            // cases.
            view.setOnClickListener(this);
        }

        @OnClick({R.id.imv_list_station_nav, R.id.rel_charge_station_details})
        @Override
        public void onClick(View v) {
            // NO_POSITION can occur while the list is changing; returning here keeps getStation
            // from being called with an invalid index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.imv_list_station_nav: // 点击导航
                    ChargeStationEntity chargeStationEntity1 = getStation(getAdapterPosition());
                    if (chargeStationEntity1 != null) {
                        // The coordinates go to the route planning fragment, shown inside
                        // ChargeActivity, as "Latitude" and "Longitude" extras; a station without
                        // both gets an error toast instead.
                        if (chargeStationEntity1.getGaodeLatitude() != null && chargeStationEntity1.getGaodeLongitude() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putDouble("Latitude", chargeStationEntity1.getGaodeLatitude());
                            bundle.putDouble("Longitude", chargeStationEntity1.getGaodeLongitude());
                            fragment.openActivityWithName(ChargeActivity.class, ChargeRoutePlanFragment.class.getName(), bundle);
                        } else {
                            ToastUtil_Old.showDefaultToast(fragment.getContext(), "该站点高德坐标异常");
                        }
                    }
                    break;
                case R.id.rel_charge_station_details:
                    ChargeStationEntity chargeStationEntity2 = getStation(getAdapterPosition());
                    // Details open only when the delete flag is exactly 0. A null station, a null
                    // flag or any other value shows a toast saying the station does not exist.
                    if (chargeStationEntity2 == null || chargeStationEntity2.getDeleteFlag() == null || chargeStationEntity2.getDeleteFlag() != 0) {
                        ToastUtil_Old.showDefaultToast(fragment.getContext(), "不存在该站点");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putLong("station_id", chargeStationEntity2.getChargesStationId());
                        fragment.openActivity(ChargeStationDetailsActivity.class, bundle);
                    }
                    break;
            }
        }
    }
}
