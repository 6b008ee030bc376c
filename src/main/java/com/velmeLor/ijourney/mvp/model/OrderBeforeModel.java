/*
 * Generic whole response made of a code, a message and an untyped data value. Callers must check
 * and cast data themselves, because a wrong cast throws ClassCastException.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 通用返回：resCode 为 "0" 表示成功，data 由接口决定（如 Boolean）
 */
public class OrderBeforeModel implements Serializable {
    private String resCode;
    private String resMsg;
    private Object data;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public Object getData() {
        return data;
    }
}
