/*
 * Plain response holder with a code, a message, and data kept as a string.
 */
package com.velmeLor.ijourney.models;

public class OrderTakeBean {
    public String code;
    public String data;
    public String msg;
}
