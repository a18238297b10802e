/*
 * Maps integer key codes to fixed string names. KeyCode declares 24 codes, 0 to 23, and getKeyName
 * switches on the code to return the matching string, so callers can hold a typed int and fetch
 * the key text when needed. The @IntDef list names codes 0 to 5, so lint checks those at annotated
 * parameters. getKeyName itself handles all 24.
 */
package com.bralatec.weima.helper;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class KeyHelper {

    @IntDef({
            KeyCode.keyBundle,
            KeyCode.keyFragmentName,
            KeyCode.keyUserId,
            KeyCode.keyUserPhone,
            KeyCode.keyUrl,

            KeyCode.keyChargeTerminal_details,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyCode {
        // Codes must stay distinct because getKeyName uses them as case labels, and a duplicate
        // value fails to compile.
        int keyBundle = 0;
        int keyFragmentName = 1;
        int keyUserId = 2;
        int keyUserPhone = 3;
        int keyUrl = 4;
        int keyChargeTerminal_details = 5;

        int key_base_activity_broadcast_receiver = 6; // 广播接收标识
        int key_is_worker = 7;
        int key_is_my_more = 8;
        int key_user_token = 9;
        int key_user_uuid = 10;
        int keyActionNotification = 11;

        int keyNotificationType = 12;
        int key_download_file_url = 13;
        int key_file_storage_path = 14;
        int key_download_file_name = 15;
        int refresh_station_list_time_stamp = 16;

        int key_fragment_tag = 17;
        int station_name_timestamp = 18;
        int broadcast_type = 19;
        int broadcast_json = 20;
        int act_broadcast_type = 21;

        // Codes 22 and 23 are the last in use. A new key would take 24 and needs a matching case
        // in getKeyName, or it maps to the empty string.
        int project_contain_charge_taxi = 22;
        int paytype = 23;//支付信息


    }

    /**
     * Returns the key string for a code, or "" when no case matches, since the switch has no
     * default and keyName starts empty. Most strings equal the constant name, but keyUserId
     * returns "userId" and keyUserPhone returns "userPhone". Editing a string changes the key
     * every caller uses from then on, and values written under the old string are no longer found
     * under the new one.
     */
    public static String getKeyName(@KeyHelper.KeyCode int keyCode) {
        String keyName = "";
        switch (keyCode) {
            case KeyCode.keyBundle:
                keyName = "keyBundle";
                break;
            case KeyCode.keyFragmentName:
                keyName = "keyFragmentName";
                break;
            case KeyCode.keyUserId:
                keyName = "userId";
                break;
            case KeyCode.keyUserPhone:
                keyName = "userPhone";
                break;
            case KeyCode.keyUrl:
                keyName = "keyUrl";
                break;
            case KeyCode.keyChargeTerminal_details:
                keyName = "keyChargeTerminal_details";
                break;
            case KeyCode.key_base_activity_broadcast_receiver:
                keyName = "key_base_activity_broadcast_receiver";
                break;
            case KeyCode.key_is_worker:
                keyName = "key_is_worker";
                break;
            case KeyCode.key_is_my_more:
                keyName = "key_is_my_more";
                break;
            case KeyCode.key_user_token:
                keyName = "key_user_token";
                break;
            case KeyCode.key_user_uuid:
                keyName = "key_user_uuid";
                break;
            case KeyCode.keyActionNotification:
                keyName = "keyActionNotification";
                break;
            case KeyCode.keyNotificationType:
                keyName = "keyNotificationType";
                break;
            case KeyCode.key_download_file_url:
                keyName = "key_download_file_url";
                break;
            case KeyCode.key_file_storage_path:
                keyName = "key_file_storage_path";
                break;
            case KeyCode.key_download_file_name:
                keyName = "key_download_file_name";
                break;
            case KeyCode.refresh_station_list_time_stamp:
                keyName = "refresh_station_list_time_stamp";
                break;
            case KeyCode.key_fragment_tag:
                keyName = "key_fragment_tag";
                break;
            case KeyCode.station_name_timestamp:
                keyName = "station_name_timestamp";
                break;
            case KeyCode.broadcast_type:
                keyName = "broadcast_type";
                break;
            case KeyCode.broadcast_json:
                keyName = "broadcast_json";
                break;
            case KeyCode.act_broadcast_type:
                keyName = "act_broadcast_type";
                break;
            case KeyCode.project_contain_charge_taxi:
                keyName = "project_contain_charge_taxi";
                break;
            case KeyCode.paytype:
                keyName = "paytype";
                break;
        }
        return keyName;
    }

}
