/*
 * Mutable filter object that the caller fills through setters and sends as a request body. page
 * and limit start at the first page of 10 rows. Only four of the filters have getters, and
 * province and keywords can be set but not read back.
 */
package com.bribevo.employment.adapter.bean;

import java.io.Serializable;

/**
 * 岗位搜索条件
 *
 * Body of IJobService.listJobs and listUserJobs. Every filter is optional: null leaves it out.
 * jobCategoryId may hold several ids joined by commas (a trailing comma included, as the job list
 * page sends "3,7,"). page counts from 1.
 */
public class JobInfoSearchRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive ints, so page and limit are never null, unlike the Integer and String filters,
     * which stay null when unset.
     */
    private int page = 1;//页码
    private int limit = 10;//每页条数
    private Integer status;//状态：1 正在招，0 审核中，3 已招满；null 为全部
    private String jobProvince;//省份名称
    private String jobCityName;//城市名称
    private String jobCategoryId;//工种id，逗号分隔
    private String jobTags;//标签
    private String keywords;//关键字

    public JobInfoSearchRequest() {
    }

    public String getJobCategoryId() {
        return jobCategoryId;
    }

    public String getJobCityName() {
        return jobCityName;
    }

    public String getJobTags() {
        return jobTags;
    }

    public Integer getStatus() {
        return status;
    }

    public void setJobCategoryId(String jobCategoryId) {
        this.jobCategoryId = jobCategoryId;
    }

    public void setJobCityName(String jobCityName) {
        this.jobCityName = jobCityName;
    }

    public void setJobProvince(String jobProvince) {
        this.jobProvince = jobProvince;
    }

    public void setJobTags(String jobTags) {
        this.jobTags = jobTags;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        // There is no range check, so a value below 1 is stored as given.
        this.page = page;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
