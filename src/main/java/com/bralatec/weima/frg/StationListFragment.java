/*
 * Shows charging stations near the stored coordinates in a pull-to-refresh list, filtered by city
 * and sorted by the selected tab. onActivityCreated wires the adapters, spinners, refresh and
 * scroll listeners and the event bus. loadStationList then posts a request tagged 13, and
 * onResponse parses the reply into ChargeStationEntity objects for stationAdapter. The city
 * changes through a SelectCityActivity result in onActivityResult or an RX_ChangeCity event in
 * onEvent. Runtime permissions go through EasyPermissions, with pendingPermissionCode replayed
 * after the settings screen, and onDestroyView tears down the bus registration, pending request,
 * insert task and location client.
 */
package com.bralatec.weima.frg;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.android.volley.VolleyError;
import com.bralatec.weima.act.SearchActivity;
import com.bralatec.weima.act.SelectCityActivity;
import com.bralatec.weima.adpter.AutoAdapter;
import com.bralatec.weima.adpter.ChargeStationAdapter;
import com.bralatec.weima.asy.InsertStationNameListAsyTask;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.entity.response.RPStationEntity;
import com.bralatec.weima.entity.rxbus.RX_ChangeCity;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.StationBinaryHelper;
import com.bralatec.weima.listener.MainSwitchListener;
import com.bralatec.weima.listener.SkinPeelerListener;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.util.WindowManagerUtil;
import com.bralatec.weima.util.rxbus.Bus;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.bralatec.weima.util.rxbus.Subscribe;
import com.bralatec.weima.volley1.VolleyUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.garlato.zhwstation.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 充电站列表页
 */
public class StationListFragment extends BasePageFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, AMapLocationListener,SkinPeelerListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Holds the ButterKnife bindings made in onCreateView; onDestroyView calls unbind on it last,
     * after which the bound view fields are null.
     */
    Unbinder unbinder;
    /**
     * Inflated once and reused when the view is recreated; onResponse and onEvent also look up the
     * empty-state image through it, so it must be non-null before any response arrives.
     */
    private View rootView;
    @BindView(R.id.tview_left)
    TextView mLeft;
    @BindView(R.id.tview_right)
    TextView mRight;
    @BindView(R.id.txv_station_list_map)
    TextView tv_left;
    @BindView(R.id.spinner_charge_device_owner)
    Spinner spinnerChargeDeviceOwner;
    @BindView(R.id.spinner_charge_device_speed)
    Spinner spinnerChargeDeviceSpeed;
    @BindView(R.id.spinner_charge_device_interface)
    Spinner spinnerChargeDeviceInterface;
    @BindView(R.id.recycler_view_station_list)
    RecyclerView recyclerViewStationList;
    @BindView(R.id.swipe_refresh_station_list)
    SwipeRefreshLayout swipeRefreshStationList;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.edt_auto_view)
    TextView edtAutoView;
    @BindView(R.id.lil_station_list_search)
    LinearLayout lilStationListSearch;
    @BindView(R.id.lil_station_list_screen)
    LinearLayout lilStationListScreen;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;

    /**
     * Last non-empty text seen by searchTextWatcher; it is what the AutoAdapter filter receives
     * when the storage-read permission path runs.
     */
    private Editable searchText;

    /**
     * 当前城市
     */
    private String cityName = "";
    /**
     * 和宿主通信
     */
    private MainSwitchListener switchListener;
    /**
     * scrollListener reads positions from this manager, so it must be the same instance set on
     * recyclerViewStationList in onActivityCreated.
     */
    private LinearLayoutManager layoutManager;
    private RecycleViewDivider divider;
    /**
     * Becomes true only after a successful tag-13 response, so loadIfNeeded fetches the first page
     * until one load succeeds; tab taps, spinner selections and refreshes reload regardless of it.
     */
    private boolean loaded = false;
    private AutoAdapter autoAdapter;
    /**
     * Registered in onActivityCreated and unregistered in onDestroyView; delivers RX_ChangeCity
     * events to onEvent, and onClick also posts such an event through it.
     */
    Bus eventBus = BusProvider.getBus();
    /**
     * Tying the refresh control to the top of the list keeps a downward swipe in the middle of the
     * list scrolling the list instead of triggering a reload.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 仅当第一条数据可见的时候，才允许操作刷新控件
            swipeRefreshStationList.setEnabled(layoutManager.findFirstVisibleItemPosition() == 0);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
    private ChargeStationAdapter stationAdapter;
    /**
     * Raw text of the last station array from a tag-13 response; it is handed to the insert task
     * and cleared after that task reports true.
     */
    private String stationJson;
    private ToInsertStationNameListAsyTask insertTask;

    // 权限回调请求状态码
    private static final int SEARCH_REQUEST_EXTERNAL = 0;
    /**
     * These request codes are shared by checkPermissionAndRun, onPermissionsGranted and
     * pendingPermissionCode, so each one must keep mapping to the same action in all three.
     */
    private static final int INSERT_REQUEST_EXTERNAL = 1;
    private static final int LOCATION_REQUEST_EXTERNAL = 2;

    /**
     * -1 matches no case, so replaying it in checkPermissionAndRun does nothing until
     * onPermissionsDenied stores a real request code.
     */
    private int pendingPermissionCode = -1;

    /**
     * The host activity must implement MainSwitchListener; any other host makes attaching throw a
     * RuntimeException, and onClick uses the listener to switch pages.
     */
    @Override
    protected void attachListener(Context context) {
        super.attachListener(context);
        if (context instanceof MainSwitchListener) {
            switchListener = (MainSwitchListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement MainSwitchListener");
        }
    }

    /**
     * rootView is reused across view recreations; detaching it from its old parent first lets the
     * container add it again without an IllegalStateException. Binding runs each time because
     * onDestroyView unbinds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_list, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
        initViews();
    }

    /**
     * Entry point for the host to trigger the first load; it does nothing once a load has
     * succeeded.
     */
    public void loadIfNeeded() {
        if (!loaded) {
            loadStationList("0");
        }
    }

    /**
     * Runs after the view exists, so the bound views are non-null here; every listener and adapter
     * the rest of the class depends on is installed in this method.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        autoAdapter = new AutoAdapter(getContext());
        edtAutoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search field is not edited in place; tapping it opens SearchActivity,
                // passing the PilaSearchFragment class name.
                openActivityWithName(SearchActivity.class, PilaSearchFragment.class.getName(), null);
            }
        });
        // Initial city label, shown until onActivityResult or onEvent replaces it with a chosen
        // city name.
        tv_left.setText("全国");
        layoutManager = new LinearLayoutManager(getContext());
        divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 20, Color.TRANSPARENT);
        // rootView may already hold a RecyclerView that got the divider in an earlier pass, so the
        // count check keeps the spacing from being added twice.
        if (recyclerViewStationList.getItemDecorationCount() == 0) recyclerViewStationList.addItemDecoration(divider);
        stationAdapter = new ChargeStationAdapter(this);
        swipeRefreshStationList.setOnRefreshListener(refreshListener);
        recyclerViewStationList.addOnScrollListener(scrollListener);
        recyclerViewStationList.setLayoutManager(layoutManager);
        recyclerViewStationList.setAdapter(stationAdapter);
        spinnerChargeDeviceOwner.setAdapter(createSpinnerAdapter(R.array.charge_device_owner));
        spinnerChargeDeviceSpeed.setAdapter(createSpinnerAdapter(R.array.charge_device_speed));
        spinnerChargeDeviceInterface.setAdapter(createSpinnerAdapter(R.array.charge_device_interface));

        // setDropDownWidth needs API 16, so older devices keep the default width; otherwise each
        // drop-down is half the screen, e.g. 540 on a 1080-wide screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int width = WindowManagerUtil.getScreenWidth(getContext()) / 2;
            spinnerChargeDeviceOwner.setDropDownWidth(width);
            spinnerChargeDeviceSpeed.setDropDownWidth(width);
            spinnerChargeDeviceInterface.setDropDownWidth(width);
        }
        // Spinners usually report their initial selection once laid out, so onItemSelected can run
        // for position 0 right after these listeners are set.
        spinnerChargeDeviceOwner.setOnItemSelectedListener(this);
        spinnerChargeDeviceSpeed.setOnItemSelectedListener(this);
        spinnerChargeDeviceInterface.setOnItemSelectedListener(this);
        eventBus.register(this);
    }

    /**
     * Uses a custom layout for the closed spinner and the platform drop-down item layout for the
     * opened list; the string array is read from resources on each call.
     */
    public ArrayAdapter<String> createSpinnerAdapter(int arrayID) {
        final String[] stringArray = getResources().getStringArray(arrayID);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_station_screen_bg, stringArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * The tag is the request code passed to VolleyUtils; the loading dialog is hidden for any
     * failure, but only tag 13 stops the refresh animation.
     */
    @Override
    public void onError(Object tag, VolleyError error) {
        super.onError(tag, error);
        hideLoading();
        switch ((int) tag) {
            case 13:
                swipeRefreshStationList.setRefreshing(false);
                break;
        }
    }

    /**
     * Routes replies by tag: 13 is the station list from loadStationList, 14 is a single station
     * from onItemClick. The empty-state check at the end runs after every path except the early
     * return.
     */
    @Override
    public void onResponse(Object tag, JSONObject result) {
        super.onResponse(tag, result);
        try {
            if (result != null) {
                switch ((int) tag) {
                    case 13:
                        // A false success flag shows the server's error text and returns early, so
                        // the empty-state image keeps its previous visibility.
                        boolean success = result.getBoolean("success");
                        if(!success){
                            ToastUtil_Old.showDefaultToast(getContext(), result.getString("error"));
                            // 请求失败时关闭刷新状态和加载框
                            swipeRefreshStationList.setRefreshing(false);
                            hideLoading();
                            return;
                        }
                        // The raw array text is kept in stationJson before parsing, so it stays
                        // available for the insert task even if some entries fail to parse.
                        org.json.JSONArray nearStationArray = result.getJSONArray("content");
                        stationJson = nearStationArray.toString();
                        stations = parseStations(nearStationArray);
                        stationAdapter.setStationsWithSource(stations, true);
                        // Jumps back to the top only when there is something to show, so a new
                        // result never leaves the list scrolled mid-way.
                        if (stations.size() > 0) {
                            recyclerViewStationList.scrollToPosition(0);
                        }
                        SharePreferenceUtil.getString2(getContext(), KeyHelper.getKeyName(18), "0");
                        swipeRefreshStationList.setRefreshing(false);
                        hideLoading();
                        loaded = true;
                        break;
                    // The detail reply replaces the whole list with one station; only a code of
                    // 10000 with a non-null record changes the list, and other codes show the
                    // server message.
                    case 14:
                        RPStationEntity rpStationEntity = GsonHelper.getGson().fromJson(result.toString(), RPStationEntity.class);
                        if (rpStationEntity != null) {
                            if (rpStationEntity.getCode() == 10000) {
                                ChargeStationEntity station = rpStationEntity.getRecord();
                                if (station != null) {
                                    ArrayList<ChargeStationEntity> list = new ArrayList<>();
                                    list.add(station);
                                    stationAdapter.setStations(list);
                                }
                            } else {
                                ToastUtil_Old.showDefaultToast(getContext(), rpStationEntity.getMessage());
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            swipeRefreshStationList.setRefreshing(false);
            hideLoading();
        }
        // The empty-state image shows exactly when the adapter holds no rows, e.g. after a tag-13
        // reply whose content array is empty or whose entries all failed to parse.
        rootView.findViewById(R.id.iv_stationlist_empty).setVisibility(stationAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Runs the same action as the granted branch of checkPermissionAndRun for each code, for the
     * case where the permission came from a user prompt.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case LOCATION_REQUEST_EXTERNAL:
                startLocation();
                break;
            case SEARCH_REQUEST_EXTERNAL:
                autoAdapter.getFilter().filter(searchText);
                break;
            case INSERT_REQUEST_EXTERNAL:
                insertTask = new ToInsertStationNameListAsyTask(getContext());
                insertTask.execute(stationJson);
                break;
        }
    }

    /**
     * On a permanent denial the code is kept and the settings screen is shown; its result returns
     * to onActivityResult, which replays the check with the stored code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            pendingPermissionCode = requestCode;// 暂存，在startActivityForResult 回调方法中再次触发
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            ToastUtil_Old.showLongToastRes(getContext(), R.string.not_permissions_un_user_function);
        }
    }

    /**
     * Forwarding to EasyPermissions is what makes onPermissionsGranted and onPermissionsDenied run
     * for requests made in checkPermissionAndRun.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result returns here, before the city change, unless it comes from the
        // settings dialog, whose request is still replayed.
        if (resultCode == Activity.RESULT_CANCELED && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            return;
        }
        // A result code of 458 carries the chosen city in the "sss3a1" extra and reloads the first
        // page for it; a null intent shows a toast and returns, skipping the settings replay
        // below.
        if (resultCode == 458) {
            if (data == null) {
                ToastUtil_Old.showShortToast(getActivity(),"获取失败");
                return;
            } else {
                cityName = data.getStringExtra("sss3a1");
                tv_left.setText(cityName);
                loadStationList("0");// 当前站点列表第一页
            }
        }
        // Reached for the settings screen even when it was cancelled, so the stored request is
        // checked again and either runs its action or prompts once more.
        switch (requestCode) {
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                checkPermissionAndRun(pendingPermissionCode);
                break;
        }
    }

    /**
     * Each request code maps to one permission: if it is already held, the action runs now;
     * otherwise EasyPermissions prompts, and the action later runs from onPermissionsGranted.
     */
    private void checkPermissionAndRun(int requestCode) {
        switch (requestCode) {
            case SEARCH_REQUEST_EXTERNAL:
                String[] permissions1 = {Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getContext(), permissions1)) {
                    // Already have permission, do the thing
                    autoAdapter.getFilter().filter(searchText);
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(this, getString(R.string.request_sd_permission),
                            SEARCH_REQUEST_EXTERNAL, permissions1);
                }
                break;
            case INSERT_REQUEST_EXTERNAL:
                String[] permissions2 = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getContext(), permissions2)) {
                    // Already have permission, do the thing
                    insertTask = new ToInsertStationNameListAsyTask(getContext());
                    insertTask.execute(stationJson);
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(this, getString(R.string.request_sd_permission),
                            INSERT_REQUEST_EXTERNAL, permissions2);
                }
                break;
            case LOCATION_REQUEST_EXTERNAL:
                String[] permissions3 = {Manifest.permission.ACCESS_COARSE_LOCATION};
                if (EasyPermissions.hasPermissions(getContext(), permissions3)) {
                    // Already have permission, do the thing
                    startLocation();
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(this, getString(R.string.need_location),
                            LOCATION_REQUEST_EXTERNAL, permissions3);
                }
                break;

        }
    }

    /**
     * The two tabs only differ in rightTabSelected, which loadStationList turns into sortType "2"
     * for the right tab or "1" for the left; each tap reloads the first page.
     */
    @OnClick({R.id. txv_station_list_map,R.id.tview_left,R.id.tview_right,R.id.txv_station_list_near_future})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tview_left:
                rightTabSelected = false;
                mLeft.setTextColor(ContextCompat.getColor(getActivity(),R.color.theme_color));
                mRight.setTextColor(ContextCompat.getColor(getActivity(),R.color.textcolor_gray));
                loadStationList("0");
                break;
            case R.id.tview_right:
                rightTabSelected = true;
                mLeft.setTextColor(ContextCompat.getColor(getActivity(),R.color.textcolor_gray));
                mRight.setTextColor(ContextCompat.getColor(getActivity(),R.color.theme_color));
                loadStationList("0");
                break;
            // Passing this fragment makes the city choice return to onActivityResult; the stored
            // city and province fall back to the given default text when no value is saved.
            case R.id.txv_station_list_map:
                SelectCityActivity.start(getActivity(),StationListFragment.this,
                        SharePreferenceUtil.getString2(getActivity(),"city","定位失败"),
                        SharePreferenceUtil.getString2(getActivity(),"province","定位失败"),true);
                break;
            // Hands the current city label and the adapter's stations to event-bus subscribers,
            // then asks the host to switch to page 0.
            case R.id.txv_station_list_near_future:
                eventBus.post(new RX_ChangeCity(0, tv_left.getText().toString(), stationAdapter.getStations()));
                if (switchListener != null) {
                    switchListener.onSwitch(0);
                }
                break;
        }
    }

    /**
     * Picks the station at the tapped position in autoAdapter, shows its name in the search field
     * and requests its details with tag 14; a null station does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChargeStationEntity station = autoAdapter.getStation(position);
        if (station != null) {
            String stationName = station.getChargeStationName();
            edtAutoView.setText(stationName);

            String json = HttpJSonHelper.buildStationDetailJson(station.getChargesStationId());
            VolleyUtils.getInstance(getContext()).postJsonObjectRequest(14, json, this);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void initViews() {
    }

    /**
     * Order matters: the bus is unregistered and the tag-13 request cancelled so no event or reply
     * touches views after unbind; the insert task and location client are stopped; unbind runs
     * last.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        eventBus.unregister(this);

        VolleyUtils.getInstance(getContext()).cancelRequests(13);
        if (insertTask != null) {
            insertTask.cancelTask();
            insertTask = null;
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        unbinder.unbind();
    }

    // 定位
    private AMapLocationClient locationClient;

    /**
     * The client is built once and reused; if building it throws, the error is logged and
     * locationClient stays null, so the next call tries again. Updates are continuous every 2000
     * ms until onLocationChanged stops them.
     */
    private void startLocation() {
        if (locationClient == null) {
            try {
                // 初始化定位
                locationClient = new AMapLocationClient(getContext());
                // 设置定位回调监听
                locationClient.setLocationListener(this);
                AMapLocationClientOption option = new AMapLocationClientOption();
                // 设置定位模式为高精度模式
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置是否为单次定位
                option.setOnceLocation(false);
                // 设置定位间隔,单位毫秒
                option.setInterval(2000);
                locationClient.setLocationOption(option);
            } catch (Exception e) {
                Log.e(getClass().getName(), "startLocation: ", e);
                return;
            }
        }
        locationClient.startLocation();
    }

    /**
     * The first fix with error code 0 stops updates and gives the adapter the current LatLng, so
     * each startLocation call yields at most one successful fix. Failed fixes are only logged, and
     * updates continue.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                locationClient.stopLocation();
                LatLng currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                stationAdapter.setCurrentLocation(currentLatLng);
            } else {
                String loc1 = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                LogHelper.getInstance().debug(this.getClass().getName(), loc1);
            }
        }
    }

    /**
     * Coordinates come from preferences and default to "0"; lonLat puts longitude first, e.g. lat
     * "22.5" and lng "113.9" give "113.9,22.5". The reply returns through onResponse or onError
     * with tag 13.
     */
    private void loadStationList(String lastID) {
        String lat = SharePreferenceUtil.getString2(getActivity(), "lat", "0");
        String lng = SharePreferenceUtil.getString2(getActivity(), "lng", "0");
        String loadingTxt = "获取站点";
        showLoading(loadingTxt);
        Map map = new HashMap();
        map.put("latitude", lat);
        map.put("longitude", lng);
        map.put("lonLat", lng + "," + lat);
        map.put("city", cityName);
        map.put("available","1");
        map.put("sortType", rightTabSelected ? "2" : "1");
        VolleyUtils.getInstance(getContext()).postStringRequest(13, map, this);
    }

    /**
     * 记录当前列表的站点
     */
    private ArrayList<ChargeStationEntity> stations = new ArrayList<>();// 为空不会引起空指针异常

    /**
     * 是否选择了右TAB
     */
    private boolean rightTabSelected = false;

    /**
     * Replaces the city and station list without a network request and resets the tab colors and
     * rightTabSelected to the left tab. The list is copied, so later changes to the event's list
     * do not reach the adapter.
     */
    @Subscribe
    public void onEvent(RX_ChangeCity result) {
        if (result != null) {
            mLeft.setTextColor(ContextCompat.getColor(getActivity(),R.color.theme_color));
            mRight.setTextColor(ContextCompat.getColor(getActivity(),R.color.textcolor_gray));
            if (stations.size() > 0) {
                recyclerViewStationList.scrollToPosition(0);
            }
            cityName = result.getCityName();
            tv_left.setText(cityName);
            // A null list is replaced with an empty one so the copy below does not throw and the
            // empty-state image shows.
            if (result.getList() == null) {
                result.setList(new ArrayList<ChargeStationEntity>());
            }
            stations = new ArrayList<>(result.getList());
            rightTabSelected = false;
            stationAdapter.setStations(stations);
            rootView.findViewById(R.id.iv_stationlist_empty).setVisibility(stationAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 下拉刷新监听，搜索框为空时才重新加载
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        // A pull reloads the first page only while the search field is empty, or while its view is
        // null after unbind; otherwise the animation is just stopped so it does not spin forever.
        @Override
        public void onRefresh() {
            if ((edtAutoView == null || edtAutoView.getText().toString() == null || edtAutoView.getText().toString().equals("") ? true : false)) {
                loadStationList("0");
            } else {
                swipeRefreshStationList.setRefreshing(false);
            }
        }
    };

    /**
     * Non-empty text is kept for the AutoAdapter filter; clearing the text asks the station
     * adapter to reset its stations.
     */
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && s.length() > 0) {
                searchText = s;
            } else {
                stationAdapter.resetStations();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Public so other classes can start turn-by-turn navigation to a station; it simply delegates
     * to CommonHelper with the hosting activity.
     */
    public void navigateTo(double lat, double lon, String name) {
        CommonHelper.startNavigation(getActivity(), lat, lon, name);
    }


    /**
     * Each entry is parsed on its own: a missing key, an unparsable number or a lonLat without a
     * comma skips only that entry, so the result can be shorter than the array.
     */
    private ArrayList<ChargeStationEntity> parseStations(org.json.JSONArray temps) {
        ArrayList<ChargeStationEntity> list = new ArrayList<>();
        for (int i = 0; i < temps.length(); i++) {
            try {
                JSONObject stationObj = temps.getJSONObject(i);
                ChargeStationEntity station = new ChargeStationEntity();
                station.setChargesStationId(stationObj.getLong("stationId"));
                station.setChargeStationName(stationObj.getString("stationName"));
                station.setChargeStationAddress(stationObj.getString("addr"));
                // lonLat is "longitude,latitude", so index 1 is latitude; e.g. "113.93,22.54"
                // gives lat 22.54 and lon 113.93.
                String[] lonLatStr = stationObj.getString("lonLat").split(",");
                LatLng latLng = new LatLng(Double.parseDouble(lonLatStr[1]), Double.parseDouble(lonLatStr[0]));
                station.setLatLng(latLng);
                station.setGaodeLatitude(Double.valueOf(lonLatStr[1]));
                station.setGaodeLongitude(Double.valueOf(lonLatStr[0]));
                station.setDistance(String.valueOf(stationObj.getDouble("stationDist")));
                station.setFastNumber(stationObj.getInt("rapidChargers"));
                station.setSlowNumber(stationObj.getInt("slowChargers"));
                // The total and free counts are not read from the reply but summed, e.g. 4 rapid
                // plus 6 slow gives a total of 10.
                station.setTotalNumber(station.getFastNumber() + station.getSlowNumber());
                station.setFreeSlowNumber(stationObj.getInt("slowFreeChargers"));
                station.setFreeFastNumber(stationObj.getInt("rapidFreeChargers"));
                station.setFreeNumber(station.getFreeSlowNumber() + station.getFreeFastNumber());
                int elecFeeNow = stationObj.getInt("elecFeeNow");
                // The fee arrives as an integer in hundredths and is shown with two decimals
                // rounded half-up, e.g. 125 becomes "¥1.25/度".
                BigDecimal b = BigDecimal.valueOf(elecFeeNow).divide(BigDecimal.valueOf(100l), 2, RoundingMode.HALF_UP);
                station.setCurrentPrice("¥" + b.toPlainString() + "/度");
                station.setScore(stationObj.getString("score"));
                list.add(station);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * After the station-name insert finishes, a true result starts the location permission check
     * and clears stationJson; a false or null result leaves both untouched.
     */
    private class ToInsertStationNameListAsyTask extends InsertStationNameListAsyTask {

        @Override
        protected void onPostExecute(Object result) {
            handleResult((Boolean) result);
        }

        public ToInsertStationNameListAsyTask(Context context) {
            super(context);
        }

        protected void handleResult(Boolean result) {
            super.onPostExecute(result);
            if (result != null && result) {
                checkPermissionAndRun(LOCATION_REQUEST_EXTERNAL);
                if (stationJson != null) {
                    stationJson = null;
                }
            }
        }
    }

    /**
     * Values from StationBinaryHelper for the current selection of each spinner; each is 0 until
     * its spinner reports a selection.
     */
    private long ownerFilter = 0l, speedFilter = 0l, interfaceFilter = 0l;

    /**
     * Recolors the closed spinner's label, stores the value StationBinaryHelper returns for the
     * position, and may reload; the view is cast to TextView, which holds for the layout from
     * createSpinnerAdapter.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LogHelper.getInstance().debug(getClass().getName(),"position:"+position);
        TextView textView = null;
        switch (parent.getId()) {
            case R.id.spinner_charge_device_owner:
                // While position is 0 and isViewCreated() holds, the header shows the
                // placeholder label in gray with its own arrow. Any other selection is shown in
                // the theme color.
                if (position == 0 && isViewCreated()) {
                    textView = (TextView) view;
                    textView.setText(R.string.charge_pile_type);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.textcolor_gray_dark));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_xialajian, 0);
                } else {
                    textView = (TextView) view;
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_xiala, 0);
                }
                ownerFilter = StationBinaryHelper.getMidBitValue(position);
                break;
            case R.id.spinner_charge_device_speed:
                if (position == 0 && isViewCreated()) {
                    textView = (TextView) view;
                    textView.setText(R.string.charge_way);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.textcolor_gray_dark));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_xialajian, 0);
                } else {
                    textView = (TextView) view;
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_xiala, 0);
                }
                speedFilter = StationBinaryHelper.getLowBitValue(position);
                break;
            case R.id.spinner_charge_device_interface:
                if (position == 0 && isViewCreated()) {
                    textView = (TextView) view;
                    textView.setText(R.string.charge_gun_type);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.textcolor_gray_dark));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_xialajian, 0);
                } else {
                    textView = (TextView) view;
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_xiala, 0);
                }
                interfaceFilter = StationBinaryHelper.getHighBitValue(position);
                break;
        }
        // Reloads only while the fragment reports itself visible to the user, so the initial
        // selection callbacks of a hidden page do not start requests.
        if (getUserVisibleHint()) {
            loadStationList("0");// 当前站点列表第一页
        }
    }


}
