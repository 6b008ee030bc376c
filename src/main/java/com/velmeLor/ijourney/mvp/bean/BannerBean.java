/*
 * Mutable value object holding ten display values, four int and six String, filled either all at
 * once through the ten-argument constructor or field by field through its setters. Getters return
 * stored values unchanged, and no field is checked or derived.
 */
package com.velmeLor.ijourney.mvp.bean;

public class BannerBean {
    private int type;
    private int img;
    private String num;
    private String upgrade_vip;
    private String enjoy_value;


    /**
     * bus_number and integral are kept as Strings like the other text fields, so this class does
     * no numeric parsing or range check on them.
     */
    private String bus_number;
    private String integral;
    private String vip_name;
    private int arrows;
    private int color;

    /**
     * Leaves every int field at 0 and every String field null until the matching setter runs.
     */
    public BannerBean() {

    }

    /**
     * Arguments map one to one onto fields in this order: two ints, six Strings, two ints;
     * swapping two same-typed arguments still compiles but stores each value in the other's field.
     */
    public BannerBean(int type, int img, String num, String upgrade_vip, String enjoy_value, String bus_number, String integral, String vip_name, int arrows, int color) {
        this.type = type;
        this.img = img;
        this.num = num;
        this.upgrade_vip = upgrade_vip;
        this.enjoy_value = enjoy_value;
        this.bus_number = bus_number;
        this.integral = integral;
        this.vip_name = vip_name;
        this.arrows = arrows;
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUpgrade_vip() {
        return upgrade_vip;
    }

    public void setUpgrade_vip(String upgrade_vip) {
        this.upgrade_vip = upgrade_vip;
    }

    public String getEnjoy_value() {
        return enjoy_value;
    }

    public void setEnjoy_value(String enjoy_value) {
        this.enjoy_value = enjoy_value;
    }

    public String getBus_number() {
        return bus_number;
    }

    public void setBus_number(String bus_number) {
        this.bus_number = bus_number;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public int getArrows() {
        return arrows;
    }

    public void setArrows(int arrows) {
        this.arrows = arrows;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
