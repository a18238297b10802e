/*
 * Measures and clears the app's cache directories. getCacheSize adds the internal cache tree to
 * the external one when storage is mounted, walking each tree recursively through getDirSize.
 * getCacheSizeText passes that byte total to formatSize for display. The clear methods remove
 * cache trees through the recursive deleteDir. All members are static and keep no state, so they
 * can be called in any order.
 */
package com.bralatec.weima.manager;

import android.content.Context;
import android.os.Environment;

import com.bralatec.weima.module.util.RealUtil;

import java.io.File;

public class AppDataManager {
    //    * 1) 获取应用程序缓存文件夹下的所有文件
//    * 2) 计算缓存大小
//    * 3) 清除缓存
    public static String getCacheSizeText(Context context) {
        String result = null;
        long cacheSize = getCacheSize(context);
        result = formatSize(cacheSize);
        return result;
    }

    /**
     * 获取缓存大小
     */
    public static long getCacheSize(Context context) {
        long cacheSize = 0;
        // 1.获取应用程序中的缓存
        File filesDir = context.getCacheDir();
        //2.内存卡中的缓存(SD卡)
        cacheSize += getDirSize(filesDir); // 递归--->计算某一个文件夹(文件)大小
        // 判断Sdcard是否挂载
        String externalStorageState = Environment.getExternalStorageState(); // 判断安卓标准的sdcard是否挂载
        // External cache counts only while the storage state equals MEDIA_MOUNTED; in any other
        // state the total is the internal cache alone.
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            // 获取内存卡中的缓存
            File externalCacheDir = context.getExternalCacheDir();
            cacheSize += getDirSize(externalCacheDir);
        }
        return cacheSize;
    }

    /**
     * 清空内存中的缓存
     *
     * @return true为成功，false失败
     */
    public static boolean clearInternalCache(Context context) {
        return deleteDir(context.getCacheDir());
    }

    /**
     * 清空外部缓存
     *
     * @return true为成功，false失败
     */
    public static boolean clearExternalCache(Context context) {
        // 清空内存卡中的缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                return deleteDir(externalCacheDir);
            }
        }
        // Reached when storage is not mounted or there is no external cache directory; having
        // nothing to clear counts as success.
        return true;
    }

    /**
     * 递归的删除文件
     */
    public static boolean deleteDir(File dir) {
        // Contents go first because File.delete fails on a non-empty directory; the first child
        // that cannot be deleted stops the walk and returns false, leaving the remaining entries
        // in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 如果它是一个文件，则直接删除
        return dir.delete();
    }

    /**
     * 计算一个文件夹的大小（递归的计算文件的大小）
     */
    public static long getDirSize(File dir) {
        long size = 0;
        // Any exception in the walk, such as a null result from listFiles, is caught here, and the
        // sum gathered so far is returned.
        try {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) { // 文件
                if (files[i].isDirectory()) {
                    size = size + getDirSize(files[i]); // 递归
                } else {
                    size = size + files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        // Divides by 1024 at each step and stops at the first unit whose value is at least 1: 1536
        // bytes gives 1.5 passed to RealUtil with the unit KB and two decimals; 512 bytes gives
        // "512.0B" because a double is concatenated directly.
        double kiloByte = size / 1024;

        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return RealUtil.formatWithUnit(kiloByte, 2, true, "KB");
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return RealUtil.formatWithUnit(megaByte, 2, true, "MB");
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return RealUtil.formatWithUnit(gigaByte, 2, true, "GB");
        }
        return RealUtil.formatWithUnit(teraBytes, 2, true, "TB");
    }


}
