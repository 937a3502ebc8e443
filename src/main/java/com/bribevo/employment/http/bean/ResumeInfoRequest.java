/*
 * Holds the resume fields sent with a request, using plain getters and setters and no checks or
 * conversions, and every field starts as null. Several fields that ResumeInfoVo holds as Integer
 * codes are Strings here: education, jobState, jobType, marriageStatus and workYears. A value
 * moving between the two classes must therefore be parsed or formatted by the caller.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

public class ResumeInfoRequest implements Serializable {
    private String education;
    private String educationExperience;
    /**
     * id and uid are Long and stay null until set, and nothing in this class requires either of
     * them.
     */
    private Long id;
    private String introduce;
    /**
     * jobCategory and jobCity are plain Strings. ResumeInfoVo keeps them as Strings too but adds
     * separate jobCategoryName and jobCityName fields that this class lacks.
     */
    private String jobCategory;
    private String jobCity;
    private String jobLinkPhone;
    private String jobState;
    private String jobType;
    private String marriageStatus;
    /**
     * resumeNo is stored exactly as given, and no format or uniqueness rule is enforced here.
     */
    private String resumeNo;
    private String selfEvaluation;
    private Long uid;
    private String workYears;

    public String getEducation() {
        return education;
    }

    public String getEducationExperience() {
        return educationExperience;
    }

    public Long getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public String getJobCity() {
        return jobCity;
    }

    public String getJobLinkPhone() {
        return jobLinkPhone;
    }

    public String getJobState() {
        return jobState;
    }

    public String getJobType() {
        return jobType;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public String getResumeNo() {
        return resumeNo;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    public Long getUid() {
        return uid;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducationExperience(String educationExperience) {
        this.educationExperience = educationExperience;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public void setJobLinkPhone(String jobLinkPhone) {
        this.jobLinkPhone = jobLinkPhone;
    }

    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public void setResumeNo(String resumeNo) {
        this.resumeNo = resumeNo;
    }

    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }
}
