/*
 * Describes one image attached to a recent charging record as mapped by Gson: its id, the full,
 * compressed and thumbnail paths, and an isFile flag. All accessors pass values straight through,
 * so absent paths read as null, an absent id as 0 and an absent flag as false.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 近期充电当中包含的图片
 */

public class ImgsEntity {

    @Expose
    @SerializedName("id")
    private long id;//图片id
    @Expose
    @SerializedName("visitPath")
    private String visitPath;//图片路径
    /**
     * The boolean's getter and setter are named getIsFile and setIsFile, while Gson binds the
     * field directly to the isFile key regardless of them.
     */
    @Expose
    @SerializedName("isFile")
    private boolean isFile;
    @Expose
    @SerializedName("visitCompressedPath")
    private String visitCompressedPath;//压缩后的图片路径
    @Expose
    @SerializedName("visitThumbnailPath")
    private String visitThumbnailPath;//缩略图


    public boolean getIsFile() {
        return isFile;
    }

    public void setIsFile(boolean isFile) {
        this.isFile = isFile;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVisitCompressedPath() {
        return visitCompressedPath;
    }

    public void setVisitCompressedPath(String visitCompressedPath) {
        this.visitCompressedPath = visitCompressedPath;
    }

    public String getVisitThumbnailPath() {
        return visitThumbnailPath;
    }

    public void setVisitThumbnailPath(String visitThumbnailPath) {
        this.visitThumbnailPath = visitThumbnailPath;
    }

    public String getVisitPath() {
        return visitPath;
    }

    public void setVisitPath(String visitPath) {
        this.visitPath = visitPath;
    }


}
