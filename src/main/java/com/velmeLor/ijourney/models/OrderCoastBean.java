package com.velmeLor.ijourney.models;

import java.util.List;

/**
 * Response with its own code and msg fields and a list of OrderCarType entries.
 */
public class OrderCoastBean {
    public String code;
    public String msg;
    public List<OrderCarType> data;
}
