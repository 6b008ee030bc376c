/*
 * Holds eight contact fields, all set once by the constructor.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 紧急联系人提交参数
 */
public class ContactBean {
    private String createdTime;
    private String creatorId;
    private String id;
    private String mobilePhone;
    private String modifiedTime;
    private String modifierId;
    private String name;
    private String passengerId;

    /**
     * Every argument is a String, so the order (createdTime, creatorId, id, mobilePhone,
     * modifiedTime, modifierId, name, passengerId) is not checked by the compiler.
     */
    public ContactBean(String createdTime, String creatorId, String id, String mobilePhone, String modifiedTime, String modifierId, String name, String passengerId) {
        this.createdTime = createdTime;
        this.creatorId = creatorId;
        this.id = id;
        this.mobilePhone = mobilePhone;
        this.modifiedTime = modifiedTime;
        this.modifierId = modifierId;
        this.name = name;
        this.passengerId = passengerId;
    }
}
