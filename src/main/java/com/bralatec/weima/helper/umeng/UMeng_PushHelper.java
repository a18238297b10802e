/*
 * Shows an app update dialog whose confirm button opens the download URL and whose decline button
 * dismisses it. When updateMustBeImportant is set the dialog hides its buttons and cannot be
 * cancelled. isMandatoryUpdate decides whether declining then starts MainActivity and finishes the
 * current activity.
 */
package com.bralatec.weima.helper.umeng;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.weidgt.dialog.Dialog_Text;

public class UMeng_PushHelper {

    private static Handler updateHandler;


    /**
     * The message is the fixed heading plus a publish-time line and an update-content line, each
     * left out when null or empty.
     */
    public static void showUpdateDialog(Activity activity, boolean updateMustBeImportant, String downloadUrl, String updateContent, String newPublishTime, boolean isMandatoryUpdate){
        String message = "新版app已发布, 请点击前往应用宝下载(重要更新)\n" + (TextUtils.isEmpty(newPublishTime)?"":("发布时间:" + newPublishTime + "\n"))+ (TextUtils.isEmpty(updateContent)?"":("更新内容:" + updateContent));
        final Dialog_Text dia= new Dialog_Text(activity);
        dia.setTitleText("更新提示");
        dia.setMessage(message);
        if(updateMustBeImportant){
            dia.hideButtons();
        }
        dia.setCancelable(!updateMustBeImportant);
        dia.setYesButton("前往下载",()-> openDownloadUrl(downloadUrl,activity));
        dia.setNoButton("下次再说",()-> dismissUpdateDialog(dia, isMandatoryUpdate,activity));
        dia.show();
    }

    /**
     * ACTION_VIEW lets the system pick an app that handles the parsed URL.
     */
    static void openDownloadUrl(String downloadUrl, Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(downloadUrl);
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    static void dismissUpdateDialog(Dialog_Text dia,boolean blockActivity,Activity activity) {
        dia.dismiss();
        if (blockActivity) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            return;
        }
    }

}
