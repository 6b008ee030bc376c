/*
 * Holds one message record: title, content, creation time as text and a reply status. replyStatus
 * is a boxed Integer, so getReplyStatus can return null.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 消息记录
 */
public class PassenageMessageModel implements Serializable {
    private String title;
    private String content;
    private String createdTime;
    private Integer replyStatus;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Integer getReplyStatus() {
        return replyStatus;
    }
}
