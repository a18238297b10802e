/*
 * Static helpers for the UI: they build coloured HTML-styled text, compute a date string some days
 * ahead, and open the AMap route page to a chosen point. Navigation voice text is routed to a
 * TTSController that is created lazily on the first navigation and kept in a static field for
 * later calls.
 */
package com.bralatec.weima.helper;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.bralatec.weima.base.BaseContext;
import com.bralatec.weima.xunfei.TTSController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CommonHelper {
    /**
     * Shared across all startNavigation calls and read by the callback methods, which check it for
     * null before using it.
     */
    private static TTSController ttsController;

    /**
     * Only a zero current value is wrapped in red; for example (0, 5) gives a red "0" followed by
     * "/5", and (3, 5) gives plain "3/5".
     */
    public static Spanned formatRatio(int current, int total) {
        String s = current + "";
        if (current == 0) {
            s = "<font color='red'>" + 0 + "</font>";
        }
        return Html.fromHtml(s + "/" + total);
    }

    /**
     * text2 is wrapped in a font tag with the given colour and appended to text1; no input is
     * escaped, so any markup inside the strings is parsed by Html.fromHtml.
     */
    public static Spanned buildColoredTextSuffix(String text1,String text2, String color) {
        String fontText = "<font color='" + color + "'>" + text2
                + "</font>";
        return Html.fromHtml(text1 + fontText);
    }
    /**
     * Same tag as the suffix variant, but the coloured text2 comes before text1.
     */
    public static Spanned buildColoredTextPrefix(String text1,String text2, String color) {
        String fontText = "<font color='" + color + "'>" + text2
                + "</font>";
        return Html.fromHtml(fontText + text1);
    }

    /**
     * Only text2 is coloured, and it sits between the plain text1 and text3.
     */
    public static Spanned buildColoredTextMiddle(String text1,String text2, String text3, String color) {
        String fontText = "<font color='" + color + "'>" + text2
                + "</font>";
        return Html.fromHtml(text1 + fontText + text3);
    }

    /**
     * 获取当前系统日期 num 天后的日期。
     * 例如：输入31,表示获取当前系统时间的31天后的日期
     *
     * @return 转换后的时间
     */
    public static String getDateAfterDays(int num) {
        // Uses the default locale and time zone, and the result is always formatted as yyyy-MM-dd.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient by default, so day overflow rolls into later months; for example,
        // Jan 30 plus 5 gives Feb 4, and a negative num gives a past date.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + num);
        Date d = calendar.getTime();
        try {
            // Formats and parses again to drop the time of day; if parsing fails, date becomes
            // null before the final format call.
            date = formatter.parse(formatter.format(d));
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return formatter.format(date);

    }

    /**
     * 开始导航
     *
     * @param context
     * @param latitude2
     * @param longitude2
     */
    public static void startNavigation(Context context, double latitude2, double longitude2, String title) {

        if (ttsController == null) {
            // Uses the application context from BaseContext rather than the context passed in.
            ttsController = TTSController.getInstance(BaseContext.getContext());
        }
        LatLng end = new LatLng(latitude2, longitude2);
        // The destination POI has an empty id and carries only the title and the coordinates.
        Poi endPoi = new Poi(title, end, "");
        AmapNaviParams params = new AmapNaviParams(endPoi);
        // Of these callbacks, only navigation text and stop-speaking do any work, forwarding to
        // the shared TTS controller; the other events are ignored, and the custom-view getters
        // return null, so no custom views are supplied.
        AmapNaviPage.getInstance().showRouteActivity(context, params, new INaviInfoCallback() {
            @Override
            public void onInitNaviFailure() {

            }

            @Override
            public void onGetNavigationText(String s) {
                if (ttsController != null)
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
                if (ttsController != null)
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
                return null;
            }

            @Override
            public View getCustomNaviBottomView() {
                return null;
            }

            @Override
            public View getCustomMiddleView() {
                return null;
            }

            @Override
            public void onArrivedWayPoint(int i) {

            }

            @Override
            public void onMapTypeChanged(int i) {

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
            public void onScaleAutoChanged(boolean b) {

            }
        });
    }
}
