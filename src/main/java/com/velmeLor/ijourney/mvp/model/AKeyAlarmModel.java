/*
 * Read-only Serializable response with a single phone number string exposed through a getter.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 客服电话
 */
public class AKeyAlarmModel implements Serializable {
    //统一客服电话
    private String unifiedPhone;

    public String getUnifiedPhone() {
        return unifiedPhone;
    }
}
