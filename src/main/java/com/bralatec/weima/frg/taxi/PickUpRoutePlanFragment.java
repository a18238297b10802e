/*
 * Shows a pick-up trip screen with a map, start and end labels, fare and distance placeholders, a
 * row of route tabs and a confirm button that steps through trip stages. After the activity is
 * created, the fragment sets up the map, checks coarse location permission and starts the location
 * client. The first successful fix fills the start point, sets a fixed end point and attaches the
 * fragment and a speech controller to the navigation singleton. When navigation reports
 * initialisation, the fragment calculates driving routes, and each returned route id becomes a tab
 * whose click draws and selects that route. The navigation button opens the navigation screen only
 * once a route is both calculated and selected, and onDestroyView tears down navigation and stops
 * location.
 */
package com.bralatec.weima.frg.taxi;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import com.amap.api.maps.TextureSupportMapFragment;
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
import com.bralatec.weima.entity.PickUpRoutePlanEntity;
import com.bralatec.weima.frg.ChargeRoutePlanFragment;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.helper.LogHelper;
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
 * callback, so all these callbacks share the fields below.
 */
public class PickUpRoutePlanFragment extends BaseFragment implements View.OnClickListener, AMapLocationListener, LocationSource, AMapNaviListener, EasyPermissions.PermissionCallbacks {

    private AMap aMap;
    private AMapLocationClient locationClient;
    private RouteOverLay routeOverLay;
    private AMapNavi aMapNavi;
    /**
     * Set in onCreateView and released in onDestroyView; its unbind nulls the bound view fields
     * and detaches their click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.imv_pick_up_route_dial)
    ImageView imvPickUpRouteDial;
    @BindView(R.id.btn_pick_up_confirm)
    Button btnPickUpConfirm;
    @BindView(R.id.lil_pick_up_route_plan_tab)
    LinearLayout lilPickUpRoutePlanTab;
    /**
     * Inflated once and reused across view recreations, so later onCreateView calls return the
     * same view tree.
     */
    private View rootView;
    /**
     * Single-element lists filled in onLocationChanged and passed to calculateDriveRoute; they are
     * cleared before each fill so a repeated fix does not add extra points.
     */
    private ArrayList<NaviLatLng> startPoints = new ArrayList<>();
    private ArrayList<NaviLatLng> endPoints = new ArrayList<>();
    /**
     * Route ids from the last successful calculation, in tab order; a tab's position indexes this
     * array.
     */
    private int[] routeIds = null;
    private TTSController ttsController;
    /**
     * Both flags must be true before the navigation button opens the navigation screen; a failed
     * calculation clears the first, and only selectRoute sets the second.
     */
    private boolean routeCalculated = false;
    private boolean routeSelected = false;
    private PickUpRoutePlanEntity routePlanEntity;
    @BindView(R.id.rel_inc_head)
    RelativeLayout relIncHead;
    @BindView(R.id.txv_pick_up_route_start_appoint)
    TextView txvPickUpRouteStartAppoint;
    @BindView(R.id.txv_pick_up_route_end_appoint)
    TextView txvPickUpRouteEndAppoint;
    @BindView(R.id.txv_pick_up_total)
    TextView txvPickUpTotal;
    @BindView(R.id.txv_pick_up_distance)
    TextView txvPickUpDistance;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_pick_up_route_plan, container, false);
        }
        // A reused root may still be attached to its previous container, and adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup vp = (ViewGroup) rootView.getParent();
        if (null != vp)
            vp.removeView(rootView);
        // Binding runs on every call because onDestroyView unbinds, which nulls the view fields.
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
        // Placeholder labels and a zero fare and distance are shown at first; of these, only the
        // start label is replaced later, by the location fix.
        txvPickUpRouteStartAppoint.setText("示例出发点");
        txvPickUpRouteEndAppoint.setText("示例目的地");
        txvPickUpTotal.setText("0.00" + getString(R.string.yuan));
        txvPickUpDistance.setText(getString(R.string.have_distance, "0.00"));
        // The map is configured once per fragment instance; aMap is not cleared on view
        // destruction, so this block is skipped when the retained view comes back.
        if (null == aMap) {
            aMap = ((TextureSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_pick_up)).getMap();
            // CameraPosition takes target, zoom, tilt and bearing, so the map opens at zoom 18,
            // tilted 30 degrees, with bearing 0, over fixed coordinates.
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(24.484685, 118.032984), 18, 30, 0));
            aMap.moveCamera(cameraUpdate);
            // Registering this fragment as the location source means the map calls activate and
            // deactivate to start and stop location.
            aMap.setLocationSource(this);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);  // 定位一次，然后固定地图
        }
        // Either starts location now if permission is already held, or later through
        // onPermissionsGranted after the user grants it.
        requestLocationPermission();
        initEntity();
    }

    private void initEntity() {
        // Builds a default entity only when none exists: the passenger and end points share a
        // latitude and differ only in longitude, and type 0 is the first stage.
        if (null == routePlanEntity) {
            routePlanEntity = new PickUpRoutePlanEntity();
            routePlanEntity.setPassengerAppointLatitude(24.484685);
            routePlanEntity.setPassengerAppointLongitude(118.032984);
            routePlanEntity.setEndAppointLatitude(24.484685);
            routePlanEntity.setEndAppointLongitude(118.039984);
            routePlanEntity.setType(0);
        }
        // Type selects the button label: 0 gives get_on_the_bug, 1 gives start_billing, and
        // anything else gives end_billing.
        btnPickUpConfirm.setText(routePlanEntity.getType() == 0 ? R.string.get_on_the_bug : routePlanEntity.getType() == 1 ? R.string.start_billing : R.string.end_billing);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The navigation instance is set only by a location fix, so it can be null here; the
        // listener is removed before the singleton is stopped and destroyed.
        if (null != aMapNavi) {
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.stopNavi();
            AMapNavi.destroy();
        }
        // Only stops updates; the client itself is destroyed in deactivate.
        if (null != locationClient) {
            locationClient.stopLocation();
        }
        // Nulls the bound views and detaches the click listeners; the binding throws if unbound
        // twice, so this pairs with the single bind in each onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.imv_pick_up_route_dial, R.id.btn_pick_up_confirm, R.id.imv_pick_up_navigation})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_pick_up_route_dial:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:000-0000000"));
                // resolveActivity returns null when no app handles ACTION_DIAL, and startActivity
                // would then throw, so the call is skipped.
                if (intent.resolveActivity(getContext().getPackageManager()) != null)
                    startActivity(intent);
                break;
            case R.id.btn_pick_up_confirm:
                // Stages advance on each press, from 0 to 1 and then from 1 to 2; a press at type
                // 2 or higher opens the driver work screen instead of advancing further.
                if (routePlanEntity.getType() > 1) {
                    navigateWithOptions(DriverWorkerFragment.class.getName(), null, false, true);
                } else {
                    routePlanEntity.setType(routePlanEntity.getType() + 1);
                    ((Button) v).setText(routePlanEntity.getType() == 0 ? R.string.get_on_the_bug : routePlanEntity.getType() == 1 ? R.string.start_billing : R.string.end_billing);
                }
                break;
            case R.id.imv_pick_up_navigation:
             // Without both a finished calculation and a chosen tab, a toast reports planning as
             // unfinished; with them, location services must also be on, and the navigation
             // activity receives gps set to true.
             if (routeCalculated && routeSelected) {
                    if (NetWorkUtils.isLocationEnabled(getContext())) {
                        final Bundle bundle = new Bundle();
                        bundle.putBoolean("gps", true);
                        openActivity(NavigationActivity.class, bundle);
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), "gps未开启");
                    }
                } else {
                    ToastUtil_Old.showDefaultToast(getContext(), "路径规划未完成");
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != amapLocation) {
            // Error code 0 marks a valid fix; any other code is ignored, and the client keeps
            // polling every 2000 ms.
            if (amapLocation.getErrorCode() == 0) {
                // Stopping here turns the continuous 2000 ms request into a single fix.
                locationClient.stopLocation(); //仅定位一次
                txvPickUpRouteStartAppoint.setText(amapLocation.getAoiName());
                // The speech controller is created and initialised before it is registered with
                // the navigation engine below.
                ttsController = TTSController.getInstance(getContext());
                ttsController.initSynthesizer();
                startPoints.clear();
                startPoints.add(new NaviLatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                endPoints.clear();
                // The end point is fixed and equals the initial camera target, not the entity's
                // end coordinates.
                endPoints.add(new NaviLatLng(24.484685, 118.032984));
                try {
                    // Both this fragment and the speech controller listen to the shared engine,
                    // and route calculation starts later from onInitNaviSuccess; if this block
                    // throws, the error is only logged, and no navigation callbacks reach the
                    // fragment.
                    aMapNavi = AMapNavi.getInstance(getContext().getApplicationContext());
                    aMapNavi.addAMapNaviListener(this);
                    aMapNavi.addAMapNaviListener(ttsController);
                } catch (AMapException ae) {
                    Log.e(getClass().getName(), "onLocationChanged: ", ae);
                }
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map's listener argument is not kept; fixes reach onLocationChanged through the
        // location client instead.
        startLocation();
    }

    private void startLocation() {
        // The client is built once and reused; deactivate destroys it and clears the field, so the
        // next call builds a new one, and a construction failure is logged and skips starting.
        if (null == locationClient) {
            try {
                //初始化定位
                locationClient = new AMapLocationClient(getContext());
                //设置定位回调监听
                locationClient.setLocationListener(this);
                //初始化AMapLocationClientOption对象
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                //设置为高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //持续定位，不只定位一次
                locationOption.setOnceLocation(false);
                //设置定位间隔,单位毫秒
                locationOption.setInterval(2000);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
            } catch (Exception e) {
                Log.e(getClass().getName(), "startLocation: ", e);
                return;
            }
        }
        // Reached from activate, from a permission grant and from requestLocationPermission, all
        // of which restart updates on the same client.
        locationClient.startLocation();
    }

    @Override
    public void deactivate() {
        if (null != locationClient) {
            // Destroying the client and nulling the field forces startLocation to build a fresh
            // client next time.
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onInitNaviSuccess() {
        // Strategy 0 is the fallback when strategyConvert throws, and the calculation is still
        // attempted with it.
        int driverStrategy = 0;
        try {
            driverStrategy = aMapNavi.strategyConvert(true, false, false, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the start and end lists filled by the first location fix, with null for no
        // waypoints; results arrive in onCalculateRouteSuccess or onCalculateRouteFailure.
        aMapNavi.calculateDriveRoute(startPoints, endPoints, null, driverStrategy);
    }

    @Override
    public void onInitNaviFailure() {
    }

    /**
     * This and the other bodyless navigation callbacks take no action; the fragment reacts only to
     * initialisation and to the int-array and error-code route results.
     */
    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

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
    public void onCalculateRouteFailure(int errorCode) {
        // Clearing the flag blocks the navigation button again, and the toast shows the code with
        // the text from ErrorInfo.getErrorMessage.
        routeCalculated = false;
        ToastUtil_Old.showDefaultToast(getContext(), "errorInfo：" + errorCode + ",Message：" + ErrorInfo.getErrorMessage(errorCode));
    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // A null or empty id array still sets routeCalculated but adds no tabs, so routeSelected
        // is left unchanged.
        routeIds = ints;
        routeCalculated = true;
        if (null != routeIds && routeIds.length > 0) {
            // Old tabs are removed before rebuilding so a recalculation does not append to them;
            // adding the tab at position 0 also draws and selects the first route.
            lilPickUpRoutePlanTab.removeAllViews();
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
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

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

    /**
     * The result-object overloads have no body; routes are handled by the int-array overload
     * above.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant starts location directly, whether or not the map has already called activate.
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial can only be undone in system settings, so the settings dialog is
        // shown; the return from it arrives in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            ToastUtil_Old.showDefaultToast(getContext(), "权限不足,定位失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission is checked again when the user returns from the settings screen, which
        // answers with a cancelled result.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            requestLocationPermission();
        }
    }

    private void requestLocationPermission() {
        // Only coarse location is requested; request code 0 is passed on, but neither permission
        // callback checks it.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.need_location), 0, perms);
        }
    }

    private void selectRoute(int position) {
        // One overlay is created lazily and reused, so each selection redraws through the same
        // object.
        if (null == routeOverLay)
            routeOverLay = new RouteOverLay(aMap, null, getContext());
        // The tab position maps to an engine route id; with ids {12, 13}, tab 1 uses 13 both to
        // fetch the drawn path and for selectRouteId.
        routeOverLay.setAMapNaviPath(aMapNavi.getNaviPaths().get(routeIds[position]));
        routeOverLay.addToMap();
        routeOverLay.zoomToSpan();
        aMapNavi.selectRouteId(routeIds[position]);
        // Setting this flag, together with routeCalculated, unlocks the navigation button.
        routeSelected = true;
    }

    private void addRouteTab(final int position) {
        final View view = View.inflate(getContext(), R.layout.item_drivie_route_selected, null);
        final TextView txvName = view.findViewById(R.id.txv_route_plan_selected_name);
        final TextView txvTime = view.findViewById(R.id.txv_route_plan_selected_time);
        final TextView txvDistance = view.findViewById(R.id.txv_route_plan_selected_distance);
        // All three labels take the skin's text color, so the tabs follow the current skin
        // package.
        int textColor = SkinPackageManager.getInstance().getSkinColor(getContext(), R.color.text_color);
        txvName.setTextColor(textColor);
        txvTime.setTextColor(textColor);
        txvDistance.setTextColor(textColor);
        AMapNaviPath path = aMapNavi.getNaviPaths().get(routeIds[position]);
        LogHelper.getInstance().debug(ChargeRoutePlanFragment.class.getName(), path.getLabels() + "");
        txvName.setText(path.getLabels());
        txvTime.setText(DatetimeUtil.formatDurationCn(path.getAllTime()));
        int allLength = path.getAllLength();
        String distance;
        // Lengths above 100 are divided by 1000 with the kilometre suffix, and others keep the
        // metre suffix; 1500 gives 1.5 kilometres, 100 gives 100 metres and 101 gives 0.101
        // kilometres.
        if (allLength > 100) {
            distance = allLength / 1000d + "公里";
        } else {
            distance = allLength + "米";
        }
        txvDistance.setText(distance);
        lilPickUpRoutePlanTab.addView(view);
        // LinearLayout assigns layout params during addView, so they are read only after it;
        // weight 1 on every tab splits the row evenly, giving three routes a third each.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = 1;
        view.setLayoutParams(layoutParams);
        // Only the first tab starts selected and draws its route, so route 0 is chosen until a tab
        // is clicked.
        if (position == 0) {
            view.setSelected(true);
            selectRoute(position);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears selection on every tab in the row before marking the clicked one, so one
                // tab stays selected; the final position lets each listener select its own route.
                final int childCount = lilPickUpRoutePlanTab.getChildCount();
                if (childCount > 0) {
                    for (int k = 0; k < childCount; k++) {
                        final View childAt = lilPickUpRoutePlanTab.getChildAt(k);
                        childAt.setSelected(false);
                    }
                }
                view.setSelected(true);
                selectRoute(position);
            }
        });
    }

    private void initViews() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }
}
