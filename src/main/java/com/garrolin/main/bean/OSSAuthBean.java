/*
 * Holds the access key id, key secret, expiration text and security token of an OSS authorization.
 * There are no setters or constructor arguments here, so the fields stay null until filled from
 * outside.
 */
package com.garrolin.main.bean;

/**
 * 阿里OSS授权对象
 */
public final class OSSAuthBean {

    private String accessKeyId;
    private String accessKeySecret;
    private String expiration;
    private String securityToken;

    public final String getAccessKeyId() {
        return this.accessKeyId;
    }

    public final String getAccessKeySecret() {
        return this.accessKeySecret;
    }

    public final String getExpiration() {
        return this.expiration;
    }

    public final String getSecurityToken() {
        return this.securityToken;
    }
}
