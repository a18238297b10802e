/*
 * Shows charging stations as clustered markers on a map, with a search field on top. initViews
 * sets up the map once, with this fragment as its location source. initData asks the server for
 * stations around lastLocation that match keyword, and the reply goes to showStations, which
 * rebuilds the cluster overlay and wires cluster taps to zoomToCluster. The first showStations
 * call made while isLazyLoad is set also starts the location client, which onDestroy stops and
 * releases. map, lastLocation, stations, clusterOverlay and locationClient are the state these
 * steps share.
 */
package com.bralatec.weima.NewView_WeiMa;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.bralatec.weima.act.SearchActivity;
import com.bralatec.weima.base.BindLayout;
import com.bralatec.weima.base.SuperBaseFragment;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.entity.response.RPStationListEntity;
import com.bralatec.weima.frg.PilaSearchFragment;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.juhe.ClusterClickListener;
import com.bralatec.weima.util.juhe.ClusterItem;
import com.bralatec.weima.util.juhe.ClusterOverlay;
import com.white.progressview.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

@BindLayout(layoutId = R.layout.fragment_find_pile)
public class Fragment_FindPile extends SuperBaseFragment implements AMapLocationListener, AMap.OnCameraChangeListener, LocationSource {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.imv_find_pile_location)
    ImageView mImvFindPileLocation;
    @BindView(R.id.edt_auto_view)
    TextView mEdtAutoView;
    @BindView(R.id.imv_zoomin)
    ImageView mIvMapZoomIn;
    @BindView(R.id.imv_zoomout)
    ImageView mIvMapZoomOut;
    @BindView(R.id.iv_map_to_me)
    ImageView mIvMapToMe;
    @BindView(R.id.imv_find_pile_screen)
    ImageView mImvFindPileScreen;
    @BindView(R.id.txv_list)
    TextView mTxvList;
    @BindView(R.id.imv_find_pile_traffic)
    ImageView mImvFindPileTraffic;
    @BindView(R.id.txv_find_pile_near_future)
    TextView mTxvFindPileNearFuture;
    @BindView(R.id.iv_map_to_charge)
    ImageView mIvMapToCharge;
    @BindView(R.id.rel_head)
    RelativeLayout mRelHead;
    @BindView(R.id.lil_search)
    LinearLayout mLilSearch;
    @BindView(R.id.iv_map_to_scan)
    ImageView mIvMapToScan;
    /**
     * Set once by initMap; the null check there makes later calls do nothing.
     */
    private AMap map;
    /**
     * Centre of the station query; while it is null, initData sends nothing.
     */
    private AMapLocation lastLocation;
    private ArrayList<ChargeStationEntity> stations;
    private ClusterOverlay clusterOverlay;
    private AMapLocationClient locationClient;
    private boolean started = false;
    /**
     * Search text sent with the station query; empty by default.
     */
    private String keyword = "";
    /**
     * Cluster radius in dp, turned into pixels with dp2px before it reaches ClusterOverlay.
     */
    private int clusterRadius = 25;

    @Override
    public void initViews() {
        // Stores this fragment's fully qualified class name in the base-class field pageName.
        pageName = getClass().getName();
        initMap();
    }

    @Override
    public void initData() {
        if (lastLocation == null) return;
        String param = HttpJSonHelper.buildStationListJson(
                activity, "0", null,
                lastLocation.getLatitude(), lastLocation.getLongitude(),
                keyword, "@ALL");
        HttpUtil.sendRequest(activity, false, false, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_chargStation_1_0_selectList), param,
                RPStationListEntity.class, new callBackListener() {
                    @Override
                    protected void onState10000(int what, Response response, Object obj) {
                        onStationsLoaded(what, response, (RPStationListEntity) obj);
                    }

                    protected void onStationsLoaded(int what, Response<RPStationListEntity> response, RPStationListEntity data) {
                        // Replaces the whole station list with the reply and redraws the markers
                        // from it.
                        stations = data.getRecord().getChargStations();
                        showStations(stations);
                    }
                });
    }

    @OnClick({R.id.edt_auto_view, R.id.iv_map_to_scan, R.id.iv_map_to_me, R.id.iv_map_to_charge,
            R.id.imv_zoomin, R.id.imv_zoomout, R.id.imv_find_pile_location,
            R.id.imv_find_pile_traffic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_auto_view:
                // Tapping the search field opens SearchActivity hosting PilaSearchFragment, passed
                // by class name with no extras.
                openActivityWithName(SearchActivity.class, PilaSearchFragment.class.getName(), null);
                break;
        }
    }

    private void initMap() {
        if (map != null) return;
        // The map SDK expects these privacy-consent calls before its map or location objects are
        // used, so they come before getMap below.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        // The map lives in a child fragment of this layout, so it is found through the child
        // fragment manager.
        map = ((TextureSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.find_pile_map)).getMap();
        // Compass, built-in zoom buttons and rotate gestures are turned off.
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.setMyLocationEnabled(true);
        // With this fragment as LocationSource, the map calls activate and deactivate on it to
        // start and stop its location feed.
        map.setLocationSource(this);//设置定位监听
        map.getUiSettings().setMyLocationButtonEnabled(false);

        // Camera moves are reported to onCameraChange and onCameraChangeFinish.
        map.setOnCameraChangeListener(this);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        /*################圆点设置###################*/
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));
        // A stroke width of 0 hides the accuracy ring's border, and a fill alpha of 10 out of 255
        // leaves only a faint tint inside it.
        myLocationStyle.strokeWidth(0f);
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));

        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    private void startLocation() {
        // The client is built only once; later calls reuse it and just start it again.
        if (locationClient == null) {
            // Setup can throw, so it is wrapped; on any failure here the error is logged and
            // nothing is started.
            try {
                locationClient = new AMapLocationClient(getContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                // Fixes are delivered to onLocationChanged on this fragment.
                locationClient.setLocationListener(this);
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Continuous mode with a 2000 ms interval, i.e. a high-accuracy fix attempt every
                // 2 seconds until stopLocation.
                option.setOnceLocation(false);
                option.setInterval(2000);
                locationClient.setLocationOption(option);
            } catch (Exception e) {
                Log.e(getClass().getName(), "startLocation: ", e);
                return;
            }
        }
        ToastUtil.showShort("获取位置,请稍候");
        locationClient.startLocation();
    }

    /**
     * 显示站点,聚合显示
     */
    private void showStations(ArrayList<ChargeStationEntity> entities) {
        // Tears down the previous overlay before a new one is built on the same map.
        if (clusterOverlay != null) {
            clusterOverlay.onDestroy();
        }

        // Copies into a List<ClusterItem>, since ArrayList<ChargeStationEntity> is not assignable
        // to it under Java generics even though each station is a ClusterItem.
        List<ClusterItem> items = new ArrayList<>();
        items.addAll(entities);
        clusterOverlay = new ClusterOverlay(map, items,
                Utils.dp2px(getContext(), clusterRadius),
                getContext());

        clusterOverlay.setOnClusterClickListener(new ClusterClickListener() {
            @Override
            public void onClick(Marker marker, List<ClusterItem> clusterItems) {
                zoomToCluster(marker, clusterItems);
            }
        });
        // Only a call made while isLazyLoad is set starts location updates, and it clears the flag
        // so later reloads do not.
        if (isLazyLoad) {
            isLazyLoad = false;
            startLocation();
        }
    }

    /**
     * 地图缩放到聚合点所在范围
     */
    private void zoomToCluster(Marker marker, List<ClusterItem> clusterItems) {
        // One station: centre on it at zoom 15. Several: fit bounds enclosing all of them with 300
        // px padding, so a three-station cluster ends up framed with room around its edges.
        if (clusterItems.size() == 1) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom
                    (clusterItems.get(0).getPosition(), 15));
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ClusterItem item : clusterItems) {
                builder.include(item.getPosition());
            }
            LatLngBounds latLngBounds = builder.build();
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 300));
        }

    }

    @Override
    public void onDestroy() {
        // Stops updates, frees the client and nulls it before the base class runs, so a later
        // startLocation would build a new one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

}
