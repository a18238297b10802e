package com.bralatec.weima;

import com.bralatec.weima.base.BaseContext;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * Values shared across screens, and the auth header every NoHttp request carries.
 */
public class Charge_Const {
    /** 1 = card user (card number shown, recharge hidden). */
    public static int lastStatus;
    public static int accountMode;
    public static int chargeListFlag;
    /** -1 until FindPileFragment resumes, then 0. */
    public static int chargeState = -1;
    /** Push messages on. */
    public static boolean enabled;

    public static <T> void addAuthHeaders(Request<T> request) {
        request.addHeader("token", HttpJSonHelper.getStoredString(BaseContext.getContext()));
    }
}
