/*
 * Plain in-memory model of a rider comment: author avatar, floor label, timestamp, message text
 * and its list of replies. It has no Gson annotations, and every accessor reads or writes its
 * field directly with no defaults.
 */
package com.bralatec.weima.entity;

import java.util.ArrayList;

public class RidersCommentEntity {
    /**
     * Primitive long, so it reads 0 until setRidersCommentId is called.
     */
    private long ridersCommentId;
    private String headUrl;//  头像字段
    private String floorHost; //  几楼字段
    /**
     * Null until set. The getter hands out the same list object, so a caller adding replies to it
     * changes this entity.
     */
    private ArrayList<RidersCommentReplyEntity> ridersCommentReplyEntities; // 回复集合
    private String dateTime;
    private String msgContent;


    public long getRidersCommentId() {
        return ridersCommentId;
    }

    public void setRidersCommentId(long ridersCommentId) {
        this.ridersCommentId = ridersCommentId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getFloorHost() {
        return floorHost;
    }

    public void setFloorHost(String floorHost) {
        this.floorHost = floorHost;
    }

    public ArrayList<RidersCommentReplyEntity> getRidersCommentReplyEntities() {
        return ridersCommentReplyEntities;
    }

    public void setRidersCommentReplyEntities(ArrayList<RidersCommentReplyEntity> ridersCommentReplyEntities) {
        this.ridersCommentReplyEntities = ridersCommentReplyEntities;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
