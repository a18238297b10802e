/*
 * Holds one file entry mapped by Gson from JSON: its name, the path used to visit it and an
 * integer type. Each field is exposed under a JSON key equal to its name. There is no logic, and
 * the int type reads 0 when the key is absent.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileListEntity {
    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("visitPath")
    private String visitPath;
    @Expose
    @SerializedName("type")
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
