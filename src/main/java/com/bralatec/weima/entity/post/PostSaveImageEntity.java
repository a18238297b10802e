/*
 * Request body describing a saved image: a numeric type, a file name, a visit path, a string id
 * and a member id.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostSaveImageEntity {
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("visitPath")
    @Expose
    private String visitPath;
    /**
     * This id is a String while memberId is a long; an unset long goes out as 0, while an unset
     * String is left out under default Gson settings.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("memberId")
    @Expose
    private long memberId;

    public void setType(int type) {
        this.type = type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setVisitPath(String visitPath) {
        this.visitPath = visitPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }
}
