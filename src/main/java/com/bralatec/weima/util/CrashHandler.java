/*
 * Installs itself as the default handler for uncaught exceptions once init has been given a
 * context. On a crash it logs the throwable and shows a long toast from a helper thread that runs
 * its own Looper. It then sleeps three seconds on the crashing thread and asks AppManager to exit
 * the app. The instance is a lazily created singleton, and the context is kept in a static field.
 */
package com.bralatec.weima.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.blankj.ALog;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.util.http.ToastUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentHashMap;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序.
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance; // CrashHandler实例
    private Thread.UncaughtExceptionHandler defaultHandler;// 系统默认的UncaughtException处理类
    private static Context context;// 程序的Context对象
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private ConcurrentHashMap<String, String> deviceInfos = new ConcurrentHashMap<String, String>();
    private ConcurrentHashMap<String, String> userInfos = new ConcurrentHashMap<String, String>();
    private ConcurrentHashMap<String, String> logInfos = new ConcurrentHashMap<String, String>();
    private ConcurrentHashMap<String, String> headerInfos = new ConcurrentHashMap<String, String>();
    private ConcurrentHashMap<String, Object> objectInfos = new ConcurrentHashMap<String, Object>();
    private CrashUploader uploader;


    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context ctx, CrashUploader uploader) {
        context = ctx;
        this.uploader = uploader;
        // The previous default handler is saved before this instance replaces it for every thread.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        handleException(ex);
    }

    /**
     * 自定义错误处理
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        ALog.c("捕获了闪退奔溃:" + ex.getMessage());
        ex.printStackTrace();
        //使用Toast来显示异常信息
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                ToastUtil.showLong("程序发生异常,异常信息已上传,即将关闭");
                Looper.loop();
            }
        }.start();

        // Runs on the crashing thread and blocks it for the 3000 ms sleep, so the toast can appear
        // before AppManager exits the app.
        restartApp();

        return true;
    }

    // 等待3秒让提示显示后退出应用
    private static void restartApp() {
        try {
            Thread.sleep(3000);
            AppManager.getInstance().exitApp();
        } catch (InterruptedException ex) {
            Log.e("application", "error : ", ex);
            ex.printStackTrace();
        }
    }

    public interface CrashUploader{

    }
}
