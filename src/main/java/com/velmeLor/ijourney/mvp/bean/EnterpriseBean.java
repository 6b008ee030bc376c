/*
 * Holds the four submission fields, filled only through setters; any field not set stays null.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 企业认证提交参数
 */
public class EnterpriseBean {
    private String adminName;
    private String enterpriseName;
    private String phone;
    private String businessLicenseUrl;

    /**
     * No validation is done; an empty name is stored as is.
     */
    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }
}
