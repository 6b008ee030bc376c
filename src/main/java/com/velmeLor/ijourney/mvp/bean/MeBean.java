/*
 * Holds one entry of a menu list: an int image, an optional Integer icon, a title, body text and
 * an int type that identifies the entry.
 */
package com.velmeLor.ijourney.mvp.bean;

/**
 * "我的"页面菜单项，type 为点击回传的类型
 */
public class MeBean {
    private int img;
    /**
     * Integer rather than int, so null can mean no icon, while img falls back to 0.
     */
    private Integer icon;
    private String title;
    private String content;
    private int type;

    public MeBean(int img, Integer icon, String title, String content, int type) {
        this.img = img;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.type = type;
    }

    /**
     * Short form: sets only title and type, leaving img at 0 and icon and content null.
     */
    public MeBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
