/*
 * Shows download progress in a notification that uses a custom RemoteViews layout. The constructor
 * builds one layout and one builder, and every updateProgress call changes them and posts them
 * again under the same notificationId, so each update replaces the previous notification instead
 * of adding another. A progress of 100 or more cancels the notification instead of posting it.
 * When clickableFlag is set, tapping the message text sends a broadcast whose action and extra
 * name come from KeyHelper.
 */
package com.bralatec.weima.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.module.util.DatetimeUtil;

import net.garlato.zhwstation.R;

public class DownloadFileNotification {
    private Context context;
    private NotificationManager notificationManager;

    private NotificationCompat.Builder builder;

    private RemoteViews remoteViews;
    /**
     * Serves both as the notification id and as the PendingIntent request code, so each instance
     * with a different id has its own notification and its own click intent.
     */
    private int notificationId ;

    public DownloadFileNotification(Context context, int notificationId){
        this.context = context;
        this.notificationId = notificationId;

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_apk_download_view);
        //logo
        remoteViews.setImageViewResource(R.id.imv_notification_apk_download_large_icon, R.mipmap.back);
        builder = new NotificationCompat.Builder(context);
        builder.setContent(remoteViews)
                .setSmallIcon(R.mipmap.back)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false);

    }

    /**
     * 创建/更新下载更新 Notification，进度达到100时取消
     * @param downloadTitle 标题
     * @param downloadProgress 进度
     * @param downloadedMessage  消息
     * @param clickableFlag 为true的时候，给消息添加点击事件
     */
    public void updateProgress(String downloadTitle, int downloadProgress, String downloadedMessage, boolean clickableFlag){
        // For example, 45 draws the bar at 45 of a maximum of 100 and posts it, while 100 skips
        // all drawing and cancels through cancelNotification.
        if (downloadProgress < 100){
            //标题
            remoteViews.setTextViewText(R.id.txv_notification_apk_download_title, downloadTitle);
            //日期
            try{
                // If time formatting throws, the exception is caught, so the time text keeps its
                // previous value and the rest of the update still goes ahead.
                remoteViews.setTextViewText(R.id.txv_notification_apk_download_when, DatetimeUtil.formatMillis(System.currentTimeMillis(), 5));
            }catch (Exception e){
                e.printStackTrace();
            }
            //进度
            remoteViews.setTextViewText(R.id.txv_notification_apk_download_press, downloadedMessage);
            remoteViews.setProgressBar(R.id.press_notification_apk_download_press , 100 , downloadProgress , false);

            //添加点击事件
            if (clickableFlag){
                Intent intent = new Intent();
                intent.setAction(KeyHelper.getKeyName(11));
                intent.putExtra(KeyHelper.getKeyName(12), 1);
                // FLAG_UPDATE_CURRENT with a fixed request code means repeated calls reuse one
                // PendingIntent and replace its extras instead of creating new ones.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.txv_notification_apk_download_press, pendingIntent);
            }

            Notification notification;
            // build() exists from API 16; older releases use the earlier getNotification().
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                notification = builder.build();
            }else{
                notification = builder.getNotification();
            }
            notification.flags |= Notification.FLAG_INSISTENT;
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notification.flags = Notification.FLAG_AUTO_CANCEL; //只需添加这一句就行。

            // Posting again under the same id replaces the shown notification in place.
            notificationManager.notify(notificationId, notification);
        }else{
            cancelNotification();
        }

    }

    /**
     * Also called by updateProgress once progress reaches 100.
     */
    public void cancelNotification(){
        notificationManager.cancel(notificationId);
    }
}
