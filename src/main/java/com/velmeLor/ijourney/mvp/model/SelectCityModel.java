/*
 * Holds the list of open cities as a response code plus groups. Each group has a first-letter key
 * and the cities under it. The nested beans also implement Serializable, so the whole tree can be
 * serialized with the outer object.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 开通城市
 */
public class SelectCityModel implements Serializable {
    private String resCode;
    private List<DataBean> data;

    public String getResCode() {
        return resCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        //首字母
        private String seq;
        private List<AreaListBean> areaList;

        public String getSeq() {
            return seq;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        /**
         * One city inside a group, with its name and code as strings.
         */
        public static class AreaListBean implements Serializable {
            private String cityName;
            private String cityCode;

            public String getCityName() {
                return cityName;
            }

            public String getCityCode() {
                return cityCode;
            }
        }
    }
}
