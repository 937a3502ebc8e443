/*
 * Holds one job category's id and name together with a salary name and an attribute value. The
 * values are set through the four-argument constructor or the setters.
 */
package com.bribevo.employment.adapter.jobCategory;

public class CategoryConfigInfo {

    /**
     * Boxed, so an unset id is null rather than 0.
     */
    private Integer jobCategoryId;
    private String jobCategoryName;
    private String salaryName;
    private String jobCategoryAttrValue;

    public CategoryConfigInfo(Integer jobCategoryId, String jobCategoryName, String salaryName, String jobCategoryAttrValue) {
        this.jobCategoryId = jobCategoryId;
        this.jobCategoryName = jobCategoryName;
        this.salaryName = salaryName;
        this.jobCategoryAttrValue = jobCategoryAttrValue;
    }

    public String getJobCategoryAttrValue() {
        return jobCategoryAttrValue;
    }

    public Integer getJobCategoryId() {
        return jobCategoryId;
    }

    public String getJobCategoryName() {
        return jobCategoryName;
    }

    public String getSalaryName() {
        return salaryName;
    }

    public void setJobCategoryAttrValue(String jobCategoryAttrValue) {
        this.jobCategoryAttrValue = jobCategoryAttrValue;
    }

    public void setJobCategoryId(Integer jobCategoryId) {
        this.jobCategoryId = jobCategoryId;
    }

    public void setJobCategoryName(String jobCategoryName) {
        this.jobCategoryName = jobCategoryName;
    }

    public void setSalaryName(String salaryName) {
        this.salaryName = salaryName;
    }

    /**
     * Leaves all four fields null until the setters are called.
     */
    public CategoryConfigInfo() {}
}
