/*
 * Immutable holder for one banner page; the title is fixed when it is built and can only be read
 * back.
 */
package com.bribevo.employment.adapter.banner;

/**
 * 轮播图的一页：只有标题
 */
public class CustomViewsInfo {

    private final String title;

    public CustomViewsInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
