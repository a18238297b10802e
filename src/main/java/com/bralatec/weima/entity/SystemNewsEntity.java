/*
 * Gson maps id, title, text, noticeTime and isRead into boxed fields, and
 * Bean_System_Message.RecordBean extends this class. getRead turns the integer isRead into a
 * Boolean.
 */
package com.bralatec.weima.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemNewsEntity {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("noticeTime")
    @Expose
    private String noticeTime;
    /**
     * Boxed, so a missing key leaves it null, and getIsRead passes that null through.
     */
    @SerializedName("isRead")
    @Expose
    private Integer isRead;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    /**
     * Null and 0 give false, and any other value gives true, so an isRead of 1 or 2 both count as
     * read. The result is never null.
     */
    public Boolean getRead() {
        return isRead != null && isRead != 0;
    }
}
