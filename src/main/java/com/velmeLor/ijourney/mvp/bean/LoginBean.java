/*
 * Mutable pair of two Strings, mobilePhone and nodeCode, set together by the only constructor and
 * individually by the setters; neither field is validated.
 */
package com.velmeLor.ijourney.mvp.bean;

public class LoginBean {
    private String mobilePhone;
    private String nodeCode;

    public LoginBean(String mobilePhone, String nodeCode) {
        this.mobilePhone = mobilePhone;
        this.nodeCode = nodeCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }
}
