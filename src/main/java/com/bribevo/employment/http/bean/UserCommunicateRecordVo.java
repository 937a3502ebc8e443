/*
 * Holds one read-only communication record row whose fields have getters and no setters.
 * Placeholder instances made by DemoDataProvider have every field null.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

/**
 * 沟通记录
 */
public class UserCommunicateRecordVo implements Serializable {

    private Long id;
    private String userName;
    private String tag;
    private String title;
    private String summary;

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }
}
