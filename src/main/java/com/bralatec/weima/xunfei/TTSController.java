/*
 * Speaks AMap navigation events aloud through the iFlytek speech synthesizer. Some navigation
 * callbacks speak a fixed Chinese phrase, and the navigation-text callbacks speak the text they
 * receive. All of them go through speak, which creates the synthesizer on first use and passes
 * this object as the synthesis listener. That lets onSpeakBegin and onCompleted open and close the
 * ready gate. One shared instance comes from getInstance, and destroy releases the synthesizer and
 * clears that instance so the next call builds a new one.
 */
package com.bralatec.weima.xunfei;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class TTSController implements AMapNaviListener, SynthesizerListener {

    private Context context;
    /**
     * True when no utterance is in progress; onSpeakBegin clears it, and onCompleted or
     * enableSpeaking sets it again.
     */
    boolean ready = true;



    private SpeechSynthesizer synthesizer;

    /**
     * Package-private, so code outside the package goes through getInstance; each new instance
     * registers the speech utility again with the given configuration string.
     */
    TTSController(Context c) {
        context = c;
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");

    }

    /**
     * Optional, because speak builds and configures the synthesizer on its own when none exists
     * yet.
     */
    public void initSynthesizer() {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        applyParameters();
    }

    public void speak(String text) {
        // Text that arrives while an utterance is playing is dropped, not queued: a navigation
        // prompt delivered between onSpeakBegin and onCompleted is never spoken.
        if (!ready)
            return;
        if (synthesizer == null) {
            synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
            applyParameters();
        }
        // Passing this as the listener is what routes onSpeakBegin and onCompleted back into the
        // ready flag.
        synthesizer.startSpeaking(text, this);


    }

    public void stopSpeaking() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    /**
     * Stops speech and drops the synthesizer and the shared instance; getInstance then builds a new one.
     */
    public void destroy() {
        stopSpeaking();
        if (synthesizer != null) {
            synthesizer.destroy();
        }
        // The fields are nulled even when no synthesizer existed, so destroy can be called more
        // than once.
        synthesizer = null;
        instance = null;
    }

    /**
     * Reopens the gate without waiting for onCompleted, for callers that need to speak again right
     * away.
     */
    public void enableSpeaking() {
        ready = true;
    }

    /**
     * Needs a synthesizer to exist already; initSynthesizer and speak both call it right after
     * creating one.
     */
    private void applyParameters() {
        //合成参数设置
        synthesizer.setParameter("voice_name", "xiaoyan");//设置发音人
        synthesizer.setParameter("speed", "50");//设置语速
        synthesizer.setParameter("volume", "80");//设置音量
        synthesizer.setParameter("engine_type", "cloud");
    }

    /**
     * The init result code is ignored, so a failed engine start is not reported here.
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int i) {

        }
    };

    @Override
    public void onArriveDestination() {
        // Says that the destination has been reached.
        speak("到达目的地");
    }

    @Override
    public void onArrivedWayPoint(int arg0) {

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        // The int-code variant speaks a failure prompt; the AMapCalcRouteResult variants further
        // down stay silent.
        speak("路径计算失败，请检查网络或输入参数");
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        // The same "route ready" phrase is also spoken from onInitNaviSuccess.
        speak("路径计算就绪");
    }

    @Override
    public void onEndEmulatorNavi() {
        speak("导航结束");
    }

    @Override
    public void onGetNavigationText(String s) {
        // Both navigation-text overloads speak the text as given, and the int argument of the
        // second is ignored.
        speak(s);
    }

    @Override
    public void onGetNavigationText(int arg0, String arg1) {
        speak(arg1);
    }

    @Override
    public void onGpsOpenStatus(boolean arg0) {

    }

    @Override
    public void onGpsSignalWeak(boolean arg0) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {
        speak("路径计算就绪");
    }

    @Override
    public void onLocationChange(AMapNaviLocation arg0) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        // Route recalculations caused by a traffic jam and by leaving the route each get their own
        // phrase.
        speak("前方路线拥堵，路线重新规划");
    }

    @Override
    public void onReCalculateRouteForYaw() {
        speak("您已偏航");
    }

    @Override
    public void onStartNavi(int arg0) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showCross(AMapNaviCross arg0) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross arg0) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] arg0, byte[] arg1, byte[] arg2) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo arg0) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult arg0) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult arg0) {

    }

    @Override
    public void notifyParallelRoad(int arg0) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat arg0) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo arg0) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo arg0) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData arg0) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] arg0) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo arg0, AMapNaviCameraInfo arg1, int arg2) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }
    /**
     * Built lazily without locking; the context from the first call is kept until destroy clears
     * this field.
     */
    public static TTSController instance=null;
    public static TTSController getInstance(Context context){
        if(instance==null)
            instance=new TTSController(context);
        return instance;
    }


    @Override
    public void onSpeakBegin() {
        // Closes the gate so that speak ignores new text until this utterance completes.
        ready = false;

    }

    @Override
    public void onSpeakPaused() {

    }

    @Override
    public void onSpeakProgress(int arg0, int arg1, int arg2) {

    }

    @Override
    public void onSpeakResumed() {

    }

    @Override
    public void onBufferProgress(int arg0, int arg1, int arg2, String arg3) {

    }

    @Override
    public void onCompleted(SpeechError speechError) {
        // Reopens the gate whether or not speechError is set, so a failed utterance does not block
        // later prompts.
        ready = true;
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle arg3) {

    }


    private SpeechListener speechListener = new SpeechListener() {
        @Override
        public void onEvent(int i, Bundle bundle) {

        }

        @Override
        public void onBufferReceived(byte[] bytes) {

        }

        @Override
        public void onCompleted(SpeechError speechError) {

        }
    };

    @Override
    public void onPlayRing(int arg0) {

    }
}
