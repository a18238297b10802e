/*
 * Downloads an APK in a background Service and reports the outcome to the current activity, or
 * acts directly when no activity is open. Each start command that carries an Intent builds an
 * ApkDownloadFile from the url, name and directory extras and starts it. On success, an open
 * activity gets a broadcast whose action is its class name, carrying the file location as JSON and
 * extra value 1; with no activity, installation starts directly, and either way the service then
 * stops itself. On failure, handler message 3 sends extra value 2 to the current activity or posts
 * a failure notification, and with no activity it is delayed 3 seconds. A receiver registered in
 * onCreate retries on index 0 and stops the service on index 4.
 */
package com.bralatec.weima.download;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.bralatec.weima.entity.ApkInstallEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.manager.AppManager;
import com.bralatec.weima.module.util.InstallApkUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.module.volley.FileDownloadHelper;

import net.garlato.zhwstation.R;

/**
 * Decription:下载文件
 */

public class DownloadFileServices extends Service {
    private NotificationClickReceiver clickReceiver;

    private ApkDownloadFile downloadFile;

    private int state = 0;

    /**
     * Created at field initialisation; services are constructed on the main thread, so messages
     * are handled there.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 3://3s广播延时
                    // The activity count is checked again when the message is delivered, because
                    // during the 3-second delay an activity may have opened or closed.
                    if (AppManager.getInstance().getActivityCount() > 0){
                        String className = AppManager.getInstance().currentActivity().getClass().getName();
                        Intent ins = new Intent();
                        ins.putExtra(KeyHelper.getKeyName(19), 2);
                        ins.setAction(className);
                        sendBroadcast(ins);

                    }else{
                        DownloadFileNotification downloadFileNotification = new DownloadFileNotification(DownloadFileServices.this, 0);
                        // Progress 0 stays below the cancel threshold of 100, so the failure
                        // message is actually posted, and clickable true attaches the broadcast to
                        // its text.
                        downloadFileNotification.updateProgress(getString(R.string.hai_lv_out_apk_download), 0, getString(R.string.download_fail_error), true);
                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerClickReceiver();
        ToastUtil_Old.showShortToast(this, "正在为您后台更新");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null){//如果服务杀死，则这里是空的，需要重新做判断
            String url = intent.getStringExtra(KeyHelper.getKeyName(13));
            String apkName = intent.getStringExtra(KeyHelper.getKeyName(15));
            String tempDir = intent.getStringExtra(KeyHelper.getKeyName(14));

            // Each start command replaces downloadFile, so a later retry from the receiver
            // restarts the most recent download.
            downloadFile = new ApkDownloadFile(url, apkName, tempDir);
            downloadFile.startDownload();
        }

        // Service's default return is START_STICKY, which is why a restarted service can receive a
        // null Intent here.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (clickReceiver != null){
            // Matches the registration in onCreate; the receiver is unregistered once per service
            // instance.
            unregisterReceiver(clickReceiver);
        }

        //关闭服务
        this.stopSelf();
    }

    /**
     * 注册点击事件的广播
     */
    protected void registerClickReceiver(){
        IntentFilter clickIntentFilter = new IntentFilter();
        //注册下载服务的下载事件
        clickIntentFilter.addAction(DownloadFileServices.class.getName());
        // Only affects ordered broadcasts, where this receiver is ranked first among receivers for
        // the action.
        clickIntentFilter.setPriority(Integer.MAX_VALUE);
        clickReceiver = new NotificationClickReceiver();
        registerReceiver(clickReceiver, clickIntentFilter);
    }

    /**
     * 点击通知栏的点击事件
     */
    private class NotificationClickReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {

            //获取点击
            int position = intent.getIntExtra("index", -1);
            // A missing "index" extra defaults to -1, which matches neither case, so the broadcast
            // is ignored.
            switch (position){
                case 0://再次下载

                    LogHelper.getInstance().debug(DownloadFileServices.class.getName(), "重新下载");
                    if (downloadFile != null){
                        downloadFile.startDownload();
                    }
                    break;

                case 4://放弃下载
                    LogHelper.getInstance().debug(DownloadFileServices.class.getName(), "放弃下载");

                    //关闭服务
                    DownloadFileServices.this.stopSelf();
                    break;
            }
        }
    }


    private class ApkDownloadFile extends FileDownloadHelper{

        public ApkDownloadFile(String fileUrl, String fileName, String fileDir) {
            // The constructor takes the name before the directory, matching the call in
            // onStartCommand, and passes the directory before the name to FileDownloadHelper.
            super(fileUrl, fileDir, fileName);
        }

        @Override
        public void onProgress(long totalLength, long downloadLength) {
        }

        @Override
        public void onError(int code, String errorMsg) {
            LogHelper.getInstance().debug(getClass().getName(), "下载失败");

            // With an activity open, failure is reported at once; without one, reporting waits
            // 3000 ms, and the handler checks again when it runs.
            if (AppManager.getInstance().getActivityCount() > 0){
                handler.sendEmptyMessage(3);
            }else{
                LogHelper.getInstance().debug(getClass().getName(), "发动延迟");
                handler.sendEmptyMessageDelayed(3, 3000);
            }
        }

        @Override
        public void onComplete(String fileDir, String fileName) {
            if (AppManager.getInstance().getActivityCount() > 0){
                String className = AppManager.getInstance().currentActivity().getClass().getName();

                ApkInstallEntity entity = new ApkInstallEntity(fileName, fileDir);
                // The file name and directory travel to the activity as a single JSON string
                // extra, which the receiving side has to parse back into ApkInstallEntity.
                String apkJson = GsonHelper.getGson().toJson(entity, ApkInstallEntity.class);

                Intent ins = new Intent();
                ins.putExtra(KeyHelper.getKeyName(20), apkJson);
                ins.putExtra(KeyHelper.getKeyName(19), 1);
                ins.setAction(className);
                sendBroadcast(ins);

            }else{
                // With no activity to handle the broadcast, installation starts straight from the
                // service context.
                InstallApkUtil.installApk(DownloadFileServices.this, fileDir, fileName);
            }

            //关闭任务
            DownloadFileServices.this.stopSelf();
        }
    }
}
