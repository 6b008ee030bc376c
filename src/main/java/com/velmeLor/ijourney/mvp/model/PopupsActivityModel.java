/*
 * Holds a home-page popup: the image URL to show and the link URL it points to.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 首页弹窗活动
 */
public class PopupsActivityModel implements Serializable {
    private String ossImgUrl;
    private String linkUrl;

    public String getOssImgUrl() {
        return ossImgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
