/*
 * Models one article with getters for every field except cid. Setters exist only for id, title and
 * content, so a partial article can also be built in code.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

/**
 * 文章（通知、政策、活动、资讯）
 *
 * One article of IArticleService: a row of the article lists and the body of the detail page.
 * content is HTML. The three counters are primitive, so an absent value reads as 0, which the
 * lists show as the label text (点赞 / 评论).
 */
public class ArticleVo implements Serializable {

    /**
     * Fixed, so serialized copies still read back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long, so a missing id stays null; unboxing it without a null check throws.
     */
    private Long id;//文章id，详情页参数 articleId
    private Integer cid;//分类id
    private String title;//标题
    private String userName;//作者
    private String tag;//标签
    private String content;//内容（HTML）
    private String imageInput;//封面图地址
    private int praise;//点赞数
    private int comment;//评论数
    private int visit;//阅读量

    /**
     * Placeholder articles from DemoDataProvider come from this constructor: every object field is
     * null and every counter is 0.
     */
    public ArticleVo() {
    }

    public int getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getImageInput() {
        return imageInput;
    }

    public int getPraise() {
        return praise;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public int getVisit() {
        return visit;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
