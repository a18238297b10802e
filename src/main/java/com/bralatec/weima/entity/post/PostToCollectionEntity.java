/*
 * Carries a member id, a device id and a boolean for a collection request, on top of any fields
 * inherited from BasePostEntity.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bralatec.weima.entity.base.BasePostEntity;

/**
 * 收藏接口
 */


public class PostToCollectionEntity extends BasePostEntity  {

    /**
     * Gson also serializes superclass fields, so BasePostEntity must not declare another field
     * with the key memberId, deviceId or isCollection; otherwise Gson throws on the duplicate
     * name.
     */
    @SerializedName("memberId")
    @Expose

    private long memberId;   //	   #用户ID
    @SerializedName("deviceId")
    @Expose
    private long deviceId;
    @SerializedName("isCollection")
    @Expose
    private boolean isCollection;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

}
