/*
 * Maps a charging-pile state, given as an integer code or as a status name, to a display colour, a
 * text label or a group index. The two colour methods use the same colour resources through
 * ObsoleteReplaceUntil.getColorCompat: null or 4/offline, 0/FREE, 1/CHARGING, 2/BOOKED and
 * 3/FAULT, with any other value getting a fallback colour.
 */
package com.bralatec.weima.helper;

import android.content.Context;

import com.bralatec.weima.module.util.ObsoleteReplaceUntil;

import net.garlato.zhwstation.R;

public class DeviceStateHelper {
    /**
     * 电桩状态判断
     */
    public static int getStateColor(Context context, Integer state) {
        // The null test comes first so that comparing the Integer with 4 never unboxes null.
        if (state == null || state == 4) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.off_line);
        }
        if (state == 0) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.un_user_charge);
        }
        if (state == 1) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.using_charge);
        }
        if (state == 2) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.color_d97c00);
        }
        if (state == 3) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.fault_charge);
        }
        return ObsoleteReplaceUntil.getColorCompat(context, R.color.color_157efb);
    }

    /**
     * 电桩状态判断，按状态名称判断
     */
    public static int getStateColorByName(Context context, String state, boolean isOffline) {
        // The isOffline flag wins over any name, and names are matched case-sensitively.
        if (state == null || isOffline) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.off_line);
        }
        if ("FREE".equals(state)) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.un_user_charge);
        }
        if ("CHARGING".equals(state)) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.using_charge);
        }
        if ("BOOKED".equals(state)) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.color_d97c00);
        }
        if ("FAULT".equals(state)) {
            return ObsoleteReplaceUntil.getColorCompat(context, R.color.fault_charge);
        }
        return ObsoleteReplaceUntil.getColorCompat(context, R.color.color_157efb);
    }

    /**
     * 电桩状态索引
     * @param state
     * @return
     */
    public static int getStateIndex(Integer state) {
        // Codes not listed below keep index 5, for example 8 or -1; null and 7 both give 4, and 0,
        // 3 and 4 all share group 0.
        int index = 5;
        if (state == null) {
            index = 4;
        } else if (state == 0 || state == 3 || state == 4) {
            //空闲、故障或离线
            index = 0;
        } else if (state == 1 || state == 2) {
            //使用中或已预约
            index = 1;
        } else if (state == 5) {
            index = 2;
        } else if (state == 6) {
            index = 3;
        } else if (state == 7) {
            index = 4;
        }
        return index;
    }

    /**
     * 电桩状态文字
     */
    public static String getStateText(Integer state) {
        // Same code order as getStateColor: null and 4 map to the offline label, and any code
        // other than 0 to 4 gets the generic abnormal label.
        if (state == null || state == 4) {
            return "离线";
        }
        if (state == 0) {
            return "空闲";
        }
        if (state == 1) {
            return "使用中";
        }
        if (state == 2) {
            return "已预约";
        }
        if (state == 3) {
            return "故障";
        }
        return "异常";
    }
}
