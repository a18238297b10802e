/*
 * Plans a driving route from the device's current position to a destination passed in the fragment
 * arguments, and lets the user pick one of the resulting routes before opening navigation.
 * onActivityCreated sets up the map and the end point, then runs the permission check that starts
 * location. The first successful fix stores the start point and registers this class with the
 * navigation engine. onInitNaviSuccess then asks for a drive route, and onCalculateRouteSuccess
 * builds one tab per returned route. The navigation button works only after a route has been
 * calculated and a tab selected, which sets the two route flags.
 */
package com.bralatec.weima.frg;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.bralatec.weima.act.NavigationActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.ErrorInfo;
import com.bralatec.weima.util.NetWorkUtils;
import com.bralatec.weima.xunfei.TTSController;

import java.util.ArrayList;
import java.util.List;

import net.garlato.zhwstation.R;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own map location source, location listener, navigation listener and permission
 * callback, so the map, the location client, the navigation engine and EasyPermissions all call
 * back into this one object.
 */
public class ChargeRoutePlanFragment extends BaseFragment implements
        View.OnClickListener,
        AMapLocationListener,
        LocationSource,
        AMapNaviListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Holds the view bindings from onCreateView; they are released at the end of onDestroyView.
     */
    Unbinder unbinder;
    private AMap aMap;
    @BindView(R.id.btn_route_plan_navigation)
    Button btnRoutePlanNavigation;
    /**
     * Created lazily by startLocation and set back to null by deactivate and onDestroyView, so the
     * next startLocation builds a fresh client.
     */
    private AMapLocationClient locationClient;
    // 用于显示地图路线结果
    private RouteOverLay routeOverLay;
    // 导航对象
    private AMapNavi aMapNavi;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    /**
     * Assigned on the first successful fix and registered as a second navigation listener beside
     * this fragment.
     */
    private TTSController ttsController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_charge_route_plan, container, false);

        // Binding happens before the view is returned, so the @BindView fields are set before
        // onViewCreated and onActivityCreated use them.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initStatusBar(viewStatusBar);

        initViews();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        txvHeadLeftTitle.setText(R.string.navigation_route_plan);

        //初始化地图对象
        if (aMap == null) {
            // The map comes from the child SupportMapFragment only once; the null check keeps the
            // same map if this callback runs again.
            aMap = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.route_plan_map)).getMap();
            // Starts the camera at a fixed target with zoom 18, tilt 30 and bearing 0; selectRoute
            // later moves it with zoomToSpan.
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(24.484685, 118.032984))
                    .zoom(18)
                    .tilt(30)
                    .bearing(0)
                    .build());
            // After the camera move, this fragment is set as the map's location source, so the map
            // calls activate, which calls startLocation.
            aMap.moveCamera(cu);

            //设置外部的定位资源
            aMap.setLocationSource(this);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);//不显示默认的定位按钮
            //设置定位的类型为定位模式
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        }

        // With arguments, the single end point is replaced by the "Latitude" and "Longitude"
        // values, each defaulting to 0 when absent; without arguments, endPoints keeps its current
        // contents, which are empty on first creation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            endPoints.clear();
            endPoints.add(new NaviLatLng(
                    bundle.getDouble("Latitude", 0),
                    bundle.getDouble("Longitude", 0)
            ));
        }

        //申请权限
        checkLocationPermission();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a nonzero error code is ignored, so startPoints stays unchanged and
        // the client keeps reporting every 2000 ms.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {//定位成功
                //只需要定位一次,所以定位成功后停止定位
                locationClient.stopLocation();
                //初始化语音播报控制器
                ttsController = TTSController.getInstance(getContext());//创建语音配置对象
                // The synthesizer is initialised before the controller is added as a navigation
                // listener below, so it is ready before navigation callbacks reach it.
                ttsController.initSynthesizer();

                // Clearing first keeps exactly one origin, the latest successful fix.
                startPoints.clear();
                startPoints.add(new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                try {
                    // If getInstance throws, aMapNavi stays null and no listener is added, so
                    // onInitNaviSuccess never reaches this fragment and no route is planned.
                    aMapNavi = AMapNavi.getInstance(getContext().getApplicationContext());
                    aMapNavi.addAMapNaviListener(this);
                    aMapNavi.addAMapNaviListener(ttsController);
                } catch (AMapException e) {
                    Log.e("", "onLocationChanged: ", e);
                }
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map's listener argument is not stored; fixes are delivered only to
        // onLocationChanged.
        startLocation();
    }

    private void startLocation() {
        // An existing client is reused, and only its start call runs again.
        if (locationClient == null) {
            try {
                //初始化定位
                locationClient = new AMapLocationClient(getContext());
                //设置定位回调监听
                locationClient.setLocationListener(this);
                //初始化定位参数
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //持续定位
                mLocationOption.setOnceLocation(false);
                //再次定位的时间间隔
                mLocationOption.setInterval(2000);
                //设置定位参数
                locationClient.setLocationOption(mLocationOption);
            } catch (Exception e) {
                // If the constructor throws, locationClient stays null and the start step below is
                // skipped.
                Log.e("", "startLocation: ", e);
            }
        }
        //启动定位
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The navigation listener is removed and the engine is stopped and destroyed before the
        // location client is released; the bindings are cleared last.
        if (this.aMapNavi != null) {
            this.aMapNavi.removeAMapNaviListener(this);
            this.aMapNavi.stopNavi();
            aMapNavi.destroy();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        unbinder.unbind();
    }

    @Override
    public void deactivate() {
        // Called by the map when the location layer is turned off; nulling the client lets
        // startLocation build a new one on the next activate.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    @OnClick({R.id.btn_route_plan_navigation, R.id.imv_head_left, R.id.txv_head_left_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_route_plan_navigation:
                // routeCalculated is set by onCalculateRouteSuccess, but routeReady is set only by
                // selectRoute, so both a calculated result and a selected tab are needed.
                if (routeCalculated && routeReady) {
                    // Even with a ready route, NavigationActivity opens only when device location
                    // is enabled; otherwise a toast is shown and nothing opens.
                    if (NetWorkUtils.isLocationEnabled(getContext())) {
                        Bundle bundle = new Bundle();
                        // The started activity receives the flag "gps" set to true.
                        bundle.putBoolean("gps", true);
                        openActivity(NavigationActivity.class, bundle);
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), "gps未开启");
                    }
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), "路径规划未完成");
                }
                break;
            case R.id.imv_head_left:
            // The back arrow and the header title share one handler and both call goBack.
            case R.id.txv_head_left_title:
                goBack();
                break;
        }
    }

    //////////////////////////规划路线回调/////////////////////////////////
    @Override
    public void onInitNaviFailure() {

    }

    /**
     * 开始规划路线
     */
    @Override
    public void onInitNaviSuccess() {
        //规划路线
        int strategyFlag = 0;
        try {
            // If the conversion throws, strategyFlag keeps 0 and the route is still requested with
            // that value.
            strategyFlag = aMapNavi.strategyConvert(true, false, false, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // startPoints comes from the first successful fix and endPoints from the arguments; no
        // waypoints are passed.
        aMapNavi.calculateDriveRoute(startPoints, endPoints, null, strategyFlag);
    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        // Clears only routeCalculated, which blocks the navigation button; routeReady keeps
        // whatever value an earlier selection gave it.
        routeCalculated = false;
        ToastUtil_Old.showDefaultToast(getContext(), "errorInfo：" + errorInfo + ",Message：" + ErrorInfo.getErrorMessage(errorInfo));
    }

    /**
     * Each list holds at most one point, because every writer clears it before adding.
     */
    private ArrayList<NaviLatLng> startPoints = new ArrayList<>();
    private ArrayList<NaviLatLng> endPoints = new ArrayList<>();
    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        // The ids are kept because the tabs and selectRoute use them to look up paths by position.
        routeIds = ids;
        routeCalculated = true;

        if (routeIds != null && routeIds.length > 0) {
            // Old tabs are removed first, so a recalculation does not append a second set; tab 0
            // is selected automatically by addRouteTab.
            lilRoutePlanTab.removeAllViews();
            for (int i = 0; i < routeIds.length; i++) {
                addRouteTab(i);
            }
        }
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onPlayRing(int i) {

    }



    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    /**
     * routeIds maps a tab position to a path id; routeCalculated and routeReady together gate the
     * navigation button.
     */
    private int[] routeIds = null;
    private boolean routeCalculated = false;
    private boolean routeReady = false;

    @Override
    public void onReCalculateRouteForYaw() {

    }

    ///////////////////////////////////////////权限////////////////////////////////////////

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only turns on the my-location layer; location itself is started through activate on the
        // location source.
        if (aMap != null) {
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // After a permanent denial the app settings dialog is shown, and its return comes back
        // through onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            ToastUtil_Old.showDefaultToast(getContext(), "权限不足,定位失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The return from the settings screen re-runs the permission check whatever the result
        // code, which can start location; other requests need RESULT_OK.
        if (resultCode != Activity.RESULT_OK && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            return;
        }
        // DEFAULT_SETTINGS_REQ_CODE is the only request code handled; any other code falls through
        // without action.
        switch (requestCode) {
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                checkLocationPermission();
                break;
        }
    }

    private void checkLocationPermission() {

        // Only coarse location is checked; the request uses request code 0 with the need_location
        // rationale text.
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION};

        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.need_location),
                    0,
                    permissions);
        }
    }

    /**
     * 选择路线
     */
    private void selectRoute(int index) {
        // One overlay is created and reused for every selection, with the newly chosen path set on
        // it each time before it is added and zoomed.
        if (routeOverLay == null) {
            routeOverLay = new RouteOverLay(aMap, null, getContext());
        }
        // The tab position is turned into a path id through routeIds, and that id is the key into
        // getNaviPaths.
        routeOverLay.setAMapNaviPath(aMapNavi.getNaviPaths().get(routeIds[index]));
        routeOverLay.addToMap();
        routeOverLay.zoomToSpan();

        // The chosen id is also set on the engine, so later navigation follows the route the user
        // selected.
        aMapNavi.selectRouteId(routeIds[index]);

        // Once set, this stays true for the fragment's life, as no code here resets it.
        routeReady = true;
    }

    ///////////////////////////////////////////////////////初始化views//////////////////////////////////////////////////////////////
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;

    /**
     * Holds one tab per calculated route, filled by addRouteTab.
     */
    @BindView(R.id.lil_route_plan_tab)
    LinearLayout lilRoutePlanTab;

    /**
     * Builds the tab for route position pos from its path's label, total time and total length,
     * and attaches a click handler that selects that route.
     */
    private void addRouteTab(int pos) {

        View view = View.inflate(getContext(), R.layout.item_drivie_route_selected, null);
        TextView txv_route_plan_selected_name = (TextView) view.findViewById(R.id.txv_route_plan_selected_name);
        TextView txv_route_plan_selected_time = (TextView) view.findViewById(R.id.txv_route_plan_selected_time);
        TextView txv_route_plan_selected_distance = (TextView) view.findViewById(R.id.txv_route_plan_selected_distance);

        // A colour state list lets the three labels change colour when the tab's selected state
        // changes.
        ColorStateList colorStateList = SkinPackageManager.getInstance().getSkinColorStateList(getContext(), R.color.selector_drive_route_selected_text_color);

        txv_route_plan_selected_name.setTextColor(colorStateList);
        txv_route_plan_selected_time.setTextColor(colorStateList);
        txv_route_plan_selected_distance.setTextColor(colorStateList);

        AMapNaviPath path = aMapNavi.getNaviPaths().get(routeIds[pos]);
        txv_route_plan_selected_name.setText(path.getLabels());
        txv_route_plan_selected_time.setText(DatetimeUtil.formatDuration(path.getAllTime()));
        String distanceDesc;
        int distance = path.getAllLength();
        // Lengths over 100 are shown in kilometres with decimal division, others in metres; for
        // example 1500 gives "1.5公里", 500 gives "0.5公里" and 80 gives "80米".
        if (distance > 100) {
            distanceDesc = (distance / 1000.0) + "公里";
        } else {
            distanceDesc = (distance) + "米";
        }
        txv_route_plan_selected_distance.setText(distanceDesc);

        // The view is inflated with no parent, so it has layout params only after addView; setting
        // weight 1 then gives every tab an equal share of the row.
        lilRoutePlanTab.addView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = 1;
        view.setLayoutParams(layoutParams);

        // The first tab is selected at creation, which draws its path and sets routeReady without
        // any tap.
        if (pos == 0) {
            view.setSelected(true);
            selectRoute(pos);
        }

        // A tap clears the selected state on every tab, marks this one and shows its path, so only
        // one tab is selected at a time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int childCount = lilRoutePlanTab.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        lilRoutePlanTab.getChildAt(i).setSelected(false);
                    }
                }
                view.setSelected(true);
                selectRoute(pos);
            }
        });
    }

    private void initViews() {

    }
}
