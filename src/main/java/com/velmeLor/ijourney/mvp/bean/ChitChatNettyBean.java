/*
 * Serializable wrapper around a chat id and message text.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

/**
 * Netty 聊天消息
 */
public class ChitChatNettyBean implements Serializable {
    private DataBean data;

    /**
     * Null when the message carried no data.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Must be Serializable too, or serializing the outer object fails on its data field.
     */
    public static class DataBean implements Serializable {
        private String chatId;
        private String msg;

        public String getChatId() {
            return chatId;
        }

        public String getMsg() {
            return msg;
        }
    }
}
