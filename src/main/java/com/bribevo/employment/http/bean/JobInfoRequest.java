/*
 * Holds the fields of one job posting in a mutable, serializable bean that is filled and read only
 * through its paired getters and setters. No method checks, converts or copies a value, so a later
 * get returns exactly what was set, including null. Every field is a boxed type or a reference, so
 * a field never set reads as null rather than 0, and callers must guard before unboxing any
 * number.
 */
package com.bribevo.employment.http.bean;

import com.bribevo.employment.adapter.bean.UserAddress;

import java.io.Serializable;

public class JobInfoRequest implements Serializable {

    /**
     * id and uid are both Long and start as null, and nothing here ties one to the other or
     * requires either.
     */
    private Long id;
    private Integer age;
    private String content;
    private Integer edu;
    private String imgs;
    /**
     * jobCategoryId is a String here, while ResumeJobCategoryRequest holds a jobCategoryId as
     * Integer. Moving a value between the two classes needs an explicit conversion.
     */
    private String jobCategoryId;
    private String jobCategoryName;
    /**
     * imgs, jobTags and welfareTags are each held as one String, and this class neither splits nor
     * parses them.
     */
    private String jobTags;
    private Integer jobType;
    private String linkMan;
    private String linkPhone;
    private Integer personNum;
    /**
     * No setter compares salaryStart with salaryEnd, so a start above the end, or a range with one
     * bound null, is stored as given.
     */
    private Integer salaryEnd;
    private Integer salaryMode;
    private Integer salaryStart;
    private Integer salaryUnit;
    private String settlementMode;
    private Integer sex;
    private String title;
    private Long uid;
    private String welfareTags;
    /**
     * Holds the UserAddress reference passed to setJobUserAddress, not a copy. Changes later made
     * through that object show through getJobUserAddress.
     */
    private UserAddress jobUserAddress;

    public Integer getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public Integer getEdu() {
        return edu;
    }

    public Long getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public String getJobCategoryId() {
        return jobCategoryId;
    }

    public String getJobCategoryName() {
        return jobCategoryName;
    }

    public String getJobTags() {
        return jobTags;
    }

    public Integer getJobType() {
        return jobType;
    }

    public UserAddress getJobUserAddress() {
        return jobUserAddress;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public Integer getPersonNum() {
        return personNum;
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

    public String getSettlementMode() {
        return settlementMode;
    }

    public Integer getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public Long getUid() {
        return uid;
    }

    public String getWelfareTags() {
        return welfareTags;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEdu(Integer edu) {
        this.edu = edu;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setJobCategoryId(String jobCategoryId) {
        this.jobCategoryId = jobCategoryId;
    }

    public void setJobCategoryName(String jobCategoryName) {
        this.jobCategoryName = jobCategoryName;
    }

    public void setJobTags(String jobTags) {
        this.jobTags = jobTags;
    }

    public void setJobType(Integer jobType) {
        this.jobType = jobType;
    }

    public void setJobUserAddress(UserAddress jobUserAddress) {
        this.jobUserAddress = jobUserAddress;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setPersonNum(Integer personNum) {
        this.personNum = personNum;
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

    public void setSettlementMode(String settlementMode) {
        this.settlementMode = settlementMode;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setWelfareTags(String welfareTags) {
        this.welfareTags = welfareTags;
    }
}
