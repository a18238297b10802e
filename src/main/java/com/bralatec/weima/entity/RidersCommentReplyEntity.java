/*
 * Holds a reply message: the sender, the target name, the target id and the message content, each
 * set through a setter. The target id is a primitive long with a setter only, so it reads 0 until
 * set, and no getter returns it.
 */
package com.bralatec.weima.entity;

public class RidersCommentReplyEntity {
    private String sender;
    private String sendObject;
    private long sendObjectId;
    private String msgContent;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSendObject() {
        return sendObject;
    }

    public void setSendObject(String sendObject) {
        this.sendObject = sendObject;
    }

    public void setSendObjectId(long sendObjectId) {
        this.sendObjectId = sendObjectId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
