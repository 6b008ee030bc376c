/*
 * Read-only Serializable description of the latest release: version string, detail text, download
 * URL and an int force flag. The values of that flag are not interpreted here.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 最新版本信息
 */
public class AppVersionsModel implements Serializable {
    private String version;
    //更新内容
    private String detail;
    private String downloadUrl;
    //是否强制更新
    private int forceType;

    public String getVersion() {
        return version;
    }

    public String getDetail() {
        return detail;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceType() {
        return forceType;
    }
}
