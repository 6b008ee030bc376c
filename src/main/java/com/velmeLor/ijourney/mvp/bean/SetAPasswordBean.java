/*
 * Write-only request body built field by field through setters: account name, password,
 * verification code, node code, position city, city code and invitation code. There are no
 * getters. Any setter that is never called leaves its field null, so optional values such as the
 * invitation code can simply be skipped.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 注册/修改密码提交参数
 */
public class SetAPasswordBean {
    private String username;
    private String password;
    private String code;
    private String nodeCode;
    private String positionCity;
    private String cityCode;
    private String invitationCode;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setPositionCity(String positionCity) {
        this.positionCity = positionCity;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
