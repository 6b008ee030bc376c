/*
 * Write-only request body for a rating: order id, level, score, free text, remarks and a list of
 * labels. It is built through setters only and has no getters. Unset int fields default to 0 and
 * unset references stay null, so a list that is never set is sent as null rather than empty.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.util.ArrayList;

/**
 * 订单评价参数
 */
public class SendACarBean {
    private String orderId;
    private int level;
    private int score;
    private String content;
    private String remarks;
    private ArrayList<EvaluateLabelListBean> evaluateLabelList;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setEvaluateLabelList(ArrayList<EvaluateLabelListBean> evaluateLabelList) {
        this.evaluateLabelList = evaluateLabelList;
    }

    /**
     * Label entry whose name and config id are fixed by the constructor and have no accessors.
     */
    public static class EvaluateLabelListBean {
        private String name;
        private String evaluateConfigId;

        public EvaluateLabelListBean(String name, String evaluateConfigId) {
            this.name = name;
            this.evaluateConfigId = evaluateConfigId;
        }
    }
}
