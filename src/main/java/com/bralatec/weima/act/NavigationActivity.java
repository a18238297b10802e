/*
 * Runs navigation on the AMapNavi singleton. onCreate reads the "gps" flag from the bundle stored
 * under KeyHelper.getKeyName(0), registers the shared TTSController as a navigation listener, and
 * starts navigation in GPS or emulator mode. The map view receives each lifecycle call this
 * activity handles, and onDestroy stops navigation and speech.
 */
package com.bralatec.weima.act;

import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;
import com.bralatec.weima.base.BaseActivity;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.xunfei.TTSController;

import net.garlato.zhwstation.R;

/**
 * Turn-by-turn navigation along the route that the route-plan screen selected on the shared
 * AMapNavi; extra "gps" true drives by GPS, false emulates. Speech goes through TTSController.
 */
public class NavigationActivity extends BaseActivity {
    private AMapNaviView naviView;
    private AMapNavi aMapNavi;
    private TTSController ttsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        naviView = findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(KeyHelper.getKeyName(0));
        // A missing bundle counts as false, so navigation falls back to emulation.
        boolean gps = bundle != null && bundle.getBoolean("gps");
        ttsController = TTSController.getInstance(getApplicationContext());
        try {
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.addAMapNaviListener(ttsController);
            // If getInstance or startNavi throws AMapException, the error is only logged; when
            // getInstance throws, aMapNavi stays null, which onDestroy checks.
            aMapNavi.startNavi(gps ? NaviType.GPS : NaviType.EMULATOR);
        } catch (AMapException e) {
            Log.e(getClass().getName(), "onCreate: ", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        naviView.onDestroy();
        if (aMapNavi != null) {
            aMapNavi.stopNavi();
        }
        ttsController.stopSpeaking();
    }
}
