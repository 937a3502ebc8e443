/*
 * Holds the display fields of one message list row: the sender, a title and summary, an unread
 * count and a time string. avatar can be read but has no setter; every other field has both a
 * getter and a setter.
 */
package com.bribevo.employment.http.bean;

/**
 * 消息列表项
 */
public class MessageInfo {

    private Integer id;
    private String name;
    private String avatar;
    private String title;
    private String summary;
    /**
     * Integer, so a row with no count gives null rather than 0.
     */
    private Integer msgNum;
    /**
     * Kept as text exactly as supplied; nothing here parses it as a date.
     */
    private String msgTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(Integer msgNum) {
        this.msgNum = msgNum;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }
}
