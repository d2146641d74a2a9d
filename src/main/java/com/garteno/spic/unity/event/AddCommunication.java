/*
 * Event describing a communication change: a reply id, a talkType string and a success flag, all
 * filled in by the sender before it is posted.
 */
package com.garteno.spic.unity.event;

/**
 * 添加沟通
 */
public class AddCommunication {
    private String ReplyId;//沟通id

    private String talkType;//是否是删除沟通

    public String getTalkType() {
        return talkType;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
    }

    public String getReplyId() {
        return ReplyId;
    }

    public void setReplyId(String replyId) {
        ReplyId = replyId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Declared after the accessors but, like any boolean field, it reads false until setSuccess is
     * called.
     */
    private boolean success;
}
