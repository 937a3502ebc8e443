/*
 * Holds one page of articles on top of the shared paging fields.
 */
package com.bribevo.employment.http.bean;

import com.bribevo.employment.adapter.bean.CommonPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章分页
 *
 * Response page of IArticleService.listArticlesByCategory. The paging fields come from CommonPage.
 */
public class ArticlePage extends CommonPage {

    /**
     * Starts empty, so getList is non-null unless the response or setList puts null in it.
     */
    private List<ArticleVo> list = new ArrayList<>();

    public ArticlePage() {
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add to it change this page.
     */
    public List<ArticleVo> getList() {
        return list;
    }
}
