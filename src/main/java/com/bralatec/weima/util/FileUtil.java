/*
 * Holds a path status enum and a helper that returns a file name's extension.
 */
package com.bralatec.weima.util;

public class FileUtil {

    public enum PathStatus {
        SUCCESS, EXITS, ERROR
    }


    /**
     * 根据文件名获取文件扩展名
     */
    public static String getExtension(String filename) {
        if (!TextUtil.isEmpty(filename)) {
            // With no dot the whole name comes back; "a.tar.gz" gives "gz".
            return filename.substring(filename.lastIndexOf('.') + 1);
        }
        return "";
    }
}
