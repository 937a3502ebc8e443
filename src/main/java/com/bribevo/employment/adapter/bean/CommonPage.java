package com.bribevo.employment.adapter.bean;

/**
 * 分页信息公共部分
 *
 * The paging fields every page response carries. The rows themselves are declared by each
 * subclass as its own typed field named list (CollectionPage, JobInfoPage, ...), so this class
 * holds no list: Gson would refuse a subclass that declares a second field named list.
 */
public class CommonPage {

    private Integer page;//当前页码，从 1 开始
    private Integer limit;//每页条数
    private Integer totalPage;//总页数
    private Long total;//总条数

    public CommonPage() {
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPage() {
        return page;
    }

    public Long getTotal() {
        return total;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
