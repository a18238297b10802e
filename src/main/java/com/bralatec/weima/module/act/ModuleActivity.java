/*
 * Base activity for the app's screens. It registers itself with AppManager and the event bus,
 * listens for broadcasts whose action is its own class name, and gives defaults for network
 * callbacks, fragment switching and back handling. currentFragmentTag, set by
 * showFragment(String), tells onBackPressed which fragment may consume a back press first. resumed
 * follows onResume and onPause and is read through isActivityResumed. The openActivity helpers
 * pack a bundle, and optionally a fragment class name, into intent extras under KeyHelper keys
 * that ModuleFragmentActivity reads back.
 */
package com.bralatec.weima.module.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.bralatec.weima.Sql.SQLiteUtil;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.listener.FrgFallBackListener;
import com.bralatec.weima.module.listener.ResponseListener;
import com.bralatec.weima.module.listener.SwitchFrgListener;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.volley.VolleyErrorUtil;
import com.bralatec.weima.util.rxbus.Bus;
import com.bralatec.weima.util.rxbus.BusProvider;

import net.garlato.zhwstation.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 模块基类Activity
 */

public class ModuleActivity extends AppCompatActivity implements ResponseListener,
        SwitchFrgListener {

    public ModuleActivity activity;//自身引用

    public Context context;

    public Bus bus;

    /**
     * Taken from the runtime class at construction, so each subclass gets its own name.
     */
    public String simpleName = getClass().getSimpleName();

    private boolean resumed;//当前Activity是否在前台运行状态

    private long lastBackPressTime;//上次按下返回键的时间

    private ModuleBroadcastReceiver receiver;

    private String currentFragmentTag;//当前加载的FragmentTag

    protected boolean keyboardHideEnabled = true;//软键盘隐藏使能

    public ModuleActivity() {
        // The bus reference is set at construction, but this activity is registered on it only in
        // onCreate.
        bus = BusProvider.getBus();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置显示模式
        // 浅色状态栏
        if (!getClass().getSimpleName().contains("CaptureActivity"))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity = this;
        context = this;
        AppManager.getInstance().addActivity(this);

        receiver = new ModuleBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // The only accepted action is the fully qualified class name, so a broadcast aimed at one
        // screen type reaches every live instance of it; highest priority puts this receiver first
        // for ordered broadcasts.
        filter.addAction(getClass().getName());
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(receiver, filter);

        //注册订阅
        bus.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read through isActivityResumed, which ModuleFragmentActivity uses to choose commit or
        // commitAllowingStateLoss.
        resumed = true;
    }

    @Override
    public void finish() {
        super.finish();
        // 销毁栈中的实例
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared as soon as the activity leaves the foreground, so isActivityResumed reports
        // false until the next onResume.
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        // Releases the receiver and the bus registration made in onCreate before the framework
        // tears the activity down.
        unregisterReceiver(receiver);

        if (bus != null) {
            bus.unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Empty here; ModuleFragmentActivity overrides it to run the fragment transaction.
     */
    @Override
    public void switchFragment(String clazz, Bundle bundle, String tag, boolean addToBackStack, boolean anim) {

    }

    @Override
    public void showFragment(String tag) {
        // Only stores the tag; onBackPressed later looks the fragment up by it.
        currentFragmentTag = tag;
    }

    @Override
    public void popFragment() {
        // Routed through onBackPressed so fragment handling, back-stack popping and the exit logic
        // all apply.
        onBackPressed();
    }

    public void closeActivity() {
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * 错误监听返回方法
     */
    @Override
    public void onError(Object tag, VolleyError error) {
        // Maps the error to a string resource, shows it as a toast and logs it together with the
        // raw error message.
        int error_res = VolleyErrorUtil.getErrorStringRes(error);
        String error_text = getString(error_res);
        ToastUtil_Old.showDefaultToast(this, error_text);
        LogHelper.getInstance().debug(getClass().getName(), error_text + "  异常信息: " + error.getMessage());
    }

    @Override
    public void onResponse(Object tag, String result) {

    }

    @Override
    public void onResponse(Object tag, JSONArray result) {

    }

    @Override
    public void onResponse(Object tag, JSONObject result) {

    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void onFinish() {
        // peekDecorView is null before the window has a decor view, and a null window token means
        // it is not attached; in either case there is no keyboard to hide.
        View v = getWindow().peekDecorView();
        if (null != v && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        boolean postBack = false;

        // The fragment registered under currentFragmentTag gets the first chance; if it implements
        // FrgFallBackListener and returns true, nothing else happens.
        Fragment topFragment = getSupportFragmentManager().findFragmentByTag(getCurrentFragmentTag());
        if (topFragment != null) {
            if ((topFragment instanceof FrgFallBackListener)) {//判断顶层Fragment是否实现onBackPressed监听
                if (((FrgFallBackListener) topFragment).onBackPressed()) {//Fragment已处理则不再继续处理
                    postBack = true;
                }
            }
        }

        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();

        if (postBack != true) {
            // Zero or one back-stack entry leaves no fragment to pop, so the press closes the
            // activity; if AppManager tracks more than one activity, only this one is finished.
            if (fragmentCount <= 1) {//只有一个Fragment，退出Activity
                if (AppManager.getInstance().getActivityCount() > 1) {//当前Activity不是最后一个时，直接关闭当前Activity
                    AppManager.getInstance().finishActivity(this);
                } else {//当前Activity是最后一个，关闭应用
                    // Double press on the last activity: a first press at uptime 10000 ms stores
                    // 10000 and shows a toast; a second at 12000 (2000 < 3000) closes the SQLite
                    // helper and exits; one at 14000 counts as a new first press instead.
                    long currentBackPressTime = SystemClock.uptimeMillis();
                    //判断当前应用是否退出时间是否在3S内，在则退出
                    if ((currentBackPressTime - lastBackPressTime) < 3000) {
                        // 关闭app
                        SQLiteUtil.getHelper(this).close();
                        AppManager.getInstance().exitApp();
                    } else {
                        lastBackPressTime = currentBackPressTime;
                        ToastUtil_Old.showLongToastRes(this, R.string.tip_double_click_exit);
                    }
                }
            } else {//退出最顶层的Fragment
                // With two or more entries the framework pops the top back-stack entry.
                super.onBackPressed();
            }
        }
    }


    /**
     * 是否在前台运行
     */
    public boolean isActivityResumed() {
        return resumed;
    }

    /**
     * 获取当前的Fragment TAG
     */
    public String getCurrentFragmentTag() {
        return currentFragmentTag;
    }


    /**
     * 打开另一个Activity
     *
     * @param cls      目标Activity类型
     * @param bundle   携带的参数
     * @param isFinish 是否销毁当前Activity
     */
    public <T> void openActivity(Class<T> cls, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // The bundle travels under key 0, where ModuleFragmentActivity reads it with
        // getBundleExtra.
        intent.putExtra(KeyHelper.getKeyName(0), bundle);
        startActivity(intent);
        //是否需要销毁
        if (isFinish) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    /**
     * 打开另一个Activity
     *
     * @param cls    目标Activity类型
     * @param bundle 携带的参数
     */
    protected <T> void openActivity(Class<T> cls, Bundle bundle) {
        openActivity(cls, bundle, false);
    }

    /**
     * 打开另一个Activity
     *
     * @param cls      目标Activity类型
     * @param fragTag  tag
     * @param bundle   携带的参数
     * @param isFinish 是否关闭当前Activity
     */
    protected <T> void openActivityWithTag(Class<T> cls, String fragTag, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // Key 1 carries the value ModuleFragmentActivity uses as the fragment class name; no extra
        // under key 17 is set here, so the receiving side uses that class name as the tag too.
        intent.putExtra(KeyHelper.getKeyName(1), fragTag);
        intent.putExtra(KeyHelper.getKeyName(0), bundle);
        startActivity(intent);
        //是否需要销毁
        if (isFinish) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    /**
     * 打开另一个Activity
     *
     * @param cls     目标Activity类型
     * @param fragTag tag
     * @param bundle  携带的参数
     */
    public <T> void openActivityWithTag(Class<T> cls, String fragTag, Bundle bundle) {
        openActivityWithTag(cls, fragTag, bundle, false);
    }

    /**
     * Hook for subclasses, called by the receiver registered in onCreate for broadcasts addressed
     * to this class name.
     */
    protected void onReceiveBroadcast(Context context, Intent intent) {

    }

    private class ModuleBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveBroadcast(context, intent);
        }
    }
}
