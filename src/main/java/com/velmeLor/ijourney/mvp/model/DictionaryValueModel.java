/*
 * Read-only Serializable whole response of grouped lookup tables: a result code and message plus a
 * list of groups. Each group has a code and entries that pair an int subCode with a display
 * subName. Finding a label means matching the group code first, then scanning that group's entries
 * for the subCode.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 字典表，缓存在 SpBeanUtils "bean"
 */
public class DictionaryValueModel implements Serializable {
    private String resCode;
    private String resMsg;
    private List<DataBean> data;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String code;
        private List<DictVOListBean> dictVOList;

        public String getCode() {
            return code;
        }

        public List<DictVOListBean> getDictVOList() {
            return dictVOList;
        }

        public static class DictVOListBean implements Serializable {
            private String code;
            /**
             * A primitive int, so a missing subCode reads as 0 and can collide with a real 0
             * entry.
             */
            private int subCode;
            private String subName;

            public String getCode() {
                return code;
            }

            public int getSubCode() {
                return subCode;
            }

            public String getSubName() {
                return subName;
            }
        }
    }
}
