/*
 * Read-only Serializable rating level with a name and a list of labels, each holding a name and a
 * config id. Those two values match the constructor arguments of
 * SendACarBean.EvaluateLabelListBean, so a chosen label can be copied straight into a rating
 * request.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评价等级及标签
 */
public class EvaluatesModel implements Serializable {
    private int level;
    private String name;
    private List<EvaluateLabelListBean> evaluateLabelList;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public List<EvaluateLabelListBean> getEvaluateLabelList() {
        return evaluateLabelList;
    }

    public static class EvaluateLabelListBean implements Serializable {
        private String name;
        private String evaluateConfigId;

        public String getName() {
            return name;
        }

        public String getEvaluateConfigId() {
            return evaluateConfigId;
        }
    }
}
