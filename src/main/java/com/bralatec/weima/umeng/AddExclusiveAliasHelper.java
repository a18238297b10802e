/*
 * Sends a member id to the server and handles the reply. onMemberId posts a small JSON body
 * through VolleyUtils, with the fragment as owner and callback. handleModifyResult parses the
 * reply with Gson. For code 10000 with a member id in its record, it stores that id, closes other
 * activities and opens MainActivity; any other code shows the server message as a toast.
 */
package com.bralatec.weima.umeng;

import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.entity.response.DeviceInfoEntity;
import com.bralatec.weima.entity.response.RPModifyDeviceInfoEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import org.json.JSONObject;

public class AddExclusiveAliasHelper {

    private BaseFragment fragment;

    public AddExclusiveAliasHelper(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static AddExclusiveAliasHelper create(BaseFragment fragment) {
        return new AddExclusiveAliasHelper(fragment);
    }

    public void handleModifyResult(JSONObject jsonObject) {
        RPModifyDeviceInfoEntity entity = GsonHelper.getGson().fromJson(jsonObject.toString(), RPModifyDeviceInfoEntity.class);
        // Hidden before any check, so the loading indicator goes away for every parsed reply, even
        // one that parses to null.
        fragment.hideLoading();
        if (entity != null) {
            if (entity.getCode() == 10000) {
                DeviceInfoEntity record = entity.getRecord();
                // With no record or no member id, nothing else happens: no toast and no
                // navigation.
                if (record != null && record.getMemberId() != null) {
                    SharePreferenceUtil.putLong2(fragment.getContext(), KeyHelper.getKeyName(2), record.getMemberId());
                    AppManager.getInstance().finishOtherActivities();
                    fragment.openActivityAndFinish(MainActivity.class, null, true);
                }
            } else {
                ToastUtil_Old.showDefaultToast(fragment.getContext(), entity.getMessage());
            }
        }
    }

    public void onMemberId(long memberId) {
        // For memberId 42 the body is {"memberId":42}.
        VolleyUtils.getInstance(fragment.getContext()).postJsonObjectRequest(fragment, 44, "{\"memberId\":" + memberId + "}", fragment);
    }
}
