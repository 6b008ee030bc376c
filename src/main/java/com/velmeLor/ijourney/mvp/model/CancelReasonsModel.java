/*
 * Read-only Serializable pair of an id and a reason text, exposed through getters only.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 取消原因
 */
public class CancelReasonsModel implements Serializable {
    private String id;
    private String reason;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
