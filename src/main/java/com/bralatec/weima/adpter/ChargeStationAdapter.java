/*
 * Feeds a RecyclerView list of charging stations, each row showing name, address, price, score,
 * free and total slow and fast chargers, distance and the first photo. Two lists are held.
 * sourceStations is a copy kept by setStationsWithSource with isSource true, and stations is what
 * the rows show; resetStations rebuilds the second from the first. Setting a current location
 * sorts stations nearest first through DistanceComparator, which also rewrites each station's
 * distance text that onBindViewHolder parses and formats. Row taps open the station details or
 * toggle selection, show the pictures, or start navigation through the owning fragment.
 */
package com.bralatec.weima.adpter;

import android.os.Bundle;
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
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideOptions;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.entity.ImgsEntity;
import com.bralatec.weima.frg.StationListFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.frg.ModuleFragment;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.picture.DisPlayPictureDialogFragment;
import com.bralatec.weima.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.garlato.zhwstation.R;

public class ChargeStationAdapter extends RecyclerView.Adapter<ChargeStationAdapter.ChargeStationAdapterViewHolder> {
    /**
     * Owning fragment: supplies the context, the fragment manager and the Glide lifecycle, and
     * opens activities; navigation casts it to StationListFragment.
     */
    private ModuleFragment fragment;
    /**
     * Created on the first picture tap and reused afterwards.
     */
    private DisPlayPictureDialogFragment pictureDialog;
    /**
     * When true, rows show the check mark, and a tap on the details area toggles selection instead
     * of opening details.
     */
    private boolean selectionMode = false;
    private ArrayList<ChargeStationEntity> sourceStations;  //原始数据
    private ArrayList<ChargeStationEntity> stations = new ArrayList<>();  //修改后的数据
    /**
     * Selected stations, keyed by row position in stations; setStations, setStationsWithSource,
     * resetStations and the SparseArray's own clear calls reset it.
     */
    private SparseArray<ChargeStationEntity> selectedStations = new SparseArray<>();
    /**
     * Null until setCurrentLocation is called; while it is null no sorting happens.
     */
    private LatLng currentLocation;

    public ChargeStationAdapter(ModuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ChargeStationAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself.
        ChargeStationAdapterViewHolder viewHolder = new ChargeStationAdapterViewHolder(
                LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_list_charge_station,
                        viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ChargeStationAdapterViewHolder viewHolder, int i) {
        ChargeStationEntity station = stations.get(i);
        if (station != null) {
            viewHolder.mMoney.setText("当前价格："+ StringUtils.valueOrDefault(station.getCurrentPrice(), ""));
            viewHolder.txvListAddress.setText(StringUtils.valueOrDefault(station.getChargeStationAddress(), "地址暂未收录"));
            viewHolder.txvListStationSlow.setText("慢充 空" + station.getFreeSlowNumber().toString() + " | 共" + station.getSlowNumber().toString());
            viewHolder.txvTxvListStationQuick.setText("快充 空" + station.getFreeFastNumber().toString() + " | 共" + station.getFastNumber().toString());
            // Distance is stored as text in metres; for example "1500.0" parses to 1500, which
            // formatDistance shows in km.
            viewHolder.txvListStationDistance.setText(formatDistance(Float.parseFloat(station.getDistance())));
            viewHolder.txvListStationName.setText(station.getChargeStationName());
            viewHolder.mXingxing.setText(station.getScore());

            ImgsEntity pictureEntity;
            ArrayList<ImgsEntity> imgsEntities = station.getStationImgs();
            if (imgsEntities != null && imgsEntities.size() > 0) {
                viewHolder.txvListStationPictureTotal.setVisibility(View.VISIBLE);
                // The first image is the one loaded below, hence the fixed "1/" prefix; three
                // images give "1/3".
                viewHolder.txvListStationPictureTotal.setText("1/" + imgsEntities.size());
                pictureEntity = imgsEntities.get(0);
                String path = "";
                // A null first entry keeps the path empty instead of calling buildRequestUrl.
                if (pictureEntity != null) {
                    path = HttpJSonHelper.buildRequestUrl(pictureEntity.getVisitCompressedPath());
                }
                GlideOptions options = new GlideOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.charge_car)
                        .error(R.mipmap.charge_car)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(fragment).load(path).apply(options).into(viewHolder.imvListStationPicture);
            } else {
                // Clearing cancels any load still pending for this recycled view, so an earlier
                // station's photo cannot land on it after the placeholder is set.
                Glide.with(fragment).clear(viewHolder.imvListStationPicture);
                viewHolder.imvListStationPicture.setImageResource(R.mipmap.charge_car);
                viewHolder.txvListStationPictureTotal.setVisibility(View.GONE);
            }

            viewHolder.imvListStationChecked.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // Selection is looked up by position, so the check mark follows the row index rather
            // than the station object.
            viewHolder.imvListStationChecked.setSelected(selectedStations.get(i, null) != null);
        }
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    public ChargeStationEntity getStation(int position) {
        return stations.get(position);
    }

    public ArrayList<ChargeStationEntity> getStations() {
        return stations;
    }

    /**
     * Replaces only the shown list; sourceStations is untouched, so resetStations can still bring
     * back the last source. Selection is cleared because old positions no longer match, and null
     * gives an empty list.
     */
    public void setStations(ArrayList<ChargeStationEntity> stations) {
        this.stations.clear();
        selectedStations.clear();
        if (stations != null) {
            this.stations.addAll(stations);
        }
        notifyDataSetChanged();
    }

    /**
     * With isSource true the list also becomes the new source for resetStations; with false it
     * behaves like setStations. A null list with isSource true empties both lists.
     */
    public void setStationsWithSource(ArrayList<ChargeStationEntity> stations, boolean isSource) {
        selectedStations.clear();
        this.stations.clear();
        if (isSource) {
            if (sourceStations == null) {
                sourceStations = new ArrayList<>();
            }
            sourceStations.clear();
            if (stations != null) {
                sourceStations.addAll(stations);
                this.stations.addAll(sourceStations);
            }
        } else {
            if (stations != null) {
                this.stations.addAll(stations);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Discards whatever setStations or setStationsWithSource with false put in and shows the
     * source again. When a location is known it re-sorts by distance, which also refreshes each
     * distance text.
     */
    public void resetStations() {
        stations.clear();
        selectedStations.clear();
        if (sourceStations != null) {
            stations.addAll(sourceStations);
        }

        if (currentLocation != null) {
            Collections.sort(stations, new DistanceComparator());
        }
        notifyDataSetChanged();
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
        // Sorting needs at least two entries; with one or none only the refresh happens, so a lone
        // station's distance text is not recomputed.
        if (this.currentLocation != null && stations.size() > 1) {
            Collections.sort(stations, new DistanceComparator());
        }
        notifyDataSetChanged();
    }

    /**
     * Adds or removes the station at this position, then refreshes the whole list so its check
     * mark updates.
     */
    public void toggleSelection(int position) {
        if (selectedStations.get(position, null) != null) {
            selectedStations.remove(position);
        } else {
            selectedStations.put(position, getStation(position));
        }
        notifyDataSetChanged();
    }

    /**
     * Values of 1000 and above are divided and passed with "km", smaller ones with "m", both with
     * 2 as the digit count; 2350 becomes formatWithUnit(2.35, 2, true, "km"), and 999 stays 999
     * with "m".
     */
    public String formatDistance(float distance) {
        String distanceStr;
        if (distance >= 1000) {
            distanceStr = RealUtil.formatWithUnit(distance / 1000, 2, true, "km");
        } else {
            distanceStr = RealUtil.formatWithUnit(distance, 2, true, "m");
        }
        return distanceStr;
    }

    /**
     * 显示图片
     */
    private void showPictures(ArrayList<ImgsEntity> pictures) {
        // Created lazily; if obtainInstance returns null, the tap does nothing.
        if (pictureDialog == null) {
            pictureDialog = DisPlayPictureDialogFragment.obtainInstance(fragment.getContext(), fragment.getFragmentManager());
        }
        if (pictureDialog != null) {
            pictureDialog.setPictures(pictures, true);
            pictureDialog.show(fragment.getFragmentManager(), DisPlayPictureDialogFragment.class.getName());
        }
    }

    /**
     * Orders stations nearest first from currentLocation, which must be set before a sort runs.
     */
    private class DistanceComparator implements Comparator<ChargeStationEntity> {
        @Override
        public int compare(ChargeStationEntity o1, ChargeStationEntity o2) {
            return compareDistance(o1, o2);
        }

        /**
         * As a side effect, writes the distance in metres into both entities when they have
         * coordinates. After a sort, every compared entity with coordinates has distance text that
         * reflects currentLocation; entities without coordinates sort last.
         */
        public int compareDistance(ChargeStationEntity entity1, ChargeStationEntity entity2) {
            float distance1 = distanceTo(entity1);
            float distance2 = distanceTo(entity2);
            // Equal distances return 0, so stations without coordinates (both Float.MAX_VALUE)
            // keep their relative order under the stable Collections.sort.
            return distance1 == distance2 ? 0 : distance1 > distance2 ? 1 : -1;
        }

        private float distanceTo(ChargeStationEntity entity) {
            if (entity.getGaodeLatitude() == null || entity.getGaodeLongitude() == null) {
                // Float.MAX_VALUE places stations without coordinates after all others and leaves
                // their distance text unchanged.
                return Float.MAX_VALUE;
            }
            LatLng latLng = new LatLng(entity.getGaodeLatitude(), entity.getGaodeLongitude());
            // Straight-line distance in metres from the AMap library, not a route length.
            float distance = AMapUtils.calculateLineDistance(currentLocation, latLng);
            entity.setDistance(String.valueOf(distance));
            return distance;
        }
    }

    /**
     * Holder for one row; ButterKnife fills the annotated fields and wires clicks on the three
     * listed views to onClick.
     */
    public class ChargeStationAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @BindView(R.id.rel_charge_station_details)
        RelativeLayout relChargeStationDetails;
        @BindView(R.id.imv_list_station_checked)
        ImageView imvListStationChecked;
        @BindView(R.id.txv_list_station_address)
        TextView txvListAddress;
        @BindView(R.id.tv_xingxing)
        TextView mXingxing;
        @BindView(R.id.tv_station_list_money)
        TextView mMoney;
        @BindView(R.id.imv_list_station_nav)
        ImageView imvStationNav;

        public ChargeStationAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks on the row root also reach onClick, which acts only on the three ids it
            // lists.
            itemView.setOnClickListener(this);
        }

        @OnClick(value = {R.id.rel_charge_station_details, R.id.imv_list_station_nav, R.id.imv_list_station_picture})
        @Override
        public void onClick(View view) {
            // A row being removed or not yet laid out has no adapter position; acting then could
            // pick the wrong station.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.rel_charge_station_details:
                    if (!selectionMode) {
                        ChargeStationEntity entity = getStation(getAdapterPosition());
                        if (entity != null) {
                            Bundle bundle = new Bundle();
                            // The details screen receives the station id under "station_id".
                            bundle.putLong("station_id", entity.getChargesStationId());
                            fragment.openActivity(ChargeStationDetailsActivity.class, bundle);
                        }
                    } else {
                        toggleSelection(getAdapterPosition());
                    }
                    break;
                case R.id.imv_list_station_picture:
                    // Picture taps work in selection mode too, unlike the other two cases.
                    ChargeStationEntity station = getStation(getAdapterPosition());
                    if (station != null && station.getStationImgs() != null && station.getStationImgs().size() > 0) {
                        showPictures(station.getStationImgs());
                    }
                    break;
                case R.id.imv_list_station_nav:
                    if (!selectionMode) {
                        ChargeStationEntity navEntity = getStation(getAdapterPosition());
                        // Navigation casts the fragment, so it requires the adapter to have been
                        // built with a StationListFragment. A missing latitude or longitude shows
                        // a toast instead.
                        if (navEntity != null && navEntity.getGaodeLatitude() != null && navEntity.getGaodeLongitude() != null) {
                            ((StationListFragment) fragment).navigateTo(navEntity.getGaodeLatitude(), navEntity.getGaodeLongitude(),
                                    navEntity.getChargeStationAddress());
                        } else {
                            ToastUtil_Old.showDefaultToast(fragment.getContext(), "高德坐标异常");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
