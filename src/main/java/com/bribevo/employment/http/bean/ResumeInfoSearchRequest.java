/*
 * Carries resume search input: every field of ResumeInfoRequest with the same types, plus more
 * resume fields, a keywords String and the ints limit and page. Nothing in the class applies any
 * of them; it only stores and returns what callers set. The Strings and the Longs id and uid start
 * as null. Age, sex, limit and page are primitive ints that start at 0, so an unset int cannot be
 * told apart from an explicit 0.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

public class ResumeInfoSearchRequest implements Serializable {

    /**
     * age is an int, so it can never be null, and a request that never sets it carries 0.
     */
    private int age;
    private String avatar;
    private String education;
    private String educationExperience;
    private String hopeSalary;
    private Long id;
    private String introduce;
    private String jobCategory;
    private String jobCity;
    /**
     * jobCityName sits beside jobCity, and nothing keeps the two consistent, so each must be set
     * on its own.
     */
    private String jobCityName;
    private String jobLinkPhone;
    private String jobState;
    private String jobType;
    /**
     * keywords is only stored here. How it is matched is decided by whatever code reads it.
     */
    private String keywords;
    private String marriageStatus;
    private String nickname;
    private String projectExperience;
    private String resumeNo;
    private String selfEvaluation;
    /**
     * sex is an int here, as in ResumeInfoVo, and reads 0 when never set.
     */
    private int sex;
    private Long uid;
    private String workYears;
    /**
     * limit and page start at 0, and their setters accept any int, including 0 and negatives. Any
     * range check belongs to the code that reads them.
     */
    private int limit;
    private int page;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEducation() {
        return education;
    }

    public String getEducationExperience() {
        return educationExperience;
    }

    public String getHopeSalary() {
        return hopeSalary;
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

    public String getJobCityName() {
        return jobCityName;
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

    public String getKeywords() {
        return keywords;
    }

    public int getLimit() {
        return limit;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPage() {
        return page;
    }

    public String getProjectExperience() {
        return projectExperience;
    }

    public String getResumeNo() {
        return resumeNo;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    public int getSex() {
        return sex;
    }

    public Long getUid() {
        return uid;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducationExperience(String educationExperience) {
        this.educationExperience = educationExperience;
    }

    public void setHopeSalary(String hopeSalary) {
        this.hopeSalary = hopeSalary;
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

    public void setJobCityName(String jobCityName) {
        this.jobCityName = jobCityName;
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

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProjectExperience(String projectExperience) {
        this.projectExperience = projectExperience;
    }

    public void setResumeNo(String resumeNo) {
        this.resumeNo = resumeNo;
    }

    public void setSelfEvaluation(String selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }
}
