/*
 * Holds trip offset records as one response: a code and a list of records, each with an offset
 * value, a status, and created and handling times as strings.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 行程偏移记录（整包返回）
 */
public class TravelOffsetListModel implements Serializable {
    private String resCode;
    private List<DataBean> data;

    public String getResCode() {
        return resCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * offset and status are primitive ints, so an unset one reads as 0 and cannot be told apart
     * from a real 0.
     */
    public static class DataBean implements Serializable {
        private int offset;
        private int status;
        private String createdTime;
        private String handlingTime;

        public int getOffset() {
            return offset;
        }

        public int getStatus() {
            return status;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getHandlingTime() {
            return handlingTime;
        }
    }
}
