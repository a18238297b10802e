/*
 * Loads the charging guns for a station and lets the user pick one from a bottom dialog.
 * showGunDialog shows a loading dialog, posts the station id under "sn" to the gun-list endpoint,
 * and parses the JSON reply into Bean_WJ_Charge_Guns. A reply with plugs opens Dialog_Bottom_Gun
 * for the fragment with that list and the device number.
 */
package com.bralatec.weima.helper;

import com.android.volley.VolleyError;
import com.bralatec.weima.entity.Bean_WJ_Charge_Guns;
import com.bralatec.weima.frg.details.device.ChargeTerminalFragment;
import com.bralatec.weima.module.listener.ResponseListener;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.util.JsonMananger;
import com.bralatec.weima.util.dialog.LoadingDialog;
import com.bralatec.weima.volley1.VolleyUtils;
import com.bralatec.weima.weidgt.dialog.Dialog_Bottom_Gun;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectGunHelper {
    public static void showGunDialog(final ChargeTerminalFragment fragment, String stationId, final String deviceNumber) {
        final LoadingDialog loadingDialog = new LoadingDialog();
        // Shown before the request so it covers the network wait. The JSONObject, JSONArray and
        // error callbacks each dismiss it.
        loadingDialog.show(fragment.getContext());
        Map<String, String> map = new HashMap<>();
        map.put("sn", stationId);
        VolleyUtils.getInstance(fragment.getContext()).postStringRequest(HttpUrlHelper.HttpUrlCode.url_chargGun_1_0_selectList, map, new ResponseListener() {
            @Override
            public void onResponse(Object tag, JSONObject response) {
                loadingDialog.dismiss();
                Bean_WJ_Charge_Guns bean_charge_guns = JsonMananger.fromJson(response.toString(), Bean_WJ_Charge_Guns.class);
                // A null parse result or a null plug list ends here, with only the loading dialog
                // dismissed and nothing shown. The success flag and message are read only after
                // this check passes.
                if (bean_charge_guns == null || bean_charge_guns.getPlugs() == null) {
                }else {
                    if (!bean_charge_guns.getSuccess()) {
                        ToastUtil_Old.showShortToast(fragment.getContext(), bean_charge_guns.getMsg());
                        return;
                    }
                    // A successful reply with an empty list gets a toast instead of an empty
                    // dialog.
                    if(bean_charge_guns.getPlugs().isEmpty()){
                        ToastUtil_Old.showShortToast(fragment.getContext(),"暂无充电枪信息");
                        return;
                    }
                    Dialog_Bottom_Gun dialog_bottom_gun = new Dialog_Bottom_Gun(fragment, bean_charge_guns.getPlugs(), deviceNumber);
                    dialog_bottom_gun.setTitle("请选择您要充电的枪");
                    dialog_bottom_gun.show();
                }

            }

            @Override
            public void onResponse(Object tag, String response) {
            }

            @Override
            public void onResponse(Object tag, JSONArray response) {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Object tag, VolleyError error) {
                loadingDialog.dismiss();
            }
        });
    }
}
