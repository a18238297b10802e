/*
 * Builds preconfigured pickers from a third-party picker library and validates a date range. The
 * two address-picker factories read the city list from the city.json asset, parse it with fastjson
 * into Province objects and apply different styling. If anything in that chain throws, they return
 * an unstyled picker with an empty list instead of null. createDatePicker limits selection to a
 * span ending today, and checkDateRange compares two date strings, showing a toast when the check
 * fails.
 */
package com.bralatec.weima.helper;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.bralatec.weima.module.util.DatetimeUtil;
import com.bralatec.weima.util.http.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;

import net.garlato.zhwstation.R;

/**
 * 选择器工具类
 */
public class Picker_Helper {
    /**
     * 城市成选择器
     */

    public static AddressPicker createAddressPicker(Activity activity) {
        AddressPicker picker = null;
        try {
            // 获取城市信息
            String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
            ArrayList<Province> data = new ArrayList<Province>();
            data.addAll(JSON.parseArray(json, Province.class));
            picker = new AddressPicker(activity, data);
            picker.b(false);
            picker.setTitleText("选择地址");

            picker.g(45);
            picker.a(2.4f);
            picker.n(16);
            picker.l(15);
            picker.m(15);
            picker.a(15);
            picker.d(Color.LTGRAY);

            picker.d(ContextCompat.getColor(activity, R.color.pick_line));

            picker.b(ContextCompat.getColor(activity, R.color.textcolor_gray_dark));
            picker.k(ContextCompat.getColor(activity, R.color.textcolor_gray_dark));
            picker.j(ContextCompat.getColor(activity, R.color.textcolor_gray_dark));

            picker.i(ContextCompat.getColor(activity, R.color.textcolor_gray_dark));


            picker.e(ContextCompat.getColor(activity, R.color.pick_topbg));
            picker.f(ContextCompat.getColor(activity, R.color.pick_topbg));

            picker.o(ContextCompat.getColor(activity, R.color.pick_bg));

        } catch (Exception e) {
            e.printStackTrace();

            // Fallback for a missing asset, malformed JSON or a failing resource lookup. The new
            // picker has no provinces, no title and none of the styling above, but callers can
            // still show it without a null check.
            picker = new AddressPicker(activity, new ArrayList<Province>());

        }

        return picker;
    }


    /**
     * Uses the same loading and fallback as createAddressPicker. Only the styling calls differ,
     * including the theme colour from resources and a 10f value converted with ConvertUtils.toPx.
     */
    public static AddressPicker createThemedAddressPicker(Activity activity) {
        AddressPicker picker = null;
        try {
            // 获取城市信息
            String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
            ArrayList<Province> data = new ArrayList<Province>();
            data.addAll(JSON.parseArray(json, Province.class));
            picker = new AddressPicker(activity, data);
            picker.b(false);
            picker.setTitleText("选择地址");

            picker.g(50);
            picker.a(2.3f);
            picker.h(ConvertUtils.toPx(activity, 10f));
            picker.i(Color.DKGRAY);
            picker.k(Color.BLACK);
            picker.b(Color.BLACK);
            picker.e(Color.LTGRAY);
            picker.c(Color.BLACK);

            picker.a(16);
            picker.l(15);
            picker.m(15);
            picker.n(16);

            picker.d(Color.LTGRAY);
            picker.j(ContextCompat.getColor(activity, R.color.theme_color));

        } catch (Exception e) {
            e.printStackTrace();

            picker = new AddressPicker(activity, new ArrayList<Province>());

        }

        return picker;
    }

    /**
     * 获取时间选择器的时间
     *
     * @param activity 上下文
     * @param last     可选的最早年份距今的年数
     */
    public static DatePicker createDatePicker(Activity activity, int last) {
//        创建时间选择控件
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get a 1–12 month for the selection and
        // range calls below.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        DatePicker picker = new DatePicker(activity);
        picker.d(true);
        picker.c(true);

        picker.g(50);
        picker.a(2.3f);
        picker.h(ConvertUtils.toPx(activity, 10f));
        picker.i(Color.DKGRAY);
        picker.k(Color.BLACK);
        picker.b(Color.BLACK);
        picker.e(Color.LTGRAY);
        picker.c(Color.BLACK);
        picker.a(16);
        picker.l(15);
        picker.m(15);
        picker.n(16);

        picker.d(Color.LTGRAY);
        picker.j(ContextCompat.getColor(activity, R.color.theme_color));

        picker.setTitleText("选择要跳转的年月日");
        // Selection starts at today. The range then runs from the same month and day, last years
        // back, up to today. With last = 0, start and end are both today, so only one date can be
        // chosen.
        picker.setSelectedItem(year, month, day);
//        设置最小时间年份减去指定的年份
        picker.setRangeStart(year - last, month, day);
//        设置最大时间为当前时间
        picker.setRangeEnd(year, month, day);
        picker.a(false);

        return picker;
    }


    /**
     * 校验填选时间的合理性，即结束时间必须比开始时间大
     *
     * @param start 开始时间
     * @param end   结束时间
     *
     * @return true 合理则为真
     */
    public static boolean checkDateRange(String start,
                                         String end) {
//        初始化状态
        boolean flag = false;

        // Both dates get " 00:00:00" appended before DatetimeUtil.parseToMillis and are divided by
        // the same 1000 * 60 * 24 = 1,440,000. Because the divisor is shared, the comparison
        // follows millisecond order, except where truncation makes two values equal. Only end <
        // start is rejected, so equal dates pass.
        try {
//            校验传入的起始时间参数
            if (TextUtils.isEmpty(start)) {
                ToastUtil.showShort("请先选择开始时间");
                return flag;
            }

//            将开始时间转换为对应的时间戳
            long startTime = DatetimeUtil.parseToMillis(start + " " + "00:00:00") / 1000 / 60 / 24;
//            将结束时间转换为对应的时间戳
            long endTime = DatetimeUtil.parseToMillis(end + " " + "00:00:00") / 1000 / 60 / 24;

//            校验天数
            if (endTime < startTime) {
                ToastUtil.showShort("结束时间不能小于开始时间");
                return flag;
            }

            flag = true;

        } catch (Exception e) {
            // Any throw inside the try, including from parsing either date, lands here and returns
            // false without a toast. Only an empty start gets its own message.
            e.printStackTrace();
        }

        return flag;
    }
}
