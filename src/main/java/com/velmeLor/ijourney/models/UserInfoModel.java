/*
 * Holds a user's display name and mobile phone number.
 */
package com.velmeLor.ijourney.models;

public class UserInfoModel {
    public String name; //用户名称
    public String mobilePhone;
}
