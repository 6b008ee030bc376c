/*
 * Holds one chat message with who sent it, its text, its type, its order, its time and its chat
 * id.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 聊天列表项：sendType 1 自己发出，0 收到
 */
public class ChitChatBean {
    private int sendType;
    private String msg;
    private int msgType;
    private String orderId;
    private String createTime;
    private String chatId;

    /**
     * Arguments are positional and partly share types, so swapping orderId, createTime or chatId
     * compiles silently.
     */
    public ChitChatBean(int sendType, String msg, int msgType, String orderId, String createTime, String chatId) {
        this.sendType = sendType;
        this.msg = msg;
        this.msgType = msgType;
        this.orderId = orderId;
        this.createTime = createTime;
        this.chatId = chatId;
    }

    /**
     * Compare against 1 or 0 to tell a sent message from a received one.
     */
    public int getSendType() {
        return sendType;
    }

    public String getMsg() {
        return msg;
    }

    public String getCreateTime() {
        return createTime;
    }
}
