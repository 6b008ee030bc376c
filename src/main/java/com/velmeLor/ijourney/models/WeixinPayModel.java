/*
 * Holds the WeChat Pay request parameters returned by the server, plus the order's payment id.
 */
package com.velmeLor.ijourney.models;

public class WeixinPayModel {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String noncestr;
    public String timestamp;

    public String payId;

    public String packageValue;
}
