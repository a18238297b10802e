/*
 * Shows a full-width card anchored to the bottom of the screen for one charging station picked on
 * the map. The card shows the station's name, distance, address, score, price, free and total fast
 * and slow charger counts, and its first usable photo. A caller gets the instance through obtain,
 * passes the station and current location with setStation and setCurrentLocation, then shows it
 * with showWithListener. The views are filled once in onActivityCreated, so both setters must run
 * before then. Card taps open the station details screen, the navigation icon starts AMap route
 * guidance with spoken prompts, and dismissal is reported to the listener given at show time.
 */
package com.bralatec.weima.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bralatec.weima.GlideApp;
import com.bralatec.weima.act.ChargeStationDetailsActivity;
import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.entity.ChargeStationEntity;
import com.bralatec.weima.entity.ImgsEntity;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.module.util.RealUtil;
import com.bralatec.weima.util.StringUtils;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.xunfei.TTSController;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class MarkerDialogFragment extends BaseDialogFragment implements View.OnClickListener {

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
    @BindView(R.id.txv_marker_dialog_details)
    TextView txvMarkerDialogDetails;
    @BindView(R.id.txv_marker_dialog_cancel)
    TextView txvMarkerDialogCancel;
    @BindView(R.id.txv_list_station_address)
    TextView txvListAddress;
    @BindView(R.id.tv_xingxing)
    TextView mTvXingxing;
    @BindView(R.id.tv_station_list_money)
    TextView mMoney;
    @BindView(R.id.v_charge_station_line)
    View bottomline;

    Unbinder binder;

    /**
     * Station whose data fills the card; while null, onActivityCreated leaves every view as laid
     * out and the click handlers skip opening details or navigating.
     */
    private ChargeStationEntity station;
    /**
     * Where the user is now; distance is shown only when this and both station coordinates are
     * non-null, even if the station carries its own distance.
     */
    private LatLng currentLocation;

    /**
     * Voice engine fetched with the application context in onViewCreated; navigation callbacks
     * send prompt text and stop requests to it, and onDestroyView destroys it.
     */
    TTSController ttsController;


    /**
     * Set by showWithListener and called from onDismiss; null means nobody is told.
     */
    dismissListener dismissCallback;

    /**
     * Callback run once the dialog has been dismissed, so the caller can react.
     */
    public interface dismissListener {
        void onDismissed();
    }

    public MarkerDialogFragment() {
    }


    /**
     * Returns the instance already added under this class name, or a new one.
     */
    public static MarkerDialogFragment obtain(Context context, FragmentManager manager) {
        // Stays null when context is null, which makes the method return null instead of an
        // instance.
        Fragment fragment = null;
        if (context != null) {
            String classname = MarkerDialogFragment.class.getName();
            // Reusing a fragment already registered under the class name as tag keeps a second
            // copy from being created while one is showing.
            fragment = manager.findFragmentByTag(classname);
            if (fragment == null) {
                fragment = Fragment.instantiate(context, classname);
            }
        }
        if (fragment != null) {
            MarkerDialogFragment ui = (MarkerDialogFragment) fragment;
            ui.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // Touching outside the card closes it.
            ui.setCanceledOnTouchOutside(true);
            return ui;
        }
        return null;
    }

    @Override
    public void onStart() {

        super.onStart();

        // getDialog is non-null here because onStart runs after the dialog has been created.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the screen width and is
        // only as tall as its content.
        params.width = -1;
        params.height = -2;
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1.0f;
        // A dim amount of 0 leaves the map behind the dialog fully visible.
        params.dimAmount = 0.0f;
        window.setAttributes(params);

        // Color 0 is fully transparent, so only the layout's own background shows, not the default
        // dialog frame.
        ColorDrawable dr = new ColorDrawable(0);

        window.setBackgroundDrawable(dr);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_marker_dialog, container, false);

        // Keeps the Unbinder so onDestroyView can clear the bound views.
        binder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ttsController = TTSController.getInstance(getContext().getApplicationContext());
        init();
    }

    private void init() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (station == null) {
            return;
        }
        txvListStationName.setText(station.getChargeStationName());

        if (currentLocation != null && (station.getGaodeLatitude() != null && station.getGaodeLongitude() != null)) {

            LatLng loc2 = new LatLng(station.getGaodeLatitude(), station.getGaodeLongitude());

            // Without a distance from the server, measure the straight line from the current location
            if (TextUtil.isEmpty(station.getDistance())) {
                // Straight-line distance in metres between the two points; it is not a road
                // distance.
                float dis = AMapUtils.calculateLineDistance(currentLocation, loc2);

                // From 1000 m upward the value is shown in kilometres, e.g. 1500 m is passed as
                // 1.5 with 2 digits and "km", while 640 m stays as 640 with "m".
                if (dis >= 1000) {
                    txvListStationDistance.setText(
                            RealUtil.formatWithUnit(dis / 1000, 2, true, "km"));
                } else {
                    txvListStationDistance.setText(
                            RealUtil.formatWithUnit(dis, 2, true, "m"));
                }
            } else {
                // The server value is taken as metres, the same as the computed one, and goes
                // through the same km/m switch.
                float dis = Float.parseFloat(station.getDistance());

                if (dis >= 1000) {
                    txvListStationDistance.setText(
                            RealUtil.formatWithUnit(dis / 1000, 2, true, "km"));
                } else {
                    txvListStationDistance.setText(
                            RealUtil.formatWithUnit(dis, 2, true, "m"));
                }
            }
        }

        // The photo counter and the bottom divider are hidden in this card.
        txvListStationPictureTotal.setVisibility(View.GONE);
        bottomline.setVisibility(View.GONE);
        // Overwrites the station's private-text field with a fixed label for every station shown
        // here.
        station.setIsPrivateText("公用站");
        // A null or empty address is replaced by a fixed placeholder text; a missing price becomes
        // an empty string.
        txvListAddress.setText(StringUtils.valueOrDefault(station.getChargeStationAddress(), "地址暂未收录"));
        mTvXingxing.setText(station.getScore());
        mMoney.setText(StringUtils.valueOrDefault(station.getCurrentPrice(), ""));
        // Builds a line of the form "慢充 空<free> | 共<total>" for slow chargers; the fast line below
        // uses the same pattern with the fast counts.
        txvListStationSlow.setText("慢充 " + "空" + station.getFreeSlowNumber().toString() + " | "
                + "共" + station.getSlowNumber().toString());
        txvTxvListStationQuick.setText("快充 " +"空" + station.getFreeFastNumber().toString() + " | "
                + "共" + station.getFastNumber().toString());

        ArrayList<ImgsEntity> imgs = station.getStationImgs();

        // Holds the first non-empty compressed image path; if none is non-empty, the loop leaves
        // it at the last image's path.
        String path = "";
        if (imgs != null && imgs.size() > 0) {
            for (ImgsEntity img : imgs) {
                path = img.getVisitCompressedPath();
                if (TextUtil.isNotEmpty(path)) {
                    break;
                }
            }
        } else {
            // With no images the method stops here, so no load is started and the image view keeps
            // its layout content.
            return;
        }

        // The stored path is turned into a full request URL before loading.
        String urlSl = HttpJSonHelper.buildRequestUrl(path);

        // Glide shows the car placeholder while loading and the failure image if the load fails;
        // AUTOMATIC lets Glide choose what to keep in its disk cache.
        GlideApp.with(this)
                .load(urlSl)
                .placeholder(R.mipmap.charge_car)
                .error(R.mipmap.loadfailed)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imvListStationPicture);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    public void showWithListener(FragmentManager manager, String tag, boolean isblack, dismissListener _dismissCallback) {

        // Showing goes through the base class; the listener is stored right after, and it only
        // matters once onDismiss runs.
        super.showDialog(manager, tag, isblack);

        dismissCallback = _dismissCallback;
    }

    public void setStation(ChargeStationEntity station) {
        this.station = station;
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    @OnClick({R.id.txv_marker_dialog_details, R.id.txv_marker_dialog_cancel, R.id.cv_dialog_charge,R.id.imv_list_station_nav})
    @Override
    public void onClick(View v) {

        // Built only when a station is set, to carry its id under "station_id" to the details
        // screen.
        Bundle b = null;

        switch (v.getId()) {
            case R.id.txv_marker_dialog_details:
                if (station != null) {
                    b = new Bundle();
                    b.putLong("station_id",station.getChargesStationId());
                    openActivity(ChargeStationDetailsActivity.class,b);
                }
                // The details text and the card body behave the same: open details if there is a
                // station, then always close the dialog.
                dismissDialog(isResumed());
                break;
            case R.id.txv_marker_dialog_cancel:
                dismissDialog(isResumed());
                break;
            case R.id.cv_dialog_charge:
                if (station != null) {
                    b = new Bundle();
                    b.putLong("station_id",station.getChargesStationId());
                    openActivity(ChargeStationDetailsActivity.class,b);
                }
                dismissDialog(isResumed());
                break;
            // Navigation needs both coordinates; unlike the other targets, the dialog stays open.
            case R.id.imv_list_station_nav:
                if (station != null && station.getGaodeLatitude() != null && station.getGaodeLongitude() != null) {
                    startNavigation();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the voice engine when the view is torn down, then releases the view bindings.
        ttsController.destroy();
        binder.unbind();
    }

    private void startNavigation() {
        // Builds the destination from the station's coordinates and name; the empty third argument
        // is passed as given.
        LatLng  endPoint = new LatLng(station.getGaodeLatitude(),station.getGaodeLongitude());
        Poi end = new Poi(station.getChargeStationName(), endPoint, "");
        AmapNaviParams params = new AmapNaviParams(end);
        // Opens AMap's route page; the callback forwards only spoken prompt text and stop-speaking
        // requests to the voice engine, and the other events are ignored.
        AmapNaviPage.getInstance().showRouteActivity(getContext(), params, new INaviInfoCallback() {
            @Override
            public void onInitNaviFailure() {

            }

            @Override
            public void onGetNavigationText(String s) {
                ttsController.onGetNavigationText(s);
            }

            @Override
            public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

            }

            @Override
            public void onArriveDestination(boolean b) {

            }

            @Override
            public void onStartNavi(int i) {

            }

            @Override
            public void onCalculateRouteSuccess(int[] ints) {

            }

            @Override
            public void onCalculateRouteFailure(int i) {

            }

            @Override
            public void onStopSpeaking() {
                ttsController.stopSpeaking();
            }

            @Override
            public void onReCalculateRoute(int i) {

            }

            @Override
            public void onExitPage(int i) {

            }

            @Override
            public void onStrategyChanged(int i) {

            }

            @Override
            public View getCustomNaviView() {
                // Returning null for each custom view leaves the route page with its built-in
                // views.
                return null;
            }

            @Override
            public View getCustomNaviBottomView() {
                return null;
            }

            @Override
            public void onArrivedWayPoint(int i) {

            }

            @Override
            public void onMapTypeChanged(int i) {

            }

            @Override
            public void onScaleAutoChanged(boolean b) {

            }

            @Override
            public void onNaviDirectionChanged(int i) {

            }

            @Override
            public void onDayAndNightModeChanged(int i) {

            }

            @Override
            public void onBroadcastModeChanged(int i) {

            }

            @Override
            public View getCustomMiddleView() {
                return null;
            }
        });
    }
}
