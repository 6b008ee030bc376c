package com.velmeLor.ijourney.models;

/**
 * Envelope of every answer: {code, msg, data}. Subclasses add their own data field.
 */
public class BaseNetResponseModel {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
