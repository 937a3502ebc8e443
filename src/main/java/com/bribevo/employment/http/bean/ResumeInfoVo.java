/*
 * Holds a view of one resume in a serializable bean that is built by setters and read by getters.
 * Many values come in pairs of a code and a display String: education with educationName, jobState
 * with jobStateName, marriageStatus with marriageStatusName, workYears with workYearsName, sex
 * with sexName, and jobCategory and jobCity with their Name fields. Nothing in the class keeps a
 * pair in step, so whoever sets one must set the other. The two authorization flags are boxed
 * Booleans behind primitive getters, each with one setter taking boolean and one taking Boolean.
 * Lists are stored and returned as the same references, without copying.
 */
package com.bribevo.employment.http.bean;

import com.bribevo.employment.adapter.jobCategory.CategoryConfigInfo;

import java.io.Serializable;
import java.util.List;

public class ResumeInfoVo implements Serializable {
    /**
     * age and sex are primitive ints, so unlike the Integer codes they read 0, not null, when
     * never set.
     */
    private int age;
    private String avatar;
    /**
     * Holds the very list passed to setCategoryConfigInfoList and is null until then.
     * getCategoryConfigInfoList hands back that same list, so edits to it change this object.
     */
    private List<CategoryConfigInfo> categoryConfigInfoList;
    /**
     * education, jobState, jobType, marriageStatus and workYears are Integer codes here, where
     * ResumeInfoRequest carries Strings of the same names. Copying between the two classes needs a
     * conversion, and an unset code reads as null.
     */
    private Integer education;
    private String educationExperience;
    private String educationName;
    /**
     * Boxed Boolean, but getEnterpriseAuth returns primitive boolean and reads the field as false
     * while it is null, as it is before any setter runs.
     */
    private Boolean isEnterpriseAuth;
    private String hopeSalary;
    private Long id;
    private String introduce;
    private String ipRegion;
    /**
     * The same rule applies here through getRealNameAuth: a null field reads as false.
     */
    private Boolean isRealNameAuth;
    private String jobCategory;
    private String jobCategoryName;
    private String jobCity;
    private String jobCityName;
    private String jobLinkPhone;
    private Integer jobState;
    private String jobStateName;
    private String jobSummary;
    /**
     * jobTags is a List<String> here, not the single String that JobInfoRequest uses, and it
     * starts as null rather than as an empty list.
     */
    private List<String> jobTags;
    private Integer jobType;
    private Integer marriageStatus;
    private String marriageStatusName;
    private String nation;
    private String nickname;
    private String projectExperience;
    private String resumeNo;
    private String selfEvaluation;
    private int sex;
    private String sexName;
    private Long uid;
    private Integer workYears;
    private String workYearsName;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<CategoryConfigInfo> getCategoryConfigInfoList() {
        return categoryConfigInfoList;
    }

    public Integer getEducation() {
        return education;
    }

    public String getEducationExperience() {
        return educationExperience;
    }

    public String getEducationName() {
        return educationName;
    }

    public boolean getEnterpriseAuth() {
        // The null test runs first, and && stops there, so unboxing isEnterpriseAuth never meets a
        // null and cannot throw.
        return isEnterpriseAuth != null && isEnterpriseAuth;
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

    public String getIpRegion() {
        return ipRegion;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public String getJobCategoryName() {
        return jobCategoryName;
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

    public Integer getJobState() {
        return jobState;
    }

    public String getJobStateName() {
        return jobStateName;
    }

    public String getJobSummary() {
        return jobSummary;
    }

    public List<String> getJobTags() {
        return jobTags;
    }

    public Integer getJobType() {
        return jobType;
    }

    public Integer getMarriageStatus() {
        return marriageStatus;
    }

    public String getMarriageStatusName() {
        return marriageStatusName;
    }

    public String getNation() {
        return nation;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProjectExperience() {
        return projectExperience;
    }

    public boolean getRealNameAuth() {
        // Same short-circuit as getEnterpriseAuth, so a missing value cannot reach the unboxing
        // step.
        return isRealNameAuth != null && isRealNameAuth;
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

    public String getSexName() {
        return sexName;
    }

    public Long getUid() {
        return uid;
    }

    public Integer getWorkYears() {
        return workYears;
    }

    public String getWorkYearsName() {
        return workYearsName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategoryConfigInfoList(List<CategoryConfigInfo> categoryConfigInfoList) {
        this.categoryConfigInfoList = categoryConfigInfoList;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public void setEducationExperience(String educationExperience) {
        this.educationExperience = educationExperience;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    /**
     * Java picks this overload for a primitive boolean argument, since matching it needs no
     * boxing. A Boolean argument or a null literal goes to setEnterpriseAuth(Boolean) instead.
     * This path can only store true or false, never null.
     */
    public void setEnterpriseAuth(boolean enterpriseAuth) {
        isEnterpriseAuth = enterpriseAuth;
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

    public void setIpRegion(String ipRegion) {
        this.ipRegion = ipRegion;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setJobCategoryName(String jobCategoryName) {
        this.jobCategoryName = jobCategoryName;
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

    public void setJobState(Integer jobState) {
        this.jobState = jobState;
    }

    public void setJobStateName(String jobStateName) {
        this.jobStateName = jobStateName;
    }

    public void setJobSummary(String jobSummary) {
        this.jobSummary = jobSummary;
    }

    public void setJobTags(List<String> jobTags) {
        this.jobTags = jobTags;
    }

    public void setJobType(Integer jobType) {
        this.jobType = jobType;
    }

    public void setMarriageStatus(Integer marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public void setMarriageStatusName(String marriageStatusName) {
        this.marriageStatusName = marriageStatusName;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProjectExperience(String projectExperience) {
        this.projectExperience = projectExperience;
    }

    /**
     * The same overload choice as for setEnterpriseAuth applies: primitive arguments land here,
     * and this path never stores null.
     */
    public void setRealNameAuth(boolean realNameAuth) {
        isRealNameAuth = realNameAuth;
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

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setWorkYears(Integer workYears) {
        this.workYears = workYears;
    }

    public void setWorkYearsName(String workYearsName) {
        this.workYearsName = workYearsName;
    }

    /**
     * Accepts null, which getEnterpriseAuth reads as false.
     */
    public void setEnterpriseAuth(Boolean enterpriseAuth) {
        isEnterpriseAuth = enterpriseAuth;
    }

    /**
     * As with setEnterpriseAuth(Boolean), getRealNameAuth reads a null here as false.
     */
    public void setRealNameAuth(Boolean realNameAuth) {
        isRealNameAuth = realNameAuth;
    }
}
