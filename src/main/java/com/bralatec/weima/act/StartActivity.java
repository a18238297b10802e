/*
 * Splash screen that waits two seconds and then runs a fixed chain: privacy consent, location
 * permission, an app-update check, and finally opening MainActivity or verifying a logged-in user.
 * Each step starts the next only from the previous step's callback, so call order comes from
 * nesting rather than shared state. Declining consent, or reaching the permission onResult
 * callback, finishes the activity. Before the chain starts, onCreate sets the static
 * HttpUrlHelper.baseUrl and closes any running MainActivity.
 */
package com.bralatec.weima.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.base.BaseActivity;
import com.bralatec.weima.entity.Bean_WJ_App_Update;
import com.bralatec.weima.entity.Bean_WJ_App_Update_Detail;
import com.bralatec.weima.entity.Bean_WJ_Base_Response;
import com.bralatec.weima.entity.response.RPGetUserConfigureEntity;
import com.bralatec.weima.helper.HttpJSonHelper;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.helper.umeng.UMeng_PushHelper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.util.BooleanUtil;
import com.bralatec.weima.util.GDLocationUtil;
import com.bralatec.weima.util.RxTimerUtil;
import com.bralatec.weima.util.TextUtil;
import com.bralatec.weima.util.http.HttpUtil;
import com.bralatec.weima.util.http.callBackListener;
import com.bralatec.weima.util.persmissions.Permissions_Helper;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.garlato.zhwstation.R;

public class StartActivity extends BaseActivity {

    List<String> items = new ArrayList<>();
    /**
     * Maps a display label to a server base URL; items receives the keys in HashMap iteration
     * order, not insertion order.
     */
    Map<String, String> serverUrls = new HashMap<>();
    callBackListener<RPGetUserConfigureEntity> userConfigureCallback = new callBackListener<RPGetUserConfigureEntity>() {
        @Override
        protected void onState10000(int state, Response response, RPGetUserConfigureEntity entity) {
            // Push is enabled only when getIsPush() is exactly 1; any other value disables it.
            Charge_Const.enabled = entity.getRecord().getIsPush() == 1;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        serverUrls.put("客户外网", "http://203.0.113.10:39888/WeiMaChargeWB/");
        serverUrls.put("开发一", "http://192.168.103.109:8090/WeiMaChargeWB/");
        serverUrls.put("123", "http://192.168.0.123:39888/WeiMaChargeWB/");
        serverUrls.put("12外网", "http://chargepile2.service.example/WeiMaChargeWB/");
        serverUrls.put("开发二", "http://192.168.103.23:8080/WeiMaChargeWB/");

        serverUrls.put("无疆新", "https://cp.operator.example/Manage/api/");

        items.addAll(serverUrls.keySet());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // A live MainActivity that is not already finishing makes AppManager exit the app before
        // the layout is set; one that is already finishing is left alone.
        Activity activity = AppManager.getInstance().findActivity(MainActivity.class);
        if (activity != null) {
            if (!activity.isFinishing()) {
                AppManager.getInstance().exitApp();
            }
        }
        setContentView(R.layout.activity_start);

        LogHelper.getInstance().setEnabled(true);

        SharePreferenceUtil.putInt2(this, KeyHelper.getKeyName(22), 1);

        // A charge.server system property overrides the base URL, and the literal default is used
        // otherwise; the field is static, so every later reader in the process sees this value.
        HttpUrlHelper.baseUrl = System.getProperty("charge.server", "https://cp.operator.example/Manage/api/");


        // After 2000 ms the timer calls onSplashDelayFinished with a tick value that the method
        // ignores.
        RxTimerUtil.timer(2000L, StartActivity.this::onSplashDelayFinished);
    }

    void onSplashDelayFinished(long aLong)
    {
        // The timer does not stop with the activity, so if the user left during the delay the
        // chain stops here instead of showing a dialog on a closing activity.
        if (isFinishing()) {
            return;
        }

        checkPrivacyAgreement();


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    private void requestLocationPermission() {
        // Request code 701; onGranted initializes location and moves on to the update check, while
        // onResult calls finish() whatever isRefused holds.
        Permissions_Helper.requestPermissions(activity, 701, true,
                new Permissions_Helper.perCallback() {
                    @Override
                    public void onGranted(int requestCode) {
                        GDLocationUtil.init(getApplication());
                        checkAppUpdate();
                    }

                    @Override
                    public void onResult(int requestCode, boolean isRefused) {
                        finish();
                    }
                }, "为了准确显示您附近的充电站点，我们需要申请获取您的定位信息和数据读写权限");
    }

    /**
     * 检测，是否需要弹出隐私政策对话框
     */
    private void checkPrivacyAgreement() {
        // 使用 SharedPreferences 记住用户已经同意过
        Integer hasAgreed = SharePreferenceUtil.getInt2(activity, "user_agreed_to_privacy_policy", 0);

        // The stored flag defaults to 0, so the dialog shows on first run; any non-zero value
        // skips it, and showPrivacyDialog only ever writes 1.
        if (hasAgreed == 0) {
            // 1. 如果用户之前没同意过，显示对话框
            showPrivacyDialog();
        } else {
            // 2. 如果用户之前已经同意过，直接跳过对话框，执行后续逻辑（请求权限）
            requestLocationPermission();
        }
    }

    private void showPrivacyDialog() {
        // setCancelable(false) forces a button choice; agreeing saves the flag before asking for
        // permission, so later launches skip the dialog even if permission is not granted.
        new AlertDialog.Builder(this)
                .setView(View.inflate(this, R.layout.activity_privacy_dialog, null))
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    SharePreferenceUtil.putInt2(activity, "user_agreed_to_privacy_policy", 1);
                    requestLocationPermission();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    private void checkAppUpdate() {
        String url = WJHttpUrlHelper.buildUrl(97);
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("packageName", "net.garlato.zhwstation");
        // The version sent is the literal 34, not a value read from the installed package.
        paramsMap.put("versionCode", 34);
        HttpUtil.sendRequest(this, false, false, url, paramsMap,
                Bean_WJ_App_Update.class, new callBackListener<Bean_WJ_App_Update>() {
                    @Override
                    protected void onState10000(int state, Response response, Bean_WJ_App_Update update) {
                        // With no new version, logged-out users go straight to MainActivity and
                        // logged-in users are verified first.
                        if (!update.getHasNew()) {
                            if (!BooleanUtil.isLogin(StartActivity.this)) {
                                openActivity(MainActivity.class, null, true);
                            } else {
                                verifyUser();
                            }
                            return;
                        }


                        Bean_WJ_App_Update_Detail content = update.getContent();

                        // The server's versionUrl is used when it is non-empty; otherwise
                        // String.format fills the buildUrl(99) template with
                        // content.getVersionCode().
                        String downloadUrl = TextUtil.isNotEmpty(content.getVersionUrl())
                                ? content.getVersionUrl()
                                : String.format(WJHttpUrlHelper.buildUrl(99), content.getVersionCode());

                        // On the update path this method opens no activity itself, so what happens
                        // next is left to the dialog helper.
                        UMeng_PushHelper.showUpdateDialog(activity
                                , content.getMandatory()
                                , downloadUrl
                                , content.getUpgradeDetail()
                                , content.getPublishDateTime()
                                , true);
                    }

                    @Override
                    protected void onDefeated(int status, Response response) {
                        // A failed update check does not block startup: MainActivity opens
                        // directly, and verifyUser is skipped even for logged-in users.
                        openActivity(MainActivity.class, null, true);
                    }
                });
    }

    private void verifyUser() {
        // The buildUrl(5) template is filled with the string from HttpJSonHelper.getStoredString,
        // and the request is sent with an empty parameter map.
        String url = String.format(WJHttpUrlHelper.buildUrl(5), HttpJSonHelper.getStoredString(this));
        HashMap paramsMap = new HashMap();

        HttpUtil.sendRequest(this, false, false, url, paramsMap, Bean_WJ_Base_Response.class, new StartActivity$4(this));

    }
}
