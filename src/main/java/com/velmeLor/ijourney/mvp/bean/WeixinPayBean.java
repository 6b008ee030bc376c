/*
 * Read-only payment parameters: prepay id, nonce, timestamp and signature, all kept as strings and
 * exposed through getters with no setters.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 微信支付参数
 */
public class WeixinPayBean {
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
