/*
 * Holds the user fields parsed from a Graph "me" reply. The nested Picture and Data classes follow
 * the reply's picture.data.url shape, and getAvatar flattens it.
 */
package com.pakhung.facebook.bean;

/**
 * Facebook Graph "me" 请求的结果（fields: id,email,first_name,last_name,picture,name）
 */
public final class FacebookUserInfoBean {
    private String id;
    private String name;
    private String email;
    private Picture picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Null when the reply has no picture or no data inside it.
     */
    public String getAvatar() {
        return picture == null || picture.data == null ? null : picture.data.url;
    }

    static final class Picture {
        Data data;
    }

    static final class Data {
        String url;
    }
}
