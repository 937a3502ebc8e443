/*
 * Holds the resume, category, attribute and value fields of one record in a serializable bean:
 * three Integer ids, the attribute name and value Strings, the resumeId and the uid. It only
 * stores and returns what callers set, and every field is null until set.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

public class ResumeJobCategoryAttrResultRequest implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across compatible class changes,
     * such as an added field, instead of Java computing a new one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * Each id is held beside its text: jobCategoryAttrId beside jobCategoryAttrName, and
     * jobCategoryAttrValueId beside jobCategoryAttrValue. Nothing here checks that they match.
     */
    private Integer jobCategoryAttrId;
    private String jobCategoryAttrName;
    private String jobCategoryAttrValue;
    private Integer jobCategoryAttrValueId;
    private Integer jobCategoryId;
    private Long resumeId;
    private Long uid;

    public Integer getId() {
        return id;
    }

    public Integer getJobCategoryAttrId() {
        return jobCategoryAttrId;
    }

    public String getJobCategoryAttrName() {
        return jobCategoryAttrName;
    }

    public String getJobCategoryAttrValue() {
        return jobCategoryAttrValue;
    }

    public Integer getJobCategoryAttrValueId() {
        return jobCategoryAttrValueId;
    }

    public Integer getJobCategoryId() {
        return jobCategoryId;
    }

    public Long getResumeId() {
        return resumeId;
    }

    public Long getUid() {
        return uid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJobCategoryAttrId(Integer jobCategoryAttrId) {
        this.jobCategoryAttrId = jobCategoryAttrId;
    }

    public void setJobCategoryAttrName(String jobCategoryAttrName) {
        this.jobCategoryAttrName = jobCategoryAttrName;
    }

    public void setJobCategoryAttrValue(String jobCategoryAttrValue) {
        this.jobCategoryAttrValue = jobCategoryAttrValue;
    }

    public void setJobCategoryAttrValueId(Integer jobCategoryAttrValueId) {
        this.jobCategoryAttrValueId = jobCategoryAttrValueId;
    }

    public void setJobCategoryId(Integer jobCategoryId) {
        this.jobCategoryId = jobCategoryId;
    }

    public void setResumeId(Long resumeId) {
        this.resumeId = resumeId;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
