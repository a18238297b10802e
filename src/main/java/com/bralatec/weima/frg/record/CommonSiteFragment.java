/*
 * Shows a paged list of charge stations in a RecyclerView with pull-to-refresh and load-on-scroll,
 * fetching each page by a Volley POST and showing it through CommonStationAdapter. Refresh and
 * next-page loads both go through Handler messages 1 and 2, and those numbers return as the
 * request tag that onResponse and onError switch on. After a refresh response, if the adapter has
 * no position yet, the fragment checks the coarse location permission and starts AMap positioning;
 * the first good fix is handed to the adapter and positioning stops. onDestroyView shuts down the
 * location client, pending messages and in-flight requests before the view bindings are cleared.
 */
package com.bralatec.weima.frg.record;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.android.volley.VolleyError;
import com.bralatec.weima.adpter.CommonStationAdapter;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.response.RPChargeStationEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.List;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CommonSiteFragment extends BasePageFragment implements AMapLocationListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.recycler_view_common_site)
    RecyclerView recyclerViewCommonSite;
    @BindView(R.id.swipe_refresh_common_site)
    SwipeRefreshLayout swipeRefreshCommonSite;
    Unbinder unbinder;
    private CommonStationAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecycleViewDivider divider;
    private AMapLocationClient locationClient;
    /**
     * Serves as an in-flight guard for next-page loads, not an end-of-data flag: message 2 clears
     * it and both onResponse and onError set it back, so the scroll listener requests no further
     * page while one is pending.
     */
    private boolean hasMore = true;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Goes through the handler so a pull refresh takes the same path and tag (1) as the
            // refresh started by onVisibilityChanged.
            handler.sendEmptyMessage(1);
        }
    };
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Updated on every scroll event so the idle check below sees the last row that was on
        // screen when scrolling stopped.
        private int lastVisiblePosition = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            boolean check = hasMore && !swipeRefreshCommonSite.isRefreshing() && newState == RecyclerView.SCROLL_STATE_IDLE;
            // A next page is requested only once scrolling has settled with the final row visible;
            // e.g. with 10 rows, position 9 must be the last visible one, since 9 + 1 == 10.
            if (check && lastVisiblePosition + 1 == adapter.getItemCount()) {
                handler.sendEmptyMessage(2);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // Pull-to-refresh is enabled only while the first row is visible, so a downward drag
            // in mid-list scrolls instead of refreshing.
            swipeRefreshCommonSite.setEnabled(layoutManager.findFirstVisibleItemPosition() == 0);
        }
    };
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://刷新
                    loadPage(1, 0);
                    break;
                case 2://加载下一页
                    // Cleared before the request is sent so another idle-at-bottom scroll cannot
                    // queue a duplicate page while this one runs.
                    hasMore = false;
                    // The offset is the number of rows already shown; with 20 rows loaded the
                    // request starts at 20 and asks for 10 more, while a refresh always starts at
                    // 0.
                    loadPage(2, adapter.getItemCount());
                    break;
                default:
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_site, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The scroll listener and message 2 read adapter and layoutManager, so these must be
        // assigned before the list can scroll or a page can load.
        adapter = new CommonStationAdapter(this);
        layoutManager = new LinearLayoutManager(getActivity());
        divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 20, Color.TRANSPARENT);
        swipeRefreshCommonSite.setOnRefreshListener(refreshListener);
        recyclerViewCommonSite.addOnScrollListener(scrollListener);
        recyclerViewCommonSite.setLayoutManager(layoutManager);
        recyclerViewCommonSite.addItemDecoration(divider);
        recyclerViewCommonSite.setAdapter(adapter);
    }

    /**
     * 监听Fragment是否显示
     * 如果用户可见并且已经初始化
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean isInit) {
        super.onVisibilityChanged(isVisibleToUser, isInit);
        if (isVisibleToUser && isInit) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The client exists only if startLocation ran; stopping and destroying it keeps further
        // location callbacks from reaching the adapter.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // Queued loads and in-flight requests tagged with this fragment are dropped before unbind,
        // because the refresh response uses swipeRefreshCommonSite, which unbind sets to null.
        handler.removeMessages(1);
        handler.removeMessages(2);
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        unbinder.unbind();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a fix was obtained, so positioning stops after the first good
            // fix; failures are only logged and the 2000 ms updates keep trying.
            if (aMapLocation.getErrorCode() == 0) {
                locationClient.stopLocation();
                adapter.setLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            } else {
                String exceptionMsg = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogHelper.getInstance().debug(this.getClass().getName(), exceptionMsg);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial can only be undone in system settings, so the settings dialog is
        // shown and its result returns through onActivityResult, which checks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this).build().show();
        else
            ToastUtil_Old.showDefaultToast(getContext(), "权限未授予,定位不可用");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the settings screen always leads to a new permission check; other requests
        // need an OK result.
        if (resultCode != Activity.RESULT_OK && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) return;
        switch (requestCode) {
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                checkLocationPermission();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Object tag, JSONObject msg) {
        super.onResponse(tag, msg);
        // The tag is the Integer passed to loadPage, the same number as the handler message.
        switch ((int) tag) {
            case 1://刷新
                RPChargeStationEntity rpChargeStationEntity = GsonHelper.getGson().fromJson(msg.toString(), RPChargeStationEntity.class);
                if (rpChargeStationEntity != null) {
                    // Only response code 10000 changes the list; any other code shows the server's
                    // message and leaves the rows unchanged. A refresh replaces all rows, while a
                    // next page appends.
                    if (rpChargeStationEntity.getCode() == 10000) {
                        adapter.setStations(rpChargeStationEntity.getRecord());
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), rpChargeStationEntity.getMessage());
                    }
                }
                // The spinner stops whatever code came back.
                swipeRefreshCommonSite.setRefreshing(false);
                // Location is requested after each refresh response until the adapter holds a
                // position.
                if (!adapter.hasLocation()) {
                    checkLocationPermission();
                }
                break;
            case 2://加载下一页
                RPChargeStationEntity stationEntity = GsonHelper.getGson().fromJson(msg.toString(), RPChargeStationEntity.class);
                if (stationEntity != null) {
                    if (stationEntity.getCode() == 10000) {
                        adapter.addStations(stationEntity.getRecord());
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), stationEntity.getMessage());
                    }
                }
                // Set again even after an error code, so the next idle-at-bottom scroll retries.
                hasMore = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Object tag, VolleyError error) {
        super.onError(tag, error);
        switch ((int) tag) {
            case 1://刷新
                // A failed refresh only stops the spinner; the old rows stay.
                swipeRefreshCommonSite.setRefreshing(false);
                break;
            case 2://加载下一页
                hasMore = true;
                break;
            default:
                break;
        }
    }


    /**
     * 加载常用充电站数据
     */
    private void loadPage(Object tag, int pageStart) {
        // Asks for 10 stations starting at pageStart; the tag lets onResponse and onError tell a
        // refresh from a next page.
        String params = HttpJSonHelper.buildCommonChargeStationJson(getContext(), pageStart, 10);
        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, tag, 25, params, 0, this);
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
        // If the permission is held, positioning starts at once; otherwise EasyPermissions asks
        // with request code 0 and answers through onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.need_location), 0, permissions);
        }

    }

    /**
     * 启动定位
     * 定位权限已被允许
     */
    private void startLocation() {
        // The client is built once and reused, so repeated calls only restart positioning.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getContext());
                locationClient.setLocationListener(this);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setOnceLocation(false);
                option.setInterval(2000);
                locationClient.setLocationOption(option);
            } catch (Exception e) {
                // If setup throws, the error is logged and positioning does not start.
                Log.e("", "startLocation: ", e);
                return;
            }
        }

        locationClient.startLocation();
    }

}
