/*
 * Shows a map with a 20-second countdown, a drive route between two fixed points, and a route
 * panel the user can drag upward to hide. onCreateView inflates the layout once, reuses it, and
 * binds it. onActivityCreated sets up the map camera, registers this fragment as the navigator's
 * listener and starts the timer. The navigator then calls onInitNaviSuccess, which requests a
 * route, and onCalculateRouteSuccess draws that route and shows its length. When the timer ends,
 * or the user confirms the refuse dialog opened by the close button, the fragment moves to
 * DriverWorkerFragment; onDestroyView cancels the timer, releases the navigator and unbinds the
 * views.
 */
package com.bralatec.weima.frg.taxi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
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
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.dialog.InfoPromptDialogFragment;
import com.bralatec.weima.module.controls.CustomCountDownTimer;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

/**
 * Implements AMapNaviListener so the navigator reports its events here; of those callbacks only
 * onInitNaviSuccess and onCalculateRouteSuccess(int[]) have bodies.
 */
public class OrdersMapFragment extends BaseFragment implements View.OnClickListener, AMapNaviListener {
    @BindView(R.id.txv_orders_map_orders)
    TextView txvOrdersMapOrders;
    @BindView(R.id.txv_orders_map_count_down_second)
    TextView txvOrdersMapCountDownSecond;
    @BindView(R.id.txv_orders_map_distance)
    TextView txvOrdersMapDistance;
    @BindView(R.id.txv_orders_map_submit)
    TextView txvOrdersMapSubmit;
    @BindView(R.id.txv_orders_map_start_appoint)
    TextView txvOrdersMapStartAppoint;
    @BindView(R.id.txv_orders_map_end_appoint)
    TextView txvOrdersMapEndAppoint;
    @BindView(R.id.rel_dialog_orders_map_route_appoint)
    RelativeLayout relDialogOrdersMapRouteAppoint;
    @BindView(R.id.txv_orders_map_back_appoint)
    TextView txvOrdersMapBackAppoint;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_head)
    RelativeLayout relHead;
    @BindView(R.id.rel_orders_worker_info)
    RelativeLayout relOrdersWorkerInfo;
    /**
     * Set on each onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private AMap aMap;
    /**
     * Created once per view lifetime: onActivityCreated starts it only when null, and
     * onDestroyView cancels and nulls it.
     */
    private TimeCount countDownTimer;
    /**
     * Kept across view destruction so a returning fragment reuses the same inflated layout instead
     * of inflating it again.
     */
    private View rootView;
    /**
     * Obtained in onActivityCreated and destroyed in onDestroyView; the route methods use it after
     * this fragment has been added as its listener.
     */
    private AMapNavi navi;
    /**
     * Reused for every route request; onInitNaviSuccess clears both lists first so points do not
     * pile up across repeated initializations.
     */
    private ArrayList<NaviLatLng> startPoints = new ArrayList<>();
    private ArrayList<NaviLatLng> endPoints = new ArrayList<>();
    /**
     * Created on the first successful route calculation and reused for later results.
     */
    private RouteOverLay routeOverlay;
    /**
     * Created lazily by showRefuseDialog; the timer's onFinish also dismisses it when it exists.
     */
    private InfoPromptDialogFragment refuseDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate only on the first call; later calls reuse rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_orders_map, container, false);
        }
        // A reused rootView can still be attached to the previous container, and Android refuses
        // to add a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding runs on every call, even with a reused view, because onDestroyView unbinds and
        // the bound fields are nulled.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar(viewStatusBar);
        initView();
    }

    private void initView() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the starting value so the label matches the 20000 ms timer before its first tick.
        txvOrdersMapCountDownSecond.setText(getString(R.string.count_down_second, "20"));
        relDialogOrdersMapRouteAppoint.setOnTouchListener(touchListener);
        //设置地图
        if (aMap == null) {
            // The map fragment is a child declared in this layout; because aMap is kept, the null
            // check limits camera and button setup to the first pass.
            TextureSupportMapFragment mapFragment = (TextureSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.dialog_orders_map_fragment);
            aMap = mapFragment.getMap();
            //设置初始视角，关闭定位按钮和缩放按钮
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(24.484685, 118.032984), 18, 30, 0));
            aMap.moveCamera(update);
            UiSettings settings = aMap.getUiSettings();
            settings.setMyLocationButtonEnabled(false);
            settings.setZoomControlsEnabled(false);
        }
        //添加导航监听
        if (navi == null) {
            try {
                // If the navigator cannot be obtained, the method returns here and no countdown
                // timer is created on this pass.
                navi = AMapNavi.getInstance(getContext());
                navi.addAMapNaviListener(this);
            } catch (AMapException e) {
                Log.e(getClass().getName(), "onActivityCreated: ", e);
                return;
            }
        }
        if (countDownTimer == null) {
            // 20000 ms in total with a tick every 1000 ms; TimeCount updates the label on each
            // tick and leaves the screen when it finishes.
            countDownTimer = new TimeCount(20000L, 1000);
            countDownTimer.start();
        }
    }

    @OnClick({R.id.imv_orders_map_close, R.id.rel_txv_orders_map_orders, R.id.txv_orders_map_back_appoint})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_orders_map_close:
                // The refuse dialog text is formatted with the count 3.
                showRefuseDialog(3);
                break;
            case R.id.rel_txv_orders_map_orders:
                // Opens the route-planning screen through BaseFragment's navigateWithOptions.
                navigateWithOptions(PickUpRoutePlanFragment.class.getName(), null, false, true);
                break;
            case R.id.txv_orders_map_back_appoint:
                // The back button hides and disables itself. slideRouteView with status 1 then
                // moves the hidden panel down by its own height and resets its margins to zero.
                // The button only becomes visible again after a drag has hidden the panel.
                view.setVisibility(View.INVISIBLE);
                view.setEnabled(false);
                slideRouteView(relDialogOrdersMapRouteAppoint, relDialogOrdersMapRouteAppoint.getHeight(), 500l, 1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbind, because its onTick writes to a bound TextView and its onFinish
        // navigates away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (navi != null) {
            // The listener is removed before destroy so this fragment gets no further navigator
            // callbacks; nulling navi lets the next onActivityCreated fetch it again.
            navi.removeAMapNaviListener(this);
            navi.stopNavi();
            navi.destroy();
            navi = null;
        }
        // Clears the bound view fields; a second unbind on the same binding would throw, so
        // onCreateView binds afresh each time.
        unbinder.unbind();
    }

    @Override
    public void onInitNaviSuccess() {
        //初始化成功
        startPoints.clear();
        endPoints.clear();
        // One fixed start point and one fixed end point; the end equals the initial camera target,
        // so the route ends where the map first looks.
        startPoints.add(new NaviLatLng(24.184685, 118.132984));
        endPoints.add(new NaviLatLng(24.484685, 118.032984));

        // strategy stays 0 if strategyConvert throws, so a route is still requested, with strategy
        // 0.
        int strategy = 0;
        try {
            strategy = navi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The outcome comes back through this fragment's route calculation callbacks.
        navi.calculateDriveRoute(startPoints, endPoints, null, strategy);
    }

    @Override
    public void onInitNaviFailure() {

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
    public void onGetNavigationText(String text) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // Created once and then reused for later route results.
        if (routeOverlay == null) {
            routeOverlay = new RouteOverLay(aMap, null, getContext());
        }
        AMapNaviPath path = navi.getNaviPath();
        // getAllLength is in metres here: 2500 becomes "2.5公里" and 80 becomes "80米".
        int allLength = path.getAllLength();
        String distance = "";
        if (allLength > 100) {
            distance = allLength / 1000.0d + "公里";
        } else {
            distance = allLength + "米";
        }
        // The path is set before addToMap and zoomToSpan, which draw it and fit the camera to it.
        routeOverlay.setAMapNaviPath(path);
        txvOrdersMapDistance.setText(getString(R.string.distance_km, distance));
        //绘制路线图
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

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
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] showBg, byte[] showArrow) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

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
    public void onReCalculateRouteForYaw() {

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

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    private class TimeCount extends CustomCountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔，返回时间单位为毫秒
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the value: 14500 ms left shows "14".
            txvOrdersMapCountDownSecond.setText(getString(R.string.count_down_second, millisUntilFinished / 1000 + ""));
        }

        @Override
        public void onFinish() {
            // refuseDialog exists only if showRefuseDialog has run; it is dismissed before the
            // screen changes.
            if (refuseDialog != null) {
                refuseDialog.dismissDialog(isResumed());
            }
            navigateWithOptions(DriverWorkerFragment.class.getName(), null, false, true);
        }
    }

    /**
     * The drag state persists between the events of one gesture, so ACTION_DOWN must run first to
     * fill it.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        RelativeLayout.LayoutParams layoutParams;
        int dragOffset;
        int downY;
        int viewHeight;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int curY = (int) motionEvent.getRawY();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN://获取手点击的y值
                    // downY stores the finger's raw Y minus the panel's top, so during a move curY
                    // - downY gives the panel's new top. With top 0 and the finger moved up 120
                    // px, dragOffset is -120.
                    downY = curY - view.getTop();
                    viewHeight = view.getHeight();
                    layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    dragOffset = 0;
                    break;
                case MotionEvent.ACTION_MOVE://移动则改变view的位置
                    //如果手别抬起，不停的计算并秒速当前的y值
                    dragOffset = curY - downY;
                    // Clamped to [-viewHeight, 0], so the panel can only move up, and at most by
                    // its full height.
                    if (dragOffset < -viewHeight) {
                        dragOffset = -viewHeight;
                    } else if (dragOffset > 0) {
                        dragOffset = 0;
                    }
                    // A negative top margin paired with an equal bottom margin shifts the panel up
                    // without changing its height; with dragOffset -120 the margins are top -120
                    // and bottom 120.
                    layoutParams.setMargins(0, dragOffset, 0, Math.abs(dragOffset));
                    view.setLayoutParams(layoutParams);

                    break;
                case MotionEvent.ACTION_UP:
                    //处理滑动分发事件，小于三分之一位置的时候就滑动回去、大于三分之一直接隐藏掉
                    int offsetM = Math.abs(dragOffset);
                    // With a 300 px panel the threshold is 100. A 120 px drag slides the remaining
                    // 180 px up (120 - 300 = -180) and hides the panel via status 0. A 60 px drag
                    // slides 60 px back down via status 1. A drag of 4 px or less starts no
                    // animation.
                    if (offsetM >= viewHeight / 3) {
                        slideRouteView(view, Math.abs(dragOffset) - viewHeight, 500l, 0);
                    } else if (offsetM > 4) {
                        slideRouteView(view, Math.abs(dragOffset), 500l, 1);
                    }
                    break;
            }
            // Returning true consumes every event, so this view keeps receiving MOVE and UP for
            // the gesture.
            return true;
        }
    };

    private void slideRouteView(View view, int dragY, long duration, int status) {
        //平移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, dragY);
        translateAnimation.setDuration(duration);
        //添加监听
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //清除动画状态
                view.clearAnimation();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Status 0 leaves the panel hidden one full height above its slot and shows the
                // back button. Status 1 restores it and hides the button. Any other value only
                // reapplies the current margins.
                if (status == 0) {

                    lp.setMargins(0, -view.getHeight(), 0, view.getHeight());
                    txvOrdersMapBackAppoint.setVisibility(View.VISIBLE);
                    txvOrdersMapBackAppoint.setEnabled(true);
                } else if (status == 1) {
                    lp.setMargins(0, 0, 0, 0);
                    txvOrdersMapBackAppoint.setVisibility(View.INVISIBLE);
                    txvOrdersMapBackAppoint.setEnabled(false);
                }
                view.setLayoutParams(lp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(translateAnimation);
    }


    public void showRefuseDialog(int refuseCount) {
        // The dialog and its listener are set up once; later calls only refresh the text and show
        // it again.
        if (refuseDialog == null) {
            refuseDialog = InfoPromptDialogFragment.getOrCreate(getContext(), getFragmentManager());
            // getOrCreate may return null, and then nothing is shown.
            if (refuseDialog != null) {
                refuseDialog.setListener(new InfoPromptDialogFragment.InfoPromptDialogFrgListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming leaves for DriverWorkerFragment, the same screen the
                        // countdown leads to when it ends.
                        refuseDialog.dismissDialog(isResumed());
                        navigateWithOptions(DriverWorkerFragment.class.getName(), null, false, true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
        if (refuseDialog != null) {
            // The count is inserted into the refuse_orders string on every call.
            refuseDialog.setContent(null, getString(R.string.refuse_orders, String.valueOf(refuseCount)));
            refuseDialog.show(getFragmentManager(), InfoPromptDialogFragment.class.getName());
        }
    }
}
