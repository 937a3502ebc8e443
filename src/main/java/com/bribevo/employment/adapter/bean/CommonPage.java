/*
 * Paging counters shared by every page response. Only deserialization fills them, because the
 * class has no getters or setters.
 */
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
}
