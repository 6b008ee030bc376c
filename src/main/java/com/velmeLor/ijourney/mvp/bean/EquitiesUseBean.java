/*
 * Immutable title and content pair, set only by the constructor.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 会员权益说明
 */
public class EquitiesUseBean {
    private String title;
    private String content;

    public EquitiesUseBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
