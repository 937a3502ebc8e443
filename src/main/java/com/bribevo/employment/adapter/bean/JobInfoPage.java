/*
 * Typed page of job postings: the paging counters come from CommonPage, and deserialization fills
 * list, which getList reads back.
 */
package com.bribevo.employment.adapter.bean;

import com.bribevo.employment.adapter.entity.JobInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位信息分页
 *
 * Response page of IJobService.listJobs and listUserJobs. The paging fields come from CommonPage.
 */
public class JobInfoPage extends CommonPage {

    /**
     * Starts empty, so getList is non-null unless the response or setList puts null in it.
     */
    private List<JobInfoVo> list = new ArrayList<>();

    public JobInfoPage() {
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes show up in this page.
     */
    public List<JobInfoVo> getList() {
        return list;
    }
}
