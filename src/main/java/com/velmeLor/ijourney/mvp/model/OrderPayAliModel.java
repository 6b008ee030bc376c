/*
 * Holds the reply to a pay order request: the pay data string and two order numbers. The class
 * only has getters, and nothing in it sets the fields.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 下单支付返回
 */
public class OrderPayAliModel implements Serializable {
    //支付参数
    private String payData;
    private String thirdMchNo;
    private String mchOrderNo;

    public String getPayData() {
        return payData;
    }

    public String getThirdMchNo() {
        return thirdMchNo;
    }

    public String getMchOrderNo() {
        return mchOrderNo;
    }
}
