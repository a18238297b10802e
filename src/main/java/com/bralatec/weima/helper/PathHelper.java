/*
 * Builds storage directory paths under a fixed app folder, one subfolder per KeyPathCode.
 * getStoragePath maps the code to a subfolder name, checks whether external storage is mounted,
 * and joins the storage root, the app folder and the subfolder with File.separator.
 */
package com.bralatec.weima.helper;

import android.os.Environment;
import android.support.annotation.IntDef;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件路径工具类
 */
public class PathHelper {

    // 路径标识
    @IntDef({
            KeyPathCode.file_path,
            KeyPathCode.cache_path,
            KeyPathCode.download_path,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyPathCode {
        int file_path = 0;
        int cache_path = 1;
        int download_path = 2;

    }

    /**
     * 根据标识获取文件路径String
     */
    public static String getStoragePath(@PathHelper.KeyPathCode int keyPath) {
        // An unknown code leaves path empty, so the result ends with the separator after the app
        // folder.
        String path = "";
        switch (keyPath) {
            case KeyPathCode.file_path:
                path = "file";
                break;
            case KeyPathCode.cache_path:
                path = "cache";
                break;
            case KeyPathCode.download_path:
                path = "download";
                break;
        }
        boolean state = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // 未挂载外部存储时以空串作为根路径
        String sdkPath = state ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
        // Example for cache_path: when mounted, the result is the external storage directory + "/"
        // + app folder + "/cache". When unmounted, it is the same suffix starting at "/", that is,
        // a folder at the filesystem root.
        String temp = sdkPath + File.separator + "爱骑充" + File.separator;
        return temp + path;
    }
}
