/*
 * Holds the values returned after login: key, login type, token, user id, phone and nickname. They
 * are set and read through plain accessors.
 */
package com.bribevo.employment.adapter.entity;

/**
 * 登陆后返回信息
 *
 */
public class LoginInfo {

    private String key;
    private String type;//登陆类型
    private String token;//标识
    private Long uid;//用户ID
    private String phone;//手机号
    private String nikeName;//用户昵称

    public String getKey() {
        return key;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public Long getUid() {
        return uid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Unlike the other setters, setToken returns this, so the call can be chained.
     */
    public LoginInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
