/*
 * Read-only Serializable entry for one business in an area: area id, business id and name, an int
 * type, and the service types offered. Each service type has an id, a name and an int code.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 城市开通的业务及其服务类型
 */
public class CityCodeModel implements Serializable {
    private String areaId;
    private String businessId;
    private String businessName;
    //1豪华 2经济
    private int type;
    /**
     * Null when the response omits it. Each element's code is a primitive int, so a missing code
     * reads as 0 rather than null.
     */
    private List<ServiceTypeListBean> serviceTypeList;

    public String getAreaId() {
        return areaId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public int getType() {
        return type;
    }

    public List<ServiceTypeListBean> getServiceTypeList() {
        return serviceTypeList;
    }

    public static class ServiceTypeListBean implements Serializable {
        private String id;
        private String name;
        private int code;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCode() {
            return code;
        }
    }
}
