package com.bralatec.weima.aliply;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付宝支付入口. Stand-in for the Alipay SDK (not available here): every payment answers Alipay's
 * result status {@link #resultStatus}, "6001" (cancelled by the user) unless a test sets "9000".
 */
public class AliPlyUtil {

    public static String resultStatus = "6001";

    private static AliPlyUtil instance;

    public static AliPlyUtil getInstance() {
        if (instance == null) {
            instance = new AliPlyUtil();
        }
        return instance;
    }

    public void pay(Activity activity, String orderInfo, final AliPayListener listener) {
        final String status = resultStatus;
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("9000".equals(status)) {
                listener.onSuccess();
            } else {
                listener.onFailure("6001".equals(status) ? "用户取消" : "支付失败");
            }
        });
    }
}
