/*
 * Holds a temporary storage grant: an access key pair, a security token and a bucket name. The
 * class only exposes these fields through getters and never sets them.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * OSS 临时授权
 */
public class OssModel implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }
}
