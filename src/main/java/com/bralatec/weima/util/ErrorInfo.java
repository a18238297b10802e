/*
 * Switches on a numeric error code and returns a fixed message for it; unlisted codes get the
 * generic default.
 */
package com.bralatec.weima.util;

/**
 * Text for an AMap navi route-calculation error code.
 */
public class ErrorInfo {

    public static String getErrorMessage(int code) {
        // Codes are matched exactly, so ones not listed, such as 1, 5 or 14, fall to the default.
        switch (code) {
            case 2: return "网络失败";
            case 3: return "起点错误";
            case 4: return "协议解析错误";
            case 6: return "终点错误";
            case 10: return "没有找到通向起点的道路";
            case 11: return "没有找到通向终点的道路";
            case 12: return "没有找到通向途经点的道路";
            case 13: return "用户key非法或过期";
            case 17: return "请求超出配额";
            case 18: return "请求参数非法";
            case 20: return "起点/终点/途经点的距离太长";
            case 21: return "途经点错误";
            default: return "未知错误";
        }
    }
}
