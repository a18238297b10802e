/*
 * Turns an integer endpoint code into a full request URL by appending a relative path to baseUrl.
 * One switch maps codes to paths; some paths carry %s slots that are returned unfilled for the
 * caller to format. baseUrl is read on every call, so changing it redirects all later URLs.
 */
package com.bralatec.weima.helper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WJHttpUrlHelper {
    /**
     * Source-retained annotation with no members; the compiler discards it, so it has no effect at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HttpUrlCode {
    }

    /**
     * Taken from the system property charge.server when set, otherwise the default; public and
     * non-final, so any code may replace it and buildUrl then uses the new value.
     */
    public static String baseUrl = System.getProperty("charge.server", "https://api.charging.example/Manage/api/");

    /**
     * 根据接口编号拼接完整请求地址
     */
    public static String buildUrl(int type ) {
        // Stays empty for codes with no case, so an unknown code yields baseUrl alone instead of
        // failing.
        String urlBuild = "";
        // Codes are not contiguous or in numeric order; each case sets the path and breaks, so
        // none falls through.
        switch (type) {
            case 0:
                urlBuild = "app/user/signin";
                break;
            case 1:
                urlBuild = "app/vcr/sendVerifyCode";
                break;
            case 2:
                urlBuild = "app/user/signup";
                break;
            case 6:
                urlBuild = "app/user/verifyCodeSignin";
                break;
            case 3:
                // Needs one String.format argument: code 3 gives baseUrl plus
                // app/user/%s/modifyPassword, and formatting it with 42 gives
                // .../app/user/42/modifyPassword.
                urlBuild = "app/user/%s/modifyPassword";
                break;
            case 27:
                urlBuild = "app/user/resettingPwd";
                break;
            case 5:
                urlBuild = "app/user/%s/getUserInfo";
                break;
            case 10:
                urlBuild = "app/user/%s/setUserInfo";
                break;
            case 9:
                urlBuild = "app/user/%s/uploadAvatar";
                break;
            case 18:
                urlBuild = "app/user/%s/sync";
                break;
            case 51:
                urlBuild = "app/user/%s/feedback";
                break;
            case 35:
                urlBuild = "app/user/%s/uploadImages";
                break;
            case 13:
                urlBuild = "app/station/list";
                break;
            case 14:
                urlBuild = "app/station/detail";
                break;
            case 15:
                urlBuild = "app/charger/list";
                break;
            case 98:
                // Two %s slots, filled in order by the caller's format arguments.
                urlBuild = "app/charger/%s/claim/%s";
                break;
            case 16:
                urlBuild = "app/charger/%s/startCharge";
                break;
            case 19:
                urlBuild = "app/charger/%s/stopCharge";
                break;
            case 12:
                urlBuild = "app/charger/getPlugInfo";
                break;
            // Paths are appended as written, leading slash included; no separator is added or
            // removed between baseUrl and the path.
            case 28:
                // 获取余额账单
                urlBuild = "/app/user/%s/balanceRecord";
                break;
            case 30:
                // 获取余额账单详细
                urlBuild = "app/user/%s/balanceRecordDetail";
                break;
            case 23:
                urlBuild = "app/order/expenses/list";
                break;
            case 43:
                urlBuild = "memberTransactionRecord/1.0/selecNoPay";
                break;
            case 42:
                urlBuild = "memberInfo/1.0/getWxAccessToken";
                break;
            case 67:
                urlBuild = "/app/charger/getAllPlugInfo";
                break;
            case 97:
                // 当前最新APP版本信息
                urlBuild = "/app/update/getLatestInfo";
                break;
            case 99:
                // 下载APK包
                urlBuild = "/app/update/download/%s";
                break;
            case 39:
                urlBuild = "/app/alipay/pay";
                break;
            case 40:
                urlBuild = "app/wx/pay";
                break;

            case 41:
                urlBuild = "app/wx/v2/oauth";
                break;

            case 85:
                urlBuild = "/app/common/cities";
                break;

            case 100:
                urlBuild = "/app/wx/refund";
                break;
            case 68:
                urlBuild = "StationEvaluationLanguage/1.0/selectList";
                break;
            case 69:
                urlBuild = "StationEvaluationScore/1.0/selectList";
                break;
            case 70:
                urlBuild = "StationEvaluation/1.0/save";
                break;
            case 71:
                urlBuild = "StationEvaluation/1.0/selectList";
                break;
            case 72:
                urlBuild = "StationEvaluation/1.0/getDetail";
                break;
            case 73:
                urlBuild = "/app/user/favorites/%s/list";
                break;
            case 74:
                urlBuild = "/app/user/favorites/%s/cancel";
                break;
            case 75:
                urlBuild = "/app/user/favorites/%s/collectOrCancel";
                break;
            case 76:
                urlBuild = "/app/user/favorites/%s/isFavorite";
                break;
            default:
                break;
        }
        // Plain concatenation with no encoding or validation of the path.
        return baseUrl + urlBuild;
    }
}
