/*
 * Shows charging stations on a map around the device's location, groups them into cluster markers,
 * and opens a station dialog when a single station is tapped. Location fixes fill currentLocation
 * and cityName, which refreshStations uses to post a nearby-stations request. Responses return
 * through onResponse keyed by integer tags (13 for the station list, 14 for one station's detail,
 * 0x12 for charging status), and station results rebuild the ClusterOverlay. While a charge is
 * reported in progress, a handler polls the status again after 10 seconds and fills a summary
 * panel inflated from a ViewStub. City changes arrive from the city picker through
 * onActivityResult or as RX_ChangeCity bus events, and lifecycle callbacks stop polling, cancel
 * tagged requests and release the location client and overlay.
 */
package com.bralatec.weima.frg;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bertsir.zbar.QrConfig;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.NewView_WeiMa.Fragment_Home_Charge_List;
import com.bralatec.weima.act.ChargeActivity;
import com.bralatec.weima.act.PersonalCenterActivity;
import com.bralatec.weima.act.SearchActivity;
import com.bralatec.weima.act.SelectCityActivity;
import com.bralatec.weima.adpter.AutoAdapter;
import com.bralatec.weima.asy.InsertStationNameListAsyTask;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.dialog.MarkerDialogFragment;
import com.bralatec.weima.dialog.ScreenStationDialogFragment;
import com.bralatec.weima.entity.Bean_Company_Charge_List;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.entity.response.RPStationEntity;
import com.bralatec.weima.entity.rxbus.RX_ChangeCity;
import com.bralatec.weima.frg.details.device.ChargingDetailsFragment;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.listener.MainSwitchListener;
import com.bralatec.weima.listener.SkinPeelerListener;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.ToastUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.juhe.ClusterClickListener;
import com.bralatec.weima.util.juhe.ClusterItem;
import com.bralatec.weima.util.juhe.ClusterOverlay;
import com.bralatec.weima.util.persmissions.Permissions_Helper;
import com.bralatec.weima.util.rxbus.Bus;
import com.bralatec.weima.util.rxbus.BusProvider;
import com.bralatec.weima.util.rxbus.Subscribe;
import com.bralatec.weima.volley1.VolleyUtils;
import com.bralatec.weima.weidgt.dialog.Dialog_Text;
import com.bralatec.weima.zxing.MrQrManager;
import com.yanzhenjie.nohttp.rest.Response;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Map page fragment that acts as its own location source for the map and its own location
 * callback, and receives clicks, camera changes, marker taps and EasyPermissions results.
 */
public class FindPileFragment extends BasePageFragment implements View.OnClickListener, AdapterView.OnItemClickListener, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, LocationSource, SkinPeelerListener,EasyPermissions.PermissionCallbacks {
    /**
     * Created in onCreateView and released at the end of onDestroyView, after the other cleanup
     * steps.
     */
    Unbinder unbinder;
    @BindView(R.id.edt_auto_view)
    TextView edtAutoView;
    @BindView(R.id.lil_search)
    LinearLayout lilSearch;
    @BindView(R.id.iv_map_to_charge)
    ImageView mIvCharging;
    @BindView(R.id.txv_list)
    TextView mLeftTitle;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.view_stub_is_charging_detail)
    ViewStub viewStubIsChargingDetail;
    /**
     * Replaced by a new instance each time a location error is shown.
     */
    Dialog_Text errorDialog;
    /**
     * Registered in onActivityCreated and unregistered in onDestroyView, so onEvent receives
     * RX_ChangeCity only while the view exists.
     */
    Bus bus = BusProvider.getBus();
    /**
     * Kept across view re-creation, so the map layout and its child map fragment are inflated only
     * once.
     */
    private View rootView;
    private AMap aMap;
    private ClusterOverlay clusterOverlay;
    private MainSwitchListener mainSwitchListener;
    private AutoAdapter autoAdapter;
    /**
     * Handed to the adapter's filter when permission action 0 runs.
     */
    private Editable filterText;
    /**
     * Holds the JSON text of the latest station array for the name-insert task; cleared when that
     * task reports a non-null result.
     */
    private String searchKeyword;
    private ToInsertStationNameListAsyTask stationNameTask;
    /**
     * Position of the last successful fix, given to the marker dialog as the user's location.
     */
    private LatLng myLatLng;
    /**
     * Created on the first in-progress status, because a ViewStub can be inflated only once; later
     * responses reuse it.
     */
    private ChargingViewHolder chargingHolder;
    /**
     * Set from the status response's "csno"; null means no charge is shown, and then a tap on the
     * panel does nothing.
     */
    private String chargeNo;
    /**
     * True only after the charge button is tapped, so handleChargeList opens the charge list
     * instead of just toggling the icon.
     */
    private boolean isChargeRequested;
    /**
     * Copy of the latest station set, forwarded with RX_ChangeCity when switching to the list
     * page.
     */
    private ArrayList<ChargeStationEntity> stationList;
    /**
     * Message 0x12 re-runs fetchChargingStatus; it is posted after each in-progress status and
     * removed by cancelRequests, so polling stops when the page is hidden, paused or destroyed.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x12) {
                fetchChargingStatus();
            }
        }
    };


    /**
     * Fails fast when the host does not implement MainSwitchListener, so the tab switch in onClick
     * has a target.
     */
    @Override
    protected void attachListener(Context context) {
        super.attachListener(context);
        if (context instanceof MainSwitchListener) {
            this.mainSwitchListener = (MainSwitchListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement MainSwitchListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate only on the first call; later calls return the same view and keep its map state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find_pile, container, false);
        }
        // A view can have only one parent, so the kept view is detached from its old container
        // before being returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding is redone on every view creation because onDestroyView unbinds.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Map setup is guarded by aMap == null, so a re-created view does not configure the same map
     * twice; the bus is registered on every call.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageTitle(getClass().getName());
        initStatusBar(viewStatusBar);
        autoAdapter = new AutoAdapter(getContext());
        // Tapping the field opens a separate search screen rather than editing here, so this
        // field's text stays as set in code.
        edtAutoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityWithName(SearchActivity.class,PilaSearchFragment.class.getName(),null);
            }
        });
        if (aMap == null) {
            aMap = ((TextureSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.find_pile_map)).getMap();

            // Privacy consent is reported to the map SDK before location display is enabled below.
            MapsInitializer.updatePrivacyShow(getContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getContext(), true);

            aMap.getUiSettings().setCompassEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            aMap.setMyLocationEnabled(true);
            // With this fragment as location source, the map calls activate and deactivate, and
            // fixes reach the blue dot through the stored listener.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 不显示默认的定位按钮
            aMap.setMyLocationType(1);
            aMap.setOnCameraChangeListener(this);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));//设置小蓝点的图标
            myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));//设置圆形的边框颜色
            // Zero stroke width hides the accuracy circle's border even though a stroke colour is
            // set.
            myLocationStyle.strokeWidth(0);
            myLocationStyle.radiusFillColor(Color.argb(10,0,0,180));
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        }
        // Pairs with the unregister in onDestroyView.
        bus.register(this);
    }

    /**
     * Only acts when the page is actually on screen: it loads stations when visible to the user
     * and cancels pending work otherwise.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean isActuallyVisible) {
        super.onVisibilityChanged(isVisibleToUser, isActuallyVisible);
        Log.w("vusubleHint方法", "执行");
        if (isActuallyVisible) {
            if (isVisibleToUser) {
                refreshStations(null);
            } else {
                cancelRequests();
            }
        }
    }

    /**
     * Loads nearby stations through three gates. A one-shot suppressRefresh swallows exactly one
     * call. No fix yet means no coordinates. A non-empty search field means a search result is on
     * screen. sortType is passed through to fetchNearbyStations.
     */
    private void refreshStations(String sortType) {
        if (suppressRefresh) {
            suppressRefresh = false;
            return;
        }
        // fetchNearbyStations reads latitude and longitude from currentLocation, so nothing is
        // sent before the first successful fix.
        if (currentLocation == null) {
            return;
        }
        boolean searchFlag = false;
        // Missing or empty field text means no search result is showing, so the nearby list may
        // replace the map contents.
        if ((edtAutoView == null || edtAutoView.getText().toString() == null || edtAutoView.getText().toString().equals(""))) {
            searchFlag = true;
        }
        if (searchFlag ) {
            // The filter code stays null until the screen dialog has been created; screenFilterOn
            // follows the dialog's distance setting.
            Long filterCode = screenDialog == null ? null : screenDialog.getFilterCode();
            screenFilterOn = screenDialog != null && screenDialog.isDistanceLately();
            fetchNearbyStations(sortType,filterCode);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Clusters are recomputed once panning or zooming ends, not on every intermediate camera
     * change.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (clusterOverlay != null) {
            clusterOverlay.CenterChange();
        }
    }

    /**
     * Set to true on the first onResume.
     */
    private boolean resumedOnce = false;

    /**
     * Called by the map once location display is on; the listener is kept so each fix also moves
     * the blue dot. Writing "0" under key 16 makes the next station response's minute stamp differ
     * from it, so the station-name insert runs again after this.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationListener = listener;
        SharePreferenceUtil.putString2(getContext(), KeyHelper.getKeyName(16),"0");
        startLocation();
    }

    /**
     * The client is built once and reused until deactivate or onDestroyView clears it. Mode is
     * continuous, but onLocationChanged stops the client after the first good fix, so each call
     * yields one usable fix. The toast appears on every call.
     */
    private void startLocation() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getContext());
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                //设置定位监听
                locationClient.setLocationListener(this);
                //设置为高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置为连续定位
                locationOption.setOnceLocation(false);
                // Two seconds between attempts while the client keeps running, which is until a
                // fix without error arrives.
                locationOption.setInterval(2000);
                //设置定位参数
                locationClient.setLocationOption(locationOption);
            } catch (Exception e) {
                Log.e(getClass().getName(), "startLocation: ", e);
            }
        }
        ToastUtil.showShort("获取位置,请稍候");
        locationClient.startLocation();
    }

    /**
     * Stops and destroys the client and clears the field, so the next activate builds a fresh
     * client.
     */
    @Override
    public void deactivate() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Listener supplied by the map in activate; each good fix is forwarded to it.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    /**
     * Cleared by the first automatic refresh or the first cluster build; while still set,
     * initClusters starts location once.
     */
    private boolean firstLocate = true;

    /**
     * On error code 0 it stops updates, fills a missing city or province with a placeholder, saves
     * lat, lng, city and province to preferences, updates the title and cityName, refreshes
     * stations, forwards the fix to the map and animates to it. On any other code it shows a
     * dialog and logs the code and message.
     */
    @Override
    public void onLocationChanged(final AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // One good fix is enough, so updates stop here; another fix needs another
                // startLocation.
                locationClient.stopLocation();
                currentLocation = aMapLocation;
                if (TextUtils.isEmpty(currentLocation.getCity())) {
                    currentLocation.setCity("全国");
                }
                if (TextUtils.isEmpty(currentLocation.getProvince())) {
                    currentLocation.setProvince("全国");
                }
                SharePreferenceUtil.putString2(getActivity(), "lat", "" + currentLocation.getLatitude());
                SharePreferenceUtil.putString2(getActivity(), "lng", "" + currentLocation.getLongitude());
                // The stored city, cityName and the title all drop the character 市, so the title
                // shows the bare city name.
                SharePreferenceUtil.putString2(getActivity(), "city", currentLocation.getCity().replace("市", ""));
                SharePreferenceUtil.putString2(getActivity(), "province", currentLocation.getProvince());
                myLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                cityName = aMapLocation.getCity().replace("市", "");
                mLeftTitle.setText(aMapLocation.getCity().replace("市", ""));
                // When autoLocate is set, each fix reloads nearby stations and clears firstLocate,
                // so initClusters does not start location again.
                if (autoLocate) {
                    refreshStations(null);
                    firstLocate = false;
                }
                if (locationListener != null) {
                    locationListener.onLocationChanged(aMapLocation);
                }
                // Centres on the fix at zoom level 11.
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 11);
                aMap.animateCamera(cu);
            } else {
                //显示错误信息
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLocationError(aMapLocation);
                    }
                });
                // Error code and message are logged as well as shown in the dialog.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogHelper.getInstance().debug(getClass().getName(), errText);
            }
        }
    }

    /**
     * Any dialog already showing is dismissed before it is replaced, so repeated errors leave one
     * dialog on screen, with the SDK's location detail as the message.
     */
    private void showLocationError(AMapLocation aMapLocation) {
        if (errorDialog != null) {
            if (errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
        }
        errorDialog = new Dialog_Text(getActivity());
        errorDialog.setTitleText("定位异常");
        errorDialog.setMessage("获取定位失败:" + aMapLocation.getLocationDetail());
        errorDialog.hideButtons();
        errorDialog.setYesButton("继续使用", new Dialog_Text.onYesOnclickListener() {
            @Override
            public void onClick() {
                dismissErrorDialog();
            }
        });
        errorDialog.show();
    }

    final void dismissErrorDialog() {
        errorDialog.dismiss();
    }

    /**
     * Hides the charge icon, resets charge state and asks the server for an in-progress charge.
     * When the page is visible, it then reloads stations with sortType "0" if markerOptions is
     * null or empty, and null otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIvCharging.setVisibility(View.GONE);
        resetChargeState();
        Log.w("onResume方法", "执行");
        String sortType = "1";
        if (!resumedOnce) {
            resumedOnce = true;
        }
        if (getUserVisibleHint()) {
            sortType = markerOptions == null || markerOptions.size() == 0 ? "0" : null;
            refreshStations(sortType);
        }
    }

    /**
     * Pending polls and tagged requests are dropped while the page is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelRequests();
    }

    /**
     * Stops everything that could call back into the view: bus events, requests and polls, the
     * cluster overlay, the location client and the name-insert task. It unbinds views last.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
        cancelRequests();
        //销毁点聚合
        if (clusterOverlay != null) {
            clusterOverlay.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (stationNameTask != null) {
            stationNameTask.cancelTask();
            stationNameTask = null;
        }

        markerOptions = null;
        unbinder.unbind();
    }


    /**
     * Removes a queued status poll and cancels Volley requests tagged 13, 22, 0x12 and 14; tags
     * 13, 14 and 0x12 are the ones onResponse handles.
     */
    private void cancelRequests() {
        handler.removeMessages(0x12);
        VolleyUtils.getInstance(getContext()).cancelRequests(13);
        VolleyUtils.getInstance(getContext()).cancelRequests(22);
        VolleyUtils.getInstance(getContext()).cancelRequests(0x12);
        VolleyUtils.getInstance(getContext()).cancelRequests(14);
    }

    /**
     * City sent with each nearby-stations request; onEvent compares it with the event's city to
     * decide whether to move the camera.
     */
    private String cityName = "";

    /**
     * Returning true tells the map the tap was handled, so its default marker behaviour does not
     * run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker != null) {
            if (marker.getSnippet().equals("location")) {

            }
        }
        return true;
    }

    /**
     * An adapter pick puts the station name into the field and requests that station's detail
     * under tag 14; the response centres the map and opens the dialog.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ChargeStationEntity station = autoAdapter.getStation(i);
        if (station != null) {
            String chargeStationName = station.getChargeStationName();
            edtAutoView.setText(chargeStationName);
            String json=HttpJSonHelper.buildStationDetailJson(station.getChargesStationId());
            VolleyUtils.getInstance(getContext()).postJsonObjectRequest(14,json,this);
        }
    }

    /**
     * Created once and reused for every station shown.
     */
    private MarkerDialogFragment markerDialog;

    /**
     * Fills the dialog with the station and the last fix. On dismissal, the overlay's
     * clicked-marker record is reset to null and -1.
     */
    private void showMarkerDialog(ChargeStationEntity station) {
        if (markerDialog == null) {
            markerDialog = MarkerDialogFragment.obtain(getContext(), getFragmentManager());
        }

        if (markerDialog != null) {
            markerDialog.setStation(station);
            markerDialog.setCurrentLocation(myLatLng);
            markerDialog.showWithListener(getFragmentManager(), MarkerDialogFragment.class.getName(), isResumed(), new MarkerDialogFragment.dismissListener() {
                @Override
                public void onDismissed() {
                    clusterOverlay.setClickMarkerId(null, -1L);
                }
            });
        }
    }

    /**
     * Mirrors the screen dialog's state: set from its distance setting in refreshStations and from
     * its callback in showScreenDialog.
     */
    private boolean screenFilterOn = false;
    /**
     * Created on the first tap of the screen button and kept; refreshStations reads its filter
     * code.
     */
    private ScreenStationDialogFragment screenDialog;

    /**
     * The listener is set again on every show. Each filter change requests stations again with
     * sortType "0" and the chosen code.
     */
    private void showScreenDialog() {
        if (screenDialog == null) {
            screenDialog = ScreenStationDialogFragment.newInstance(getContext(), getFragmentManager());
        }

        if (screenDialog != null) {
            screenDialog.setListener(new ScreenStationDialogFragment.ScreenStationDialogListener() {
                @Override
                public void onFilterChanged(long filterCode, boolean isScreenShowed) {
                    screenFilterOn = isScreenShowed;
                    fetchNearbyStations("0", filterCode);
                }
            });

            screenDialog.showDialog(getFragmentManager(), ScreenStationDialogFragment.class.getName(), isResumed());
        }
    }

    /**
     * Action code whose permission was permanently denied, kept so returning from the settings
     * screen retries it; -1 matches no action.
     */
    private int pendingPermissionRequest = -1;

    /**
     * Runs the action tied to the request code: 0 filters the adapter, 1 starts the name-insert
     * task, 2 starts location.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 0:
                autoAdapter.getFilter().filter(filterText);
                break;
            case 1:
                stationNameTask = new ToInsertStationNameListAsyTask(getContext());
                stationNameTask.execute(searchKeyword);
                break;
            case 2:
                startLocation();
                // Even after a grant, if some requested permission is permanently denied, the
                // settings screen is offered and the action is remembered for retry.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    pendingPermissionRequest = requestCode;
                    new AppSettingsDialog.Builder(this).build().show();
                }
                break;
        }
    }

    /**
     * A permanent denial sends the user to settings with the action remembered; a plain denial
     * only shows a toast.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            pendingPermissionRequest = requestCode;
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            ToastUtil_Old.showShortToastRes(getContext(), R.string.not_permissions_un_user_function);
        }
    }

    /**
     * Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result is ignored, except the one from the settings screen.
        if (resultCode == Activity.RESULT_CANCELED && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            return;
        }
        switch (requestCode) {
            // Request code 456 carries a LatLonPoint under "ssa1" and a city name under "sss3a1".
            // The camera zooms to 4 when the name is the placeholder for the whole country and to
            // 10 otherwise, then stations are reloaded.
            case 456:
                if (data == null) {
                    ToastUtil_Old.showDefaultToast(getActivity(), "获取失败,请手动选择");
                } else {
                    LatLonPoint marker2 = data.getParcelableExtra("ssa1");
                    String cityName = data.getStringExtra("sss3a1");
                    if (marker2 == null) {
                        ToastUtil_Old.showDefaultToast(getActivity(), "获取失败,请手动移动地图");
                    } else {
                        //地图移动到选择的城市地点
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(marker2.getLatitude(), marker2.getLongitude()), "全国".equals(cityName)?4:10));
                        //修改当前城市标题
                        mLeftTitle.setText(cityName);
                        // The local cityName shadows the field, so "this." is needed to update the
                        // city sent with requests.
                        this.cityName = cityName;
                        refreshStations(null);
                    }
                }
                break;
            // Returning from the settings screen retries the remembered action.
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                requestPermissionForAction(pendingPermissionRequest);
                break;
        }
    }

    /**
     * Runs an action at once if its permission is held, otherwise asks for it with the same code
     * so onPermissionsGranted can run it afterwards. Action 0 needs read storage, 1 needs write
     * storage and 2 needs coarse location; any other code, including -1, does nothing.
     */
    private void requestPermissionForAction(int requestCode) {
        switch (requestCode) {
            case 0:
                String[] initDatas2 = {Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getContext(), initDatas2)) {
                    autoAdapter.getFilter().filter(filterText);
                } else {
                    EasyPermissions.requestPermissions(this, getString(R.string.request_sd_permission), requestCode, initDatas2);
                }
                break;
            case 1:
                String[] initDatas = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getContext(), initDatas)) {
                    stationNameTask = new ToInsertStationNameListAsyTask(getContext());
                    stationNameTask.execute(searchKeyword);
                } else {
                    EasyPermissions.requestPermissions(this, getString(R.string.request_sd_permission), requestCode, initDatas);
                }
                break;
            case 2:
                String[] locationPer = {Manifest.permission.ACCESS_COARSE_LOCATION};
                if (EasyPermissions.hasPermissions(getContext(), locationPer)) {
                    startLocation();
                } else {
                    EasyPermissions.requestPermissions(this, getString(R.string.need_location), requestCode, locationPer);
                }
                break;
        }
    }

    /**
     * Null until startLocation builds it, and nulled again by deactivate and onDestroyView.
     */
    private AMapLocationClient locationClient;

    /**
     * Set once the name-insert task finishes; until then the relocate button does nothing.
     */
    private boolean stationsLoaded = false;

    /**
     * Name-insert task whose completion sets stationsLoaded and clears the stored JSON.
     */
    private class ToInsertStationNameListAsyTask extends InsertStationNameListAsyTask {
        public ToInsertStationNameListAsyTask(Context context) {
            super(context);
        }

        /**
         * stationsLoaded is set whatever the result; searchKeyword is cleared only when the result
         * is non-null.
         */
        protected void onTaskResult(Boolean result) {
            // super calls the parent's onPostExecute, not this class's override, so it does not
            // loop back into onTaskResult.
            super.onPostExecute(result);
            stationsLoaded = true;
            if (result != null) {
                if (searchKeyword != null) {
                    searchKeyword = null;
                }
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            // The parent's result type is Object here, so it is cast to Boolean before use.
            onTaskResult((Boolean) o);
        }
    }

    /**
     * Last successful fix; null until then, which blocks refreshStations.
     */
    private AMapLocation currentLocation;
    /**
     * Only read in onLocationChanged.
     */
    private boolean autoLocate = true;

    /**
     * Builds form parameters from the current fix and city and posts them under tag 13. lonLat is
     * longitude first: a fix at 39.9, 116.4 sends "116.4,39.9", the same order parseStations reads
     * back.
     */
    private void fetchNearbyStations(String sortType,Long filterCode) {
        Map<String,String> map=new HashMap<>();
        String nowLatitude = String.valueOf(currentLocation.getLatitude());
        String nowLongitude = String.valueOf(currentLocation.getLongitude());
        map.put("latitude",nowLatitude);
        map.put("longitude",nowLongitude);
        map.put("lonLat",nowLongitude+","+nowLatitude);
        map.put("city",cityName);
        map.put("sortType","1");
        VolleyUtils.getInstance(getContext()).postStringRequest(13,map,this);
    }

    /**
     * Does nothing when not logged in. Otherwise it fills URL template 18 with a stored string and
     * posts an empty form under tag 0x12.
     */
    private void fetchChargingStatus() {
        if (!BooleanUtil.isLogin(getContext())) {
            return;
        }
        String url=String.format(WJHttpUrlHelper.buildUrl(18),HttpJSonHelper.getStoredString(getContext()));
        HashMap<String,String> map=new HashMap<>();
        VolleyUtils.getInstance(getContext()).postStringRequest(0x12,url,map,this);
    }

    /**
     * Clearing chargeNo also makes a tap on the panel do nothing.
     */
    private void hideChargingDetail() {
        chargeNo = null;
        if (chargingHolder != null) {
            chargingHolder.layout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds "value+unit", a newline, then the title. Only the value gets size 40 in the skin's
     * text colour; the unit and title get size 35 in grey. For "25", "分钟", "充电时长" the text is
     * "25分钟\n充电时长", with the large span over characters 0 to 2.
     */
    public SpannableStringBuilder buildTwoLineText(String textStart, String textEnd, String textTitle) {
        String text = String.format("%s%s\n%s", textStart, textEnd, textTitle);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        TextAppearanceSpan start = new TextAppearanceSpan(null, Typeface.NORMAL, 40, ColorStateList.valueOf(SkinPackageManager.getInstance().getSkinColor(getContext(), R.color.text_color)), null);
        TextAppearanceSpan bottom = new TextAppearanceSpan(null, Typeface.NORMAL, 35, ColorStateList.valueOf(ObsoleteReplaceUntil.getColorCompat(getContext(), R.color.color_b2b2b2)), null);
        spannableString.setSpan(start, 0, textStart.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(bottom, textStart.length(), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Set to null in onDestroyView; onResume only checks whether it is null or empty to pick the
     * sort type.
     */
    private ArrayList<MarkerOptions> markerOptions = new ArrayList<>();

    /**
     * Dispatches by request tag. 13 rebuilds clusters from the nearby list, 14 shows a single
     * searched station, and 0x12 updates the charging panel and schedules the next poll.
     */
    @Override
    public void onResponse(Object tag, JSONObject response) {
        super.onResponse(tag, response);
        if (response != null) {
            switch ((Integer) tag) {
                case 13:
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            JSONArray array = response.getJSONArray("content");
                            // Entries that fail to parse are dropped inside parseStations, so the
                            // clusters and stationList hold only complete stations.
                            List<ChargeStationEntity> stationEntities = parseStations(array);
                            initClusters(stationEntities);
                            stationList = new ArrayList<>(stationEntities);
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                            String dateString = format.format(new Date());
                            // The stamp is formatted to the minute, so it differs from the stored
                            // value unless it was written in the same minute. When the value under
                            // key 16 differs, the current minute is stored under key 16 and
                            // permission action 1 runs.
                            if (!SharePreferenceUtil.getString2(getContext(), KeyHelper.getKeyName(16), "0").equals(dateString)) {
                                SharePreferenceUtil.putString2(getContext(), KeyHelper.getKeyName(16), dateString);
                                // The whole station array's JSON text is what the name-insert task
                                // receives.
                                searchKeyword = array.toString();
                                requestPermissionForAction(1);
                            }
                        } else {
                            ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 14:
                    // A code of 10000 counts as success. The station is then centred at zoom 13,
                    // drawn as a one-item cluster set and opened in the dialog.
                    RPStationEntity stationEntity = GsonHelper.getGson().fromJson(response.toString(), RPStationEntity.class);
                    if (stationEntity != null) {
                        if (stationEntity.getCode()==10000) {
                            ChargeStationEntity station = stationEntity.getRecord();
                            if (station != null) {
                                LatLng update=new LatLng(station.getGaodeLatitude(),station.getGaodeLongitude());
                                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(update, 13));
                                List<ChargeStationEntity> list = new ArrayList<>();
                                list.add(station);
                                initClusters((ArrayList<ChargeStationEntity>) list);
                                showMarkerDialog(station);
                            }
                        } else {
                            ToastUtil_Old.showDefaultToast(getContext(), stationEntity.getMessage());
                        }
                    }
                    break;
                // A total of 0 hides the icon and panel; a status other than 3 hides only the
                // panel. Neither schedules another poll, so polling continues only while status is
                // 3. A key read with getX that is missing throws JSONException, which skips the
                // panel update and the next poll.
                case 0x12:
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            int total = response.getInt("total");
                            if (total == 0) {
                                mIvCharging.setVisibility(View.INVISIBLE);
                                hideChargingDetail();
                                return;
                            }
                            JSONObject info = response.getJSONObject("info");
                            int status = info.getInt("status");
                            if (status != 3) {
                                hideChargingDetail();
                                return;
                            }
                            int orderId = info.getInt("orderId");
                            String orderCode = info.getString("orderCode");
                            boolean finished = info.getBoolean("finish");
                            String csnNo = info.getString("csno");
                            String no = info.getString("plugNum");
                            String chargerRunStatus = info.getString("chargerRunStatus");
                            boolean error = info.getBoolean("lost");
                            int chargeTimeMinutes = info.getInt("chargeTimeLen");
                            int electricFee = info.getInt("elecFee");
                            int fullMin = info.getInt("totalCost");
                            int energyUsed = info.getInt("chargeEnergy");
                            double balance = info.getDouble("balance");
                            // optInt yields 0 when "soc" is absent instead of throwing.
                            Integer soc = info.optInt("soc");
                            String stationName = info.getString("stationName");
                            chargeNo = csnNo;
                            gunNo = Integer.parseInt(no);
                            // The stub is inflated once; later polls reuse the holder.
                            if (chargingHolder == null) {
                                View stub = viewStubIsChargingDetail.inflate();
                                chargingHolder = new ChargingViewHolder(stub);
                            }
                            chargingHolder.layout.setVisibility(View.VISIBLE);
                            String chargeText = "正在充电...";
                            chargingHolder.hintText.setText(chargeText);
                            chargingHolder.longTimeText.setText(buildTwoLineText(String.valueOf(chargeTimeMinutes), "分钟", "充电时长"));
                            // totalCost is divided by 100 and chargeEnergy by 1000 before
                            // RealUtil.roundDouble with 2. For example, 1234 becomes 12.34 yuan
                            // and 5678 becomes 5.678 kWh before rounding.
                            chargingHolder.costText.setText(buildTwoLineText(String.valueOf(RealUtil.roundDouble((fullMin / 100.0), 2, true)), "元", "当前费用"));
                            chargingHolder.electricityText.setText(buildTwoLineText(String.valueOf(RealUtil.roundDouble((energyUsed / 1000.0), 2, true)), "度", "已充电量"));
                            // The next status poll runs 10 seconds later unless cancelRequests
                            // removes it first.
                            handler.sendEmptyMessageDelayed(0x12, 10000);
                        } else {
                            ToastUtil_Old.showDefaultToast(getContext(), response.getString("error"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * The previous overlay is destroyed before a new one is built from the given stations. The
     * cluster radius of 25 dp is converted to pixels for the current screen. The first build also
     * starts location once.
     */
    private void initClusters(List<ChargeStationEntity> stationEntities) {
        Log.i("初始化点聚合", "初始化");
        if (clusterOverlay != null) {
            clusterOverlay.onDestroy();
        }

        List<ClusterItem> items = new ArrayList<ClusterItem>();
        items.addAll(stationEntities);
        clusterOverlay = new ClusterOverlay(aMap, items, dpToPx(getContext(), clusterRadius), getContext());
        clusterOverlay.setOnClusterClickListener(new ClusterClickListener() {
            @Override
            public void onClick(Marker marker, List list) {
                onClusterClicked(marker, list);
            }
        });
        if (firstLocate) {
            firstLocate = false;
            startLocation();
        }
    }

    /**
     * One item zooms to 15 on that station and opens its dialog. Several items fit the camera to
     * their bounds with 300 px padding. The casts hold because initClusters is only given
     * ChargeStationEntity lists.
     */
    private void onClusterClicked(Marker marker, List clusterItems) {
        if (clusterItems.size() == 1) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(((ClusterItem) clusterItems.get(0)).getPosition(), 15));
            showMarkerDialog((ChargeStationEntity) clusterItems.get(0));
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ClusterItem clusterItem : (List<ClusterItem>) clusterItems) {
                builder.include(clusterItem.getPosition());
            }
            LatLngBounds latLngBounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 300));
        }
    }

    /**
     * Wraps the inflated charging panel. A tap opens the charging details with chargeNo under
     * "chargNo" and gunNo as text under "gunNo".
     */
    private class ChargingViewHolder implements View.OnClickListener {
        private RelativeLayout layout;
        private TextView hintText;
        private TextView longTimeText;
        private TextView costText;
        private TextView electricityText;

        public ChargingViewHolder(View stub) {
            layout = (RelativeLayout) stub;
            hintText = (TextView) stub.findViewById(R.id.txv_is_charging_detail_hint);
            longTimeText = (TextView) stub.findViewById(R.id.txv_is_charging_detail_long_time);
            electricityText = (TextView) stub.findViewById(R.id.txv_is_charging_detail_electricity);
            costText = (TextView) stub.findViewById(R.id.txv_is_charging_detail_cost);
            layout.setOnClickListener(this);
            bindViews();
        }

        private void bindViews() {
        }

        @Override
        public void onClick(View view) {
            if (chargeNo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("chargNo", chargeNo);
                bundle.putString("gunNo", gunNo + "");

                openActivityWithName(ChargeActivity.class, ChargingDetailsFragment.class.getName(), bundle);
            }
        }
    }

    /**
     * Plug number parsed from the status response's "plugNum"; sent as text when the details
     * screen opens.
     */
    private int gunNo = 0;

    /**
     * Dispatches every bound button. Map zoom and traffic act at once, while the location, charge
     * and scan buttons go through permission or login state.
     */
    @Override
    @OnClick({R.id.iv_map_to_me, R.id.iv_map_to_charge, R.id.iv_map_to_scan,R.id.imv_find_pile_screen,R.id.imv_find_pile_location,R.id.imv_find_pile_traffic
            ,R.id.txv_find_pile_near_future,R.id.txv_list,R.id.imv_zoomin,R.id.imv_zoomout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_map_to_me:
                openActivityWithName(PersonalCenterActivity.class, MyFragment.class.getName(), null);
                break;
            case R.id.txv_find_pile_near_future:
                // The next refreshStations call is skipped, so returning to this page does not
                // reload stations right after the switch. The current title and station list go to
                // the list page, and the host switches to tab 1.
                suppressRefresh = true;
                bus.post(new RX_ChangeCity(0,mLeftTitle.getText().toString(),stationList));
                if (mainSwitchListener != null) {
                    mainSwitchListener.onSwitch(1);
                }
                break;
            case R.id.imv_find_pile_screen:
                showScreenDialog();
                break;
            case R.id.iv_map_to_scan:
                // Camera permission is requested with code 703; when granted, a scanner is
                // configured and started on the activity.
                Permissions_Helper.requestPermissions(getActivity(), 703, true, new Permissions_Helper.perCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        QrConfig mQrConfig = new QrConfig.Builder()
                                .setShowDes(false)//描述
                                .setShowLight(true)//显示手电筒按钮
                                .setShowTitle(true)//显示Title
                                .setShowAlbum(false)//显示从相册选择按钮
                                .setCornerColor(Color.parseColor("#14bf65"))//设置扫描框颜色
                                .setLineColor(Color.parseColor("#14bf65"))//设置扫描线颜色
                                .setLineSpeed(3000)//设置扫描线速度
                                .setScanType(1)//设置扫码类型
                                .setScanViewType(1)//设置扫描框类型
                                .setCustombarcodeformat(13)//自定义识别
                                .setPlaySound(true)//播放声音
                                .setIsOnlyCenter(true)//只显示中间的扫描区域
                                .setTitleBackgroudColor(Color.parseColor("#00000000"))//Title背景颜色
                                .setTitleTextColor(Color.WHITE)//Title字体
                                .create();
                        MrQrManager mrQrManager = MrQrManager.getInstance();
                        mrQrManager.init(mQrConfig)
                                .startScan(getActivity(), result -> {
                                });
                    }

                    @Override
                    public void onResult(int requestCode, boolean granted) {

                    }
                }, "为了扫描充电桩二维码，我们需要申请获取您的相机权限");
                break;
            case R.id.imv_find_pile_location:
                // Relocation is allowed only after the name-insert task has finished, and then
                // runs permission action 2.
                if (stationsLoaded) {
                    requestPermissionForAction(2);
                }
                break;
            case R.id.imv_find_pile_traffic:
                // The button's selected state is the on/off switch for the traffic layer.
                view.setSelected(!view.isSelected());
                aMap.setTrafficEnabled(view.isSelected());
                break;
            case R.id.iv_map_to_charge:
                //① 判断登录
                if (!BooleanUtil.isLogin(getActivity())) {
                    //前去登录
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOut", false);
                    openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
                }
                // A global charge state of -1 only shows a toast. A state of 0 re-queries the
                // in-progress status, and any other state fetches the user's charging list. Both
                // set isChargeRequested so the list result opens a page.
                if (Charge_Const.chargeState == -1) {
                    ToastUtil.showShort("初始化中,请稍后点击");
                } else {
                    isChargeRequested = true;
                    if (Charge_Const.chargeState == 0) {
                        fetchChargingStatus();
                    } else {
                        checkChargingStation();
                    }
                }
                break;
            case R.id.txv_list:
                // Falls back to the placeholder for the whole country when no fix or name exists;
                // the picker's answer comes back through onActivityResult.
                String cityName = currentLocation != null && currentLocation.getCity() != null ? currentLocation.getCity() : "全国";
                String provinceName = (currentLocation != null && currentLocation.getProvince() != null) ? currentLocation.getProvince() : "全国";
                SelectCityActivity.start(getActivity(), this, cityName, provinceName,false);
                break;
            case R.id.imv_zoomin:
                // Zoom in and zoom out animate one zoom level around the current camera target.
                CameraPosition position=aMap.getCameraPosition();
                moveCameraTo(position.target,position.zoom+1);
                break;
            case R.id.imv_zoomout:
                CameraPosition position2=aMap.getCameraPosition();
                moveCameraTo(position2.target,position2.zoom-1);
                break;
        }
    }

    public void moveCameraTo(LatLng latLng,float zoom){
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,zoom));
    }

    private boolean suppressRefresh = false;

    /**
     * Resets the global charge state to 0 and the tap flag, then queries the server, which
     * restarts polling if a charge is in progress.
     */
    private void resetChargeState() {
        Charge_Const.chargeState = 0;
        isChargeRequested = false;
        fetchChargingStatus();
    }

    /**
     * Posts the member key to the charging-infos endpoint. With a non-empty record list, a
     * background check shows the charge icon and a user tap opens the charge list. With an empty
     * list, a background check hides the icon and a tap shows a toast.
     */
    private void checkChargingStation() {
        String json = HttpJSonHelper.buildMemberKeyJson(getContext());
        HttpUtil.sendRequest(this, false, true, HttpUrlHelper.getApiUrl(HttpUrlHelper.HttpUrlCode.url_device_1_0_getChargingInfosByUserId), json, Bean_Company_Charge_List.class, new callBackListener() {
            @Override
            protected void onState10000(int state10000, Response response, Object object) {
                handleChargeList(state10000, response, (Bean_Company_Charge_List) object);
            }

            protected void handleChargeList(int state10000, Response response, Bean_Company_Charge_List object) {
                Bean_Company_Charge_List list = object;
                if (list.getRecord() != null && list.getRecord().size() != 0) {
                    if (!isChargeRequested) {
                        mIvCharging.setVisibility(View.VISIBLE);
                    } else {
                        openPersonalCenter(Fragment_Home_Charge_List.class, null);
                    }
                } else {
                    if (!isChargeRequested) {
                        mIvCharging.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showShort("暂无充电详情，请扫描充电！");
                    }
                }
            }
        });
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 25 dp at density 1.5 gives 37.5
     * + 0.5 = 38.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Cluster grouping radius in dp; converted by dpToPx when the overlay is built.
     */
    private int clusterRadius = 25;

    /**
     * An empty city name becomes a placeholder, and a city different from cityName moves the
     * camera to a fixed point at zoom 4. A null list becomes empty, so the overlay is rebuilt with
     * no stations.
     */
    @Subscribe
    public void onEvent(RX_ChangeCity city) {
        if (city != null) {
            if (TextUtils.isEmpty(city.getCityName())) {
                city.setCityName("未知");
            }
            if (!cityName.equals(city.getCityName())) {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(35.1006610000, 106.7839250000), 4.0f, 0.0f, 0.0f)));
            }
            cityName = city.getCityName();
            mLeftTitle.setText(cityName);
            if (city.getList() == null) {
                city.setList(new ArrayList<ChargeStationEntity>());
            }
            stationList = new ArrayList<>(city.getList());
            initClusters(city.getList());
        }
    }

    /**
     * Each entry is parsed inside its own try, so a bad entry is logged and skipped while the rest
     * are kept. lonLat is "lng,lat": "116.40,39.90" gives latitude 39.90 and longitude 116.40.
     * Totals are the fast plus slow counts, and elecFeeNow in cents becomes a price with two
     * decimals, such as 125 to "¥1.25/度".
     */
    private List<ChargeStationEntity> parseStations(JSONArray array) {
        List<ChargeStationEntity> stationEntities = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject object = array.getJSONObject(i);
                ChargeStationEntity station = new ChargeStationEntity();
                station.setChargesStationId(object.getLong("stationId"));
                station.setChargeStationName(object.getString("stationName"));
                station.setChargeStationAddress(object.getString("addr"));
                String lonLat = object.getString("lonLat");
                String[] split = lonLat.split(",");
                station.setLatLng(new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0])));
                station.setGaodeLatitude(Double.valueOf(split[1]));
                station.setGaodeLongitude(Double.valueOf(split[0]));
                station.setDistance(String.valueOf(object.getDouble("stationDist")));
                station.setFastNumber(object.getInt("rapidChargers"));
                station.setSlowNumber(object.getInt("slowChargers"));
                station.setTotalNumber(station.getFastNumber() + station.getSlowNumber());
                station.setFreeSlowNumber(object.getInt("slowFreeChargers"));
                station.setFreeFastNumber(object.getInt("rapidFreeChargers"));
                station.setFreeNumber(station.getFreeSlowNumber() + station.getFreeFastNumber());
                station.setCurrentPrice("¥" +(BigDecimal.valueOf(object.getInt("elecFeeNow"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).
                        toPlainString()+"/度");
                station.setScore(object.getString("score"));
                stationEntities.add(station);
            } catch (Exception e) {
                Log.e("jsonArrayToStationList", e.getMessage());
            }
        }
        return stationEntities;
    }

    private void initViews() {
    }
}
