/*
 * Holds the payment state as a primitive int, which reads 0 when unset.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 支付状态
 */
public class QueryPaymentModel implements Serializable {
    private int state;

    public int getState() {
        return state;
    }
}
