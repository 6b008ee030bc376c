/*
 * Read-only Serializable whole cost response: result code, message, tracer id and a data block
 * holding the prepaid and discount amounts as ints.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 订单费用（整包返回）
 */
public class OrderCostModel implements Serializable {
    private String resCode;
    private String resMsg;
    private String tracerId;
    private DataBean data;

    public String getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getTracerId() {
        return tracerId;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Both amounts are primitive ints, so an absent value reads as 0; data itself is null when
     * absent.
     */
    public static class DataBean implements Serializable {
        //预付金额（分）
        private int preOrderAmount;
        //优惠金额
        private int preferentialAmount;

        public int getPreOrderAmount() {
            return preOrderAmount;
        }

        public int getPreferentialAmount() {
            return preferentialAmount;
        }
    }
}
