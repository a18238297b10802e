/*
 * Holds an APK's file name and path, set by the constructor or by Gson from the fileName and
 * filePath fields. It has no setters, so it is read-only after creation.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApkInstallEntity {
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("filePath")
    @Expose
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public ApkInstallEntity(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
