/*
 * Gson-mapped upload response holding the list of FileListEntity items under "fileList". The list
 * is null when the key is absent.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpLoadIconEntity {
    @SerializedName("fileList")
    @Expose
    private ArrayList<FileListEntity> fileList;

    public ArrayList<FileListEntity> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<FileListEntity> fileList) {
        this.fileList = fileList;
    }
}
