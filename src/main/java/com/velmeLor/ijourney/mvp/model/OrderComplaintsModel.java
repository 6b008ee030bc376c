/*
 * Read-only Serializable page of complaint records. Only the records list is mapped, and each
 * record has a status code, content, remarks, creation time and dispose time.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 投诉进度（分页）
 */
public class OrderComplaintsModel implements Serializable {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        //1待处理 2处理中 3已处理
        private int status;
        private String content;
        private String remarks;
        private String createdTime;
        /**
         * Times are raw strings rather than parsed dates, so any formatting or comparison happens
         * outside this class.
         */
        private String disposeTime;

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getDisposeTime() {
            return disposeTime;
        }
    }
}
