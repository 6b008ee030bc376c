/*
 * Holds a name, a question id and a question title as a Serializable value; the constructor sets
 * all three, and there is no no-argument constructor.
 */
package com.velmeLor.ijourney.mvp.bean;

import java.io.Serializable;

public class ServiceBean implements Serializable {
    private String name;
    private String serviceQuestionId;

    public String getServiceQuestionTitle() {
        return serviceQuestionTitle;
    }

    public void setServiceQuestionTitle(String serviceQuestionTitle) {
        this.serviceQuestionTitle = serviceQuestionTitle;
    }

    /**
     * Declared after its accessors, but the constructor sets it like the other two fields.
     */
    private String serviceQuestionTitle;

    public ServiceBean(String name, String serviceQuestionId, String serviceQuestionTitle) {
        this.name = name;
        this.serviceQuestionId = serviceQuestionId;
        this.serviceQuestionTitle = serviceQuestionTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceQuestionId() {
        return serviceQuestionId;
    }

    public void setServiceQuestionId(String serviceQuestionId) {
        this.serviceQuestionId = serviceQuestionId;
    }
}
