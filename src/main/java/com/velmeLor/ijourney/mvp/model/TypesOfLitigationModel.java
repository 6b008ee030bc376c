/*
 * Holds one complaint category: a title and the question labels that belong to it.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 投诉类型
 */
public class TypesOfLitigationModel implements Serializable {
    private String title;
    private List<QuestionLabelListBean> questionLabelList;

    public String getTitle() {
        return title;
    }

    public List<QuestionLabelListBean> getQuestionLabelList() {
        return questionLabelList;
    }

    /**
     * Besides id, name and question id, the label has a public select field that callers set
     * directly. It starts false, has no getter, and is written along with the rest when the object
     * is serialized, since it is not transient.
     */
    public static class QuestionLabelListBean implements Serializable {
        private String id;
        private String name;
        private String serviceQuestionId;
        //是否选中（本地）
        public boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getServiceQuestionId() {
            return serviceQuestionId;
        }
    }
}
