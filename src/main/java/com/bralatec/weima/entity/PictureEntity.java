/*
 * Holds one picture's file name and visit path as mapped by Gson from the fileName and visitPath
 * keys. Both pass straight through and read null when absent.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 图片
 */

public class PictureEntity {
    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("visitPath")
    private String visitPath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getVisitPath() {
        return visitPath;
    }

    public void setVisitPath(String visitPath) {
        this.visitPath = visitPath;
    }
}
