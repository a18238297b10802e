/*
 * Shows one charging station's details. When the page becomes visible to the user, or on resume
 * while the host reports status 0 and no request is pending, it posts a Volley request tagged 14
 * carrying the host's station id. onResponse fills the text views from the returned content,
 * parses the station's coordinates, starts AMap location updates and, for a logged-in user, asks
 * the server whether the station is a favorite. onLocationChanged then shows the straight-line
 * distance from the user, and onClick handles dialing, navigation, error correction and toggling
 * the favorite. onDestroyView cancels the request, destroys the location client and clears
 * detailRequested so the next view can load again.
 */
package com.bralatec.weima.frg.details.station;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.android.volley.VolleyError;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.dialog.ErrorCorrectionDialogFragment;
import com.bralatec.weima.entity.Bean_WJ_Base_Response;
import com.bralatec.weima.entity.Bean_WJ_Station_IsFavorite;
import com.bralatec.weima.frg.login.QuickLoginFragment;
import com.bralatec.weima.helper.CommonHelper;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.listener.GetActInfoListener;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.volley1.VolleyUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import net.garlato.zhwstation.R;
import net.garlato.zhwstation.wxapi.WXEntryActivity;

import org.json.JSONObject;

//充电桩详情
public class ChargeStationDetailsFragment extends BasePageFragment implements View.OnClickListener, AMapLocationListener {
    /**
     * Inflated once and reused whenever the view is rebuilt; onCreateView detaches it from any old
     * parent before returning it.
     */
    private View rootView;

    @BindView(R.id.txv_list_station_name2)
    TextView txvListStationName;
    @BindView(R.id.txv_list_station_distance2)
    TextView txvListStationDistance;
    @BindView(R.id.txv_list_station_address2)
    TextView txvListStationAddress;
    @BindView(R.id.tv_station_detail_fast)
    TextView txvTxvListStationQuick;
    @BindView(R.id.tv_station_detail_slow)
    TextView txvListStationSlow;
    @BindView(R.id.tv_station_detail_price)
    TextView txvStationPrice;
    @BindView(R.id.txv_open_hour)
    TextView txvOpenHour;
    @BindView(R.id.txv_pay_way)
    TextView txvPayWay;
    @BindView(R.id.txv_service_telephone)
    TextView txvServiceTelephone;
    @BindView(R.id.txv_service_cartime)
    TextView mTvCarTime;//车位时间
    @BindView(R.id.txv_service_carmoney)
    TextView mTvCarMoney;//车位费用
    @BindView(R.id.txv_open_hour_hint)
    TextView txvOpenHourHint;
    @BindView(R.id.txv_charge_station_detail_comment_num)
    TextView txvChargeStationDetailCommentNum;
    @BindView(R.id.imv_list_station_nav2)
    ImageView ivListStationNavigation;
    @BindView(R.id.txv_charge_station_detail_error)
    TextView txvChargeStationDetailError;
    @BindView(R.id.txv_charge_station_detail_favorite)
    TextView mIvFavorite;
    @BindView(R.id.tv_station_detail_score)
    TextView mTvXingxing;
    Unbinder unbinder;
    /**
     * Created on the first error-correction click and reused afterwards.
     */
    private ErrorCorrectionDialogFragment errorCorrectionDialog;

    /**
     * The host context, which must implement GetActInfoListener; it supplies the station id and
     * the status checked in onResume.
     */
    private GetActInfoListener actInfoListener;
    /**
     * Created on the first successful detail response and destroyed in onDestroyView; null until
     * then.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Content object of the last successful detail response; the navigation click needs it,
     * together with the coordinates.
     */
    private JSONObject stationInfo;
    /**
     * Boxed so that null means no coordinates have been parsed yet; onLocationChanged and the
     * navigation click both test for this.
     */
    private Double stationLatitude;
    private Double stationLongitude;
    /**
     * Read from the response content and sent with both favorite requests; stays 0 until a detail
     * response succeeds.
     */
    private long stationId;
    /**
     * Keeps onResume from posting a second detail request; it is set after posting and cleared in
     * onDestroyView.
     */
    private boolean detailRequested = false;
    /**
     * Last favorite state reported by the server; the toggle sends its negation and flips it only
     * on a successful reply.
     */
    boolean favorite = false;//是否收藏

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the inflated view keeps its filled-in text when the fragment's view is rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_charge_station_details, container, false);
        }
        // A reused view can still be attached to the previous container, and adding a child that
        // already has a parent throws, so it is removed first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Rebinding on every call is needed because onDestroyView unbinds.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void attachListener(Context context) {
        super.attachListener(context);
        // Throwing here makes a host without GetActInfoListener fail at attach time rather than at
        // the first actInfoListener call.
        if (context instanceof GetActInfoListener) {
            this.actInfoListener = (GetActInfoListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement GetActInfoListener");
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean isVisibleToUser) {
        super.onVisibilityChanged(visible, isVisibleToUser);
        // Does not check detailRequested, so each time the page becomes visible to the user the
        // details are reloaded.
        if (visible && isVisibleToUser) {
            requestStationDetail();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This progress is closed by onError, or by onResponse.
        showLoading("获取信息");
        initViews();
        // Clears the comment count; nothing in this class sets it afterwards.
        txvChargeStationDetailCommentNum.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the host reports status 0 and no request has been posted since the view
        // was created.
        if (actInfoListener.getActStatus() == 0 && !detailRequested) {
            requestStationDetail();
        }
    }

    //获取数据
    private void requestStationDetail() {
        Map<String, String> map = new HashMap<>();
        // The id comes from the host rather than the stationId field, which is only known once a
        // response arrives.
        map.put("stationId", actInfoListener.getActId().toString());
        // Tag 14 must match the case in onResponse and the cancel in onDestroyView.
        VolleyUtils.getInstance(getContext())
                .postStringRequest(14, map, this);
        detailRequested = true;
    }

    /**
     * Keeps a single dialog, updates its station id on each call, and shows it only if it is not
     * already showing.
     */
    public void showErrorCorrectionDialog() {
        if (errorCorrectionDialog == null) {
            errorCorrectionDialog = ErrorCorrectionDialogFragment.newInstance(getContext(), getFragmentManager());
        }
        if (errorCorrectionDialog != null) {
            errorCorrectionDialog.setStationId(actInfoListener.getActId());
            if (!errorCorrectionDialog.isDialogShowing()) {
                errorCorrectionDialog.showDialog(getFragmentManager(), ErrorCorrectionDialogFragment.class.getName(), isResumed());
            }
        }
    }

    @Override
    public void onError(Object tag, VolleyError error) {
        super.onError(tag, error);
        // Hides the progress opened in onActivityCreated, so it does not stay up after a failed
        // request.
        hideLoading();
    }

    @Override
    public void onResponse(Object tag, JSONObject jsonObject) {
        super.onResponse(tag, jsonObject);
        if (jsonObject != null) {
            try {
                // Keys read with get* must be present. A missing key, or a lonLat without a comma,
                // ends this block at the catch below, leaving the later fields as they were and
                // hiding the progress. Keys read with optString fall back to 暂无.
                switch ((int) tag) {
                    case 14:
                        //充电桩详情
                        if (jsonObject.getBoolean("success")) {
                            // optJSONObject returns null for missing or non-object content; the
                            // next getLong then throws and control lands in the catch.
                            stationInfo = jsonObject.optJSONObject("content");
                            stationId = stationInfo.getLong("stationId");
                            txvListStationAddress.setText(stationInfo.getString("addr"));//详细地址
                            txvListStationName.setText(stationInfo.getString("stationName"));//桩名称
                            txvStationPrice.setText(stationInfo.getString("elecFeeModelBrief"));//充电桩价格
                            // Longitude comes first: for example "113.9,22.5" gives longitude
                            // 113.9 and latitude 22.5.
                            String[] stationLonLat = stationInfo.getString("lonLat").split(",");//经纬度
                            stationLongitude = Double.parseDouble(stationLonLat[0]);
                            stationLatitude = Double.parseDouble(stationLonLat[1]);
                            txvServiceTelephone.setText(stationInfo.optString("serviceTel", "暂无")); //联系电话
                            mTvCarMoney.setText(stationInfo.optString("parkDesc", "暂无")); //车位费
                            mTvCarTime.setText("暂无数据");//车位时间
                            mTvXingxing.setText(stationInfo.optString("score", "暂无"));//评价
                            // For example, slowFreeChargers 2 and slowChargers 6 give "慢充 空2 |
                            // 共6".
                            txvListStationSlow.setText("慢充 空" + stationInfo.getInt("slowFreeChargers") + " | 共" + stationInfo.getInt("slowChargers")); //慢充桩数
                            txvTxvListStationQuick.setText("快充 空" + stationInfo.getInt("rapidFreeChargers") + " | 共" + stationInfo.getInt("rapidChargers"));  //快充桩数
                            txvOpenHour.setText(stationInfo.optString("openDesc", "暂无"));//开放时间
                            txvPayWay.setText(stationInfo.optString("payTypeDesc", "暂无"));//支付方式
                            // Location starts only after the coordinates are set, so the first fix
                            // can compute a distance; later responses restart the existing client.
                            startLocation();//定位
                            // Hidden here because the favorite check below may not run; when it
                            // does run, its onFinish hides the progress again.
                            hideLoading();

                            //收藏判断
                            if (BooleanUtil.isLogin(getContext())) {
                                // String.format fills the stored string from HttpJSonHelper into
                                // the URL template returned by buildUrl(76).
                                String url = String.format(WJHttpUrlHelper.buildUrl(76), HttpJSonHelper.getStoredString(getContext()));
                                Map<String, Object> map = new HashMap<>();
                                map.put("stationId", stationId);
                                HttpUtil.sendRequest(getActivity(), false, false, url, map, Bean_WJ_Station_IsFavorite.class, new callBackListener() {
                                    @Override
                                    protected void onState10000(int tag, Response response, Object obj) {
                                        onFavoriteLoaded(tag, response, (Bean_WJ_Station_IsFavorite) obj);
                                    }

                                    protected void onFavoriteLoaded(int what, Response response, Bean_WJ_Station_IsFavorite b) {
                                        // Stored even when the view is gone, so a later toggle
                                        // still sends the right collect value.
                                        favorite = b.getFavorite();
                                        // This reply can arrive after onDestroyView has nulled the
                                        // bound views.
                                        if (mIvFavorite == null) {
                                            return;
                                        }
                                        // icon_shoucang_new2 marks a favorite and
                                        // icon_shoucang_new a non-favorite; the toggle handler
                                        // uses the same pair.
                                        if (favorite) {
                                            mIvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_shoucang_new2, 0, 0, 0);
                                        } else {
                                            mIvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_shoucang_new, 0, 0, 0);
                                        }
                                    }

                                    @Override
                                    public void onFinish(int what) {
                                        super.onFinish(what);
                                        hideLoading();
                                    }
                                });

                            }
                        } else {
                            // The server's error text is shown as a toast; a missing error key
                            // throws and falls through to the catch.
                            hideLoading();
                            ToastUtil_Old.showDefaultToast(getContext(), jsonObject.getString("error"));
                        }
                }
            } catch (Exception e) {
                // Any parse failure is only logged; views already filled keep their new text.
                Log.e(getClass().getName(), "onResponse: ", e);
                hideLoading();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling tag 14 keeps a late detail response from reaching onResponse after the views
        // are unbound.
        VolleyUtils.getInstance(getContext()).cancelRequests(14);
        if (locationClient != null) {
            // Ends location updates; startLocation builds a new client after the next successful
            // response.
            locationClient.onDestroy();
            locationClient = null;
        }
        // Reset so onResume can request again once a new view exists.
        detailRequested = false;
        unbinder.unbind();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a fix was obtained; the first such fix stops updates, so the
            // distance is shown once per startLocation.
            if (aMapLocation.getErrorCode() == 0) {
                locationClient.stopLocation();
                // Shown unchanged when the station coordinates have not been parsed yet.
                String distanceString = "0km";
                if (stationLatitude != null && stationLongitude != null) {
                    // Straight-line distance in metres between the fix and the station.
                    float calculateDistance = AMapUtils.calculateLineDistance(
                            new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                            new LatLng(stationLatitude, stationLongitude)
                    );
                    // For example, 1534.6 m is passed as 1.5346 with suffix km, while 850.2 m is
                    // passed unchanged with suffix m; both calls also pass 2 and true.
                    if (calculateDistance >= 1000) {
                        distanceString = RealUtil.formatWithSuffix(calculateDistance / 1000, 2, true, "km");
                    } else {
                        distanceString = RealUtil.formatWithSuffix(calculateDistance, 2, true, "m");
                    }
                }
                txvListStationDistance.setText(distanceString);
            } else {
                // Failures are only logged; updates keep arriving every 2 seconds until a fix
                // succeeds or the view is destroyed.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogHelper.getInstance().debug(getClass().getName(), errText);
            }
        }
    }

    /**
     * Clicks on these four ids reach this method through the ButterKnife binding.
     */
    @OnClick({R.id.rel_charge_station_detail_error_favorite, R.id.txv_service_telephone, R.id.rel_charge_station_detail_error_correction, R.id.imv_list_station_nav2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txv_service_telephone://联系电话
                // Dials whatever text the view shows, which can be the 暂无 fallback.
                String phone = txvServiceTelephone.getText().toString();
                if (TextUtil.isNotEmpty(phone)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    // The intent starts only when some activity can handle it, which avoids
                    // ActivityNotFoundException on devices without a dialer.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                break;
            case R.id.imv_list_station_nav2:
                // 详情未加载完成时没有坐标
                if (stationLatitude != null && stationLongitude != null && stationInfo != null) {
                    CommonHelper.startNavigation(
                            getContext(),
                            stationLatitude,
                            stationLongitude,
                            stationInfo.optString("addr")
                    );
                }
                break;
            case R.id.rel_charge_station_detail_error_correction://纠错
                // Both correction and favorite need a login; without one, the quick-login page
                // opens inside WXEntryActivity with isOut set to false.
                if (BooleanUtil.isLogin(getContext())) {
                    showErrorCorrectionDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOut", false);
                    openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
                }
                break;

            case R.id.rel_charge_station_detail_error_favorite://收藏电站
                if (BooleanUtil.isLogin(getContext())) {
                    // This dialog is dismissed by hideProgress one second after the request
                    // finishes.
                    loadingDialog.show(getActivity(), "更新收藏状态");
                    String url = String.format(WJHttpUrlHelper.buildUrl(75), HttpJSonHelper.getStoredString(getContext()));
                    Map<String, Object> map = new HashMap<>();
                    map.put("stationId", stationId);
                    // collect carries the wanted state, which is the opposite of the current
                    // favorite.
                    map.put("collect", !favorite);
                    HttpUtil.sendRequest(getActivity(), false, false, url, map, Bean_WJ_Base_Response.class, new callBackListener() {
                        @Override
                        protected void onState10000(int tag, Response response, Object obj) {
                            onBaseResponse(tag, response, (Bean_WJ_Base_Response) obj);
                        }

                        protected void onBaseResponse(int what, Response response, Bean_WJ_Base_Response b) {
                            // favorite flips only on reported success, so a failed toggle leaves
                            // both the stored state and the icon unchanged.
                            if (b.getSuccess()) {
                                favorite = !favorite;
                                if (mIvFavorite == null) {
                                    return;
                                }
                                if (favorite) {
                                    mIvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_shoucang_new2, 0, 0, 0);
                                } else {
                                    mIvFavorite.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_shoucang_new, 0, 0, 0);
                                }
                            }
                        }

                        @Override
                        public void onFinish(int what) {
                            super.onFinish(what);
                            // The dialog stays up for one extra second after the request ends,
                            // whether or not it succeeded.
                            new Handler().postDelayed(this::hideProgress, 1000);
                        }

                        // 隐藏加载进度窗
                        void hideProgress() {
                            // The dismiss is skipped once the fragment is detached.
                            if (ChargeStationDetailsFragment.this != null && !ChargeStationDetailsFragment.this.isDetached()) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOut", false);
                    openActivityWithName(WXEntryActivity.class, QuickLoginFragment.class.getName(), bundle);
                }
                break;
        }
    }

    /**
     * Builds the client only once; any later call just restarts the existing client.
     */
    private void startLocation() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getContext());
                locationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(ChargeStationDetailsFragment.this);
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Repeated updates; onLocationChanged stops the client after its first good fix.
                locationOption.setOnceLocation(false);
                locationOption.setInterval(2000);
                locationClient.setLocationOption(locationOption);
            } catch (Exception e) {
                Log.e(getClass().getName(), "startLocation: ", e);
                return;
            }
        }
        locationClient.startLocation();
    }

    private void initViews() {
    }
}
