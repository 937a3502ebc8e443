/*
 * Holds one job category entry for a resume in a serializable bean: the category id and name,
 * salary start, end, mode and unit, the resumeId and the uid. Values are stored and returned
 * unchanged, and every field is null until set.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

public class ResumeJobCategoryRequest implements Serializable {
    /**
     * Fixed for the same reason as in ResumeJobCategoryAttrResultRequest: compatible changes keep
     * old serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * jobCategoryId is an Integer here but a String in JobInfoRequest, so values copied between
     * them need converting.
     */
    private Integer jobCategoryId;
    private String jobCategoryName;
    private Long resumeId;
    /**
     * The four salary fields match those in JobInfoRequest by name and type. No setter checks that
     * salaryStart is at most salaryEnd.
     */
    private Integer salaryEnd;
    private Integer salaryMode;
    private Integer salaryStart;
    private Integer salaryUnit;
    private Long uid;

    public Integer getId() {
        return id;
    }

    public Integer getJobCategoryId() {
        return jobCategoryId;
    }

    public String getJobCategoryName() {
        return jobCategoryName;
    }

    public Long getResumeId() {
        return resumeId;
    }

    public Integer getSalaryEnd() {
        return salaryEnd;
    }

    public Integer getSalaryMode() {
        return salaryMode;
    }

    public Integer getSalaryStart() {
        return salaryStart;
    }

    public Integer getSalaryUnit() {
        return salaryUnit;
    }

    public Long getUid() {
        return uid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJobCategoryId(Integer jobCategoryId) {
        this.jobCategoryId = jobCategoryId;
    }

    public void setJobCategoryName(String jobCategoryName) {
        this.jobCategoryName = jobCategoryName;
    }

    public void setResumeId(Long resumeId) {
        this.resumeId = resumeId;
    }

    public void setSalaryEnd(Integer salaryEnd) {
        this.salaryEnd = salaryEnd;
    }

    public void setSalaryMode(Integer salaryMode) {
        this.salaryMode = salaryMode;
    }

    public void setSalaryStart(Integer salaryStart) {
        this.salaryStart = salaryStart;
    }

    public void setSalaryUnit(Integer salaryUnit) {
        this.salaryUnit = salaryUnit;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
