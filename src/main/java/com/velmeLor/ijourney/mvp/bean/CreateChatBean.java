/*
 * Holds the fields of one outgoing chat message.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * Netty 聊天消息内容：type 0 创建会话，1 发送消息
 */
public class CreateChatBean {
    private String chatId;
    private String orderId;
    private String driverId;
    private int type;
    private String msg;

    /**
     * Fields are set only here and have no setters, so each message needs a new instance.
     */
    public CreateChatBean(String chatId, String orderId, String driverId, int type, String msg) {
        this.chatId = chatId;
        this.orderId = orderId;
        this.driverId = driverId;
        this.type = type;
        this.msg = msg;
    }
}
