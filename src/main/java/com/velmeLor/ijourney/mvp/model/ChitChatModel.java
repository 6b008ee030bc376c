/*
 * Read-only Serializable chat history: a data block holding the conversation id and a list of
 * messages. Each message has an int send type, text and a creation time string. Both data and the
 * message list are null when absent, so callers must check each level before iterating.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天记录（接口不经 BaseModel 包装）
 */
public class ChitChatModel implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        //聊天id
        private String id;
        private List<ChatMsgListBean> chatMsgList;

        public String getId() {
            return id;
        }

        public List<ChatMsgListBean> getChatMsgList() {
            return chatMsgList;
        }

        public static class ChatMsgListBean implements Serializable {
            /**
             * Send type values are not mapped in this class, and a missing value reads as 0.
             */
            private int sendType;
            private String msg;
            private String createTime;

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
    }
}
