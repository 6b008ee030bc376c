/*
 * Immutable list item that pairs a display name with an int image value, both fixed at
 * construction.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 支付方式列表项
 */
public class RechargeBean {
    private String typename;
    private int img;

    public RechargeBean(String typename, int img) {
        this.typename = typename;
        this.img = img;
    }

    public String getTypename() {
        return typename;
    }

    public int getImg() {
        return img;
    }
}
