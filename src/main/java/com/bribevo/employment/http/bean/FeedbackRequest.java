/*
 * Carries the two text fields of a feedback submission. The two-argument constructor is the only
 * way to set contact, and only content can be read or changed afterwards.
 */
package com.bribevo.employment.http.bean;

/**
 * 意见反馈
 *
 * Body of IUniversal.saveFeedback: how to reach the user and what they wrote.
 */
public class FeedbackRequest {

    private String contact;//联系方式
    private String content;//反馈内容

    public FeedbackRequest() {
    }

    public FeedbackRequest(String contact, String content) {
        this.contact = contact;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
