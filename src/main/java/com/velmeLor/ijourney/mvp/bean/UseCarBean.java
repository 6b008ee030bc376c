/*
 * Immutable list item made of an int image value, a title and body text, all fixed by its single
 * constructor and read back through getters.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * 用车页服务说明项
 */
public class UseCarBean {
    private int img;
    private String title;
    private String content;

    public UseCarBean(int img, String title, String content) {
        this.img = img;
        this.title = title;
        this.content = content;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
