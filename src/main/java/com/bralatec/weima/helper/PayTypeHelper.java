/*
 * Keeps one process-wide payment configuration in static fields. fetchPayType posts a
 * system-parameters request built from the user configuration, and updateFromJson or setRecord
 * then set the enabled flag and the stored record, which the getters read. All methods except
 * isEnabled are synchronized, and the fields are volatile so isEnabled can read without the lock.
 */
package com.bralatec.weima.helper;

import android.content.Context;

import com.bralatec.weima.entity.Bean_PayType_Zhima;
import com.bralatec.weima.module.listener.ResponseListener;
import com.bralatec.weima.util.JsonMananger;
import com.bralatec.weima.volley1.VolleyUtils;

import org.json.JSONObject;

public class PayTypeHelper {

    private static volatile boolean enabled;
    private static volatile Bean_PayType_Zhima.RecordBean record;

    public static boolean isEnabled() {
        return enabled;
    }

    public static synchronized void reset() {
        enabled = false;
        record = null;
    }

    /**
     * listener must also be a Context, because it is cast here for VolleyUtils and the JSON
     * builder. Any other listener throws ClassCastException.
     */
    public static void fetchPayType(ResponseListener listener) {
        Context context = (Context) listener;
        VolleyUtils.getInstance(context)
                .postJsonObjectRequest(
                        HttpUrlHelper.HttpUrlCode.url_chargPileSysConf_1_0_sysParams,
                        HttpJSonHelper.buildUserConfigureJson(context),
                        listener
                );
    }

    public static synchronized void updateFromJson(JSONObject response) {
        Bean_PayType_Zhima bean = JsonMananger.fromJson(response.toString(), Bean_PayType_Zhima.class);
        // A failed parse, a code other than 10000 or a missing record clears only enabled. record
        // keeps whatever it held before, so getDepositMoney can still return the earlier value.
        if (bean == null || bean.getCode() != 10000 || bean.getRecord() == null) {
            enabled = false;
        } else {
            enabled = true;
            record = bean.getRecord();
        }
    }

    public static synchronized void setRecord(Bean_PayType_Zhima.RecordBean bean) {
        if (bean == null) {
            enabled = false;
        } else {
            enabled = true;
            record = bean;
        }
    }

    public static synchronized int getDepositMoney() {
        return record != null ? record.getDepositMoney() : 0;
    }

    /**
     * record must be non-null here and in isDepositRequired, or the call throws
     * NullPointerException. enabled is true only while a record is stored, so checking isEnabled
     * first avoids this. The method returns true only when the payment type equals 2.
     */
    public static synchronized  boolean isFixedPaymentType() {
        return record.getPaymentType() == 2;
    }

    public static synchronized boolean isDepositRequired() {
        return record.isDeposit();
    }
}
