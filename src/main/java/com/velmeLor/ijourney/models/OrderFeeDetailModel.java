package com.velmeLor.ijourney.models;

/**
 * One fee line holding name, value and flag, all as strings.
 */
public class OrderFeeDetailModel {
    public String name;
    public String value;
    public String flag;
}
