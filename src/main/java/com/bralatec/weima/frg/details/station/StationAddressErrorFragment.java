/*
 * Screen for reporting a wrong station address. It shows a map, gets a position from the AMap
 * location client, shows the resolved address and enables submit after the first successful fix.
 * Submit checks the station id, the position and the reason text, then posts them through Volley
 * under mark 51; onResponse shows the server's result as a toast. Location can start from three
 * places: the map calling activate, a permission check two seconds after setup, and a return from
 * the permission settings screen. All of them go through startLocation, which shares one lazily
 * made client. A global layout listener resizes the scroll view around the soft keyboard, and
 * onDestroyView undoes everything set up in onActivityCreated.
 */
package com.bralatec.weima.frg.details.station;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.base.BaseResponseEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.List;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 【 站点类界面 】
 * <br>
 * <br>地址纠错 界面
 */

public class StationAddressErrorFragment extends BaseFragment implements View.OnClickListener,
        AMapLocationListener, LocationSource, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.scroll_view_error_appoint)
    ScrollView scrollViewErrorAppoint;
    @BindView(R.id.btn_address_error_submit)
    Button btnAddressErrorSubmit;
    @BindView(R.id.txv_station_address_error_appoint)
    TextView txvStationAddressErrorAppoint;
    @BindView(R.id.edt_station_error_appoint)
    EditText edtStationErrorAppoint;

    Unbinder unbinder;

    /**
     * Created lazily in startLocation and destroyed in deactivate or onDestroyView; null means no
     * client exists yet or it was released.
     */
    private AMapLocationClient locationClient;
    private AMap map;
    /**
     * Set in onActivityCreated; the keyboard listener measures it, and onDestroyView unregisters
     * from it.
     */
    private View decorView;

    //高德地图 定位点
    private OnLocationChangedListener locationChangedListener;

    /**
     * Stays null only when the fragment has no arguments; with arguments lacking the key, getLong
     * gives 0 and the null check on submit passes.
     */
    private Long stationId = null;
    /**
     * Both coordinates stay null until the first successful fix, and submit refuses while either
     * is null.
     */
    private Double longitude;
    private Double latitude;

    /**
     * Keeps the scroll view above the soft keyboard by setting its bottom margin to the keyboard's
     * height. Example: root height 1920 and visible frame bottom 1200 give a margin of 720. When
     * the visible bottom reaches the root height again, the margin goes back to 0.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int height = decorView.getRootView().getHeight();
            int heightDifference = height - r.bottom;

            //r.bottom是指软键盘的顶部到屏幕顶部的距离
            //height是当前根视图布局的实际高度，包含标题栏（不包含状态栏）
            //height - r.bottom为当前软键盘的高度（只有当软键盘弹起时才会有高度）

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scrollViewErrorAppoint.getLayoutParams();
            // A layout requested when nothing changed would start the next global layout.
            if (lp.bottomMargin != heightDifference) {
                lp.setMargins(0, 0, 0, heightDifference);
                scrollViewErrorAppoint.requestLayout();
            }
        }
    };

    private void initPlaceholder() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station_address_error, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
        initPlaceholder();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            stationId = args.getLong("stationId");
        }
        txvHeadLeftTitle.setText(R.string.address_error);
        // Stays disabled until onLocationChanged receives a successful fix.
        btnAddressErrorSubmit.setEnabled(false);

        decorView = getActivity().getWindow().getDecorView();
        // Registered on the activity's decor view, which outlives this fragment's view, so
        // onDestroyView must remove it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        // map is set to null in onDestroyView, so a recreated view fetches the map from the child
        // fragment and sets it up again.
        if (map == null){
            map = ((SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.frg_station_address_error_appoint_map)).getMap();
            map.setLocationSource(this);
            UiSettings settings = map.getUiSettings();
            settings.setMyLocationButtonEnabled(true);
            map.setMyLocationType(1);
            // With this fragment set as location source, enabling my-location makes the map call
            // activate, which starts locating.
            map.setMyLocationEnabled(true);

            // The permission check runs two seconds later on this thread's looper. The getView
            // check skips it if the view was destroyed in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        checkLocationPermission();
                    }
                }
            }, 2000);
        }
    }

    @OnClick({R.id.imv_head_left, R.id.txv_head_left_title, R.id.btn_address_error_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imv_head_left :
            case R.id.txv_head_left_title :
                goBack();
                break;
            case R.id.btn_address_error_submit :
                // Checks run in order: station id, then position, then non-empty reason text; only
                // the first failing one is toasted.
                if (stationId == null){
                    ToastUtil_Old.showDefaultToast(getContext(), "站点错误");
                }else if (latitude == null || longitude == null){
                    ToastUtil_Old.showDefaultToast(getContext(), "定位失败,请重新定位");
                }else {
                    String errorReason = edtStationErrorAppoint.getText().toString();
                    if (TextUtil.isEmpty(errorReason)) {
                        ToastUtil_Old.showDefaultToast(getContext(), "错误信息不能为空");
                    } else {
                        String json = HttpJSonHelper.buildStationErrorReportJson(stationId, 1, errorReason, latitude, longitude);
                        // The request is tagged with this fragment and mark 51. The reply comes
                        // back to onResponse under the same mark, and the tag lets
                        // onDestroyView cancel it.
                        VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 51, json, this);

                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops and releases the location client so no fix reaches views that are about to be
        // unbound.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // Cancels any report still pending under this fragment's tag, so onResponse cannot run
        // against a destroyed view.
        VolleyUtils.getInstance(getContext()).cancelRequests(this);
        if (decorView != null) {
            decorView.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }
        map = null;
        //绑定 ButterKnife 后 请在这里解除绑定
        unbinder.unbind();
    }

    @Override
    public void onResponse(Object mark, JSONObject jsonObject) {
        super.onResponse(mark, jsonObject);
        // The mark is expected to be the Integer 51 given when posting; it is unboxed here to
        // choose the handler.
        switch ((int) mark){
            case 51 : //站点纠错
                BaseResponseEntity baseResp = GsonHelper.getGson().fromJson(jsonObject.toString(), BaseResponseEntity.class);
                if (null != baseResp){
                    // Code 10000 counts as success; any other code shows the server's message
                    // text.
                    if (baseResp.getCode().intValue() == 10000){
                        ToastUtil_Old.showDefaultToast(getContext(), "提交成功");
                    }else {
                        ToastUtil_Old.showDefaultToast(getContext(), baseResp.getMessage());
                    }
                }
                break;
        }
    }

    /**
     * 高德地图  自动定位 回调
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LogHelper.getInstance().debug(StationAddressErrorFragment.class.getName() , "定位完成");
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                LogHelper.getInstance().debug(StationAddressErrorFragment.class.getName() , "定位成功");
                // The client repeats every 2000 ms until the first success stops it here, so
                // failed attempts keep retrying while a success ends the updates.
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
                txvStationAddressErrorAppoint.setText(aMapLocation.getAddress());
                longitude = aMapLocation.getLongitude();
                latitude =aMapLocation.getLatitude();

                if (locationChangedListener != null) {
                    locationChangedListener.onLocationChanged(aMapLocation);
                }
                // Centres the map on the fix at zoom level 15.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude) ,15F));
                // Submit is enabled only here, after both coordinates have been set.
                btnAddressErrorSubmit.setEnabled(true);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                String info = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogHelper.getInstance().debug(getClass().getName() , info);
            }
        }
    }

    /**
     * 地图激活,开始地图定位
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
            this.locationChangedListener = onLocationChangedListener;
            startLocation();
    }

    /**
     * May be reached more than once; the client is built only on the first call. If building
     * fails, the error is logged and locationClient stays null, so a later call tries again.
     */
    private void startLocation(){
        if (locationClient == null){
            try {
                locationClient = new AMapLocationClient(getContext());
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(this);

                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Continuous mode with a 2000 ms interval; updates end when onLocationChanged
                // stops the client after a success.
                mLocationOption.setOnceLocation(false);
                mLocationOption.setInterval(2000);
                locationClient.setLocationOption(mLocationOption);
            }catch (Exception e){
                Log.e(getClass().getName(), "startLocation: " ,e );
                return;
            }
        }
        LogHelper.getInstance().debug(StationAddressErrorFragment.class.getName(), "开启定位");

        locationClient.startLocation();
    }

    /**
     * 地图停止定位
     */
    @Override
    public void deactivate() {
        // Clears the map's listener first so a late fix is not forwarded, then releases the
        // client; a later activate builds a new one.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    // easy permission 方法覆盖
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reached through EasyPermissions after the user grants the coarse location request.
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When the user has chosen not to be asked again, only the system settings can grant the
        // permission; the return from there arrives in onActivityResult with
        // DEFAULT_SETTINGS_REQ_CODE.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        } else {
            ToastUtil_Old.showDefaultToast(getContext(), "权限未授予,定位失败");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK continues, except a return from the settings dialog, which re-runs the
        // permission check.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                if (requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) return;
        }
        switch (requestCode) {
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                checkLocationPermission();
                break;
        }
    }

    private void checkLocationPermission() {
        // Only coarse location is checked and requested, under request code 0.
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.gao_de_need_request_permission), 0, permissions);
        }
    }
}
