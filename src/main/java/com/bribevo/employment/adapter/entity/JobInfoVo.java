/*
 * Carries one job posting: ids, title and description, city, requirements, salary range,
 * headcount, tags, contact details, location, category, status and flags. Many coded values are
 * paired with a ready-made display name string. The object moves between Android components as a
 * Parcel. writeToParcel and the Parcel constructor share one fixed field order and encoding: a
 * presence byte for each boxed number, a three-state byte for each Boolean, string lists, and a
 * nested UserAddress parcel. The four related objects user, jobCategory, jobSystemCity and
 * userJobRecord are never written to the parcel, so a copy rebuilt from a parcel has them all
 * null. Getters and setters hand the stored references in and out directly.
 */
package com.bribevo.employment.adapter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bribevo.employment.adapter.bean.JobCategory;
import com.bribevo.employment.adapter.bean.SystemCity;
import com.bribevo.employment.adapter.bean.UserAddress;
import com.bribevo.employment.http.bean.UserJobRecordVo;

import java.util.List;

/**
 * 职位信息实体VO
 *
 */
public class JobInfoVo implements Parcelable {

    /**
     * id is a Long record key, while jobId is a separate string identifier. Both are parcelled
     * independently.
     */
    private Long id;//ID
    private String jobId;//职位ID
    private Long uid;//用户ID
    private String title;// 职位标题
    private String content;// 职位介绍
    /**
     * Coded values such as jobCity, sex, age and edu each sit beside a matching *Name string. The
     * two halves are set and parcelled independently, and no code here keeps them in step.
     */
    private Integer jobCity;//城市ID
    private String jobCityName;
    private Integer sex;//性别
    private String sexName;
    private Integer age;//年龄
    private String ageName;
    private Integer edu;//学历要求
    private String eduName;
    /**
     * The salary mode, unit, start and end are four boxed ints parcelled back to back with no
     * string between them, so their order in both methods must match exactly.
     */
    private Integer salaryMode;// 薪资模式
    private Integer salaryUnit;// 薪资单位
    private Integer salaryStart;//薪资起始
    private Integer salaryEnd;// 薪资结束
    private String salaryName;
    private String settlementMode;// 结算方式
    private String settlementModeName;
    private Integer personNum;// 招聘人数
    private String personNumName;
    /**
     * Tags, welfare tags and keywords are each held twice, as a single string and as a list. Both
     * forms are parcelled and are not derived from one another here.
     */
    private String jobTags;//标签
    private List<String> jobTagsList;//标签
    private String welfareTags;//职位福利 标签
    private List<String> welfareTagsList;//职位福利 标签
    private String keywords;//关键字
    private List<String> keywordsList;//关键字
    /**
     * jobAddress is a numeric reference, while jobUserAddress holds a full address object that is
     * parcelled as a nested Parcelable.
     */
    private Long jobAddress;// 工作地址
    private String linkPhone;// 联系电话
    private String linkMan;// 联系人
    private UserAddress jobUserAddress;
    private String imgs;// 照片展示
    private String jobLng;// 工作经度
    private String jobLat;// 工作纬度
    private String jobCategoryId;// 职位类型id
    private String jobCategoryName;
    private String publishTime;// 发布时间
    private Integer status;// 申请状态
    private String statusName;
    private Integer jobType;// 工种
    private Boolean isExigence; // 是否紧急招聘
    private Boolean isRecommend; // 是否推荐
    private Boolean isDel;// 是否删除

    /*关联实体*/
    private User user;//用户信息
    private JobCategory jobCategory;// 职位类型
    private SystemCity jobSystemCity;//城市
    private UserJobRecordVo userJobRecord;//是否被用户申请职位


    /**
     * Leaves every field null until the setters fill it.
     */
    public JobInfoVo() {
    }

    /**
     * Rebuilds the job in the exact order writeToParcel used. Example: salaryMode null with
     * salaryUnit 3 arrives as the bytes 0, 1, 3. The first 0 skips readInt, so the next presence
     * byte is read as the unit's marker.
     */
    protected JobInfoVo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        jobId = in.readString();
        if (in.readByte() == 0) {
            uid = null;
        } else {
            uid = in.readLong();
        }
        title = in.readString();
        content = in.readString();
        if (in.readByte() == 0) {
            jobCity = null;
        } else {
            jobCity = in.readInt();
        }
        jobCityName = in.readString();
        if (in.readByte() == 0) {
            sex = null;
        } else {
            sex = in.readInt();
        }
        sexName = in.readString();
        if (in.readByte() == 0) {
            age = null;
        } else {
            age = in.readInt();
        }
        ageName = in.readString();
        if (in.readByte() == 0) {
            edu = null;
        } else {
            edu = in.readInt();
        }
        eduName = in.readString();
        if (in.readByte() == 0) {
            salaryMode = null;
        } else {
            salaryMode = in.readInt();
        }
        if (in.readByte() == 0) {
            salaryUnit = null;
        } else {
            salaryUnit = in.readInt();
        }
        if (in.readByte() == 0) {
            salaryStart = null;
        } else {
            salaryStart = in.readInt();
        }
        if (in.readByte() == 0) {
            salaryEnd = null;
        } else {
            salaryEnd = in.readInt();
        }
        salaryName = in.readString();
        settlementMode = in.readString();
        settlementModeName = in.readString();
        if (in.readByte() == 0) {
            personNum = null;
        } else {
            personNum = in.readInt();
        }
        personNumName = in.readString();
        jobTags = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        jobTagsList = in.createStringArrayList();
        welfareTags = in.readString();
        welfareTagsList = in.createStringArrayList();
        keywords = in.readString();
        keywordsList = in.createStringArrayList();
        if (in.readByte() == 0) {
            jobAddress = null;
        } else {
            jobAddress = in.readLong();
        }
        linkPhone = in.readString();
        linkMan = in.readString();
        // The UserAddress class loader lets Parcel find UserAddress.CREATOR for the nested object.
        // A null address is written as a marker and read back as null.
        jobUserAddress = in.readParcelable(UserAddress.class.getClassLoader());
        imgs = in.readString();
        jobLng = in.readString();
        jobLat = in.readString();
        jobCategoryId = in.readString();
        jobCategoryName = in.readString();
        publishTime = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        statusName = in.readString();
        if (in.readByte() == 0) {
            jobType = null;
        } else {
            jobType = in.readInt();
        }
        // Each flag byte decodes as 0 to null, 1 to true and anything else to false, matching the
        // 0/1/2 encoding used on write.
        byte tmpIsExigence = in.readByte();
        isExigence = tmpIsExigence == 0 ? null : tmpIsExigence == 1;
        byte tmpIsRecommend = in.readByte();
        isRecommend = tmpIsRecommend == 0 ? null : tmpIsRecommend == 1;
        byte tmpIsDel = in.readByte();
        isDel = tmpIsDel == 0 ? null : tmpIsDel == 1;
    }



    /**
     * Android uses this public static CREATOR to rebuild JobInfoVo objects and arrays from a
     * parcel.
     */
    public static final Creator<JobInfoVo> CREATOR = new Creator<JobInfoVo>() {
        @Override
        public JobInfoVo createFromParcel(Parcel in) {
            return new JobInfoVo(in);
        }

        @Override
        public JobInfoVo[] newArray(int size) {
            return new JobInfoVo[size];
        }
    };

    public Integer getAge() {
        return age;
    }

    public String getAgeName() {
        return ageName;
    }

    public String getContent() {
        return content;
    }

    /**
     * The three flag getters return a Boolean that may be null. Unboxing it directly in a
     * condition throws NullPointerException.
     */
    public Boolean getDel() {
        return isDel;
    }

    public Integer getEdu() {
        return edu;
    }

    public String getEduName() {
        return eduName;
    }

    public Boolean getExigence() {
        return isExigence;
    }

    public Long getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public Long getJobAddress() {
        return jobAddress;
    }

    public JobCategory getJobCategory() {
        return jobCategory;
    }

    public String getJobCategoryId() {
        return jobCategoryId;
    }

    public String getJobCategoryName() {
        return jobCategoryName;
    }

    public Integer getJobCity() {
        return jobCity;
    }

    public String getJobCityName() {
        return jobCityName;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobLat() {
        return jobLat;
    }

    public String getJobLng() {
        return jobLng;
    }

    public SystemCity getJobSystemCity() {
        return jobSystemCity;
    }

    public String getJobTags() {
        return jobTags;
    }

    /**
     * The list getters return the stored list itself, so changes made by the caller show up in
     * this object and in its next parcel.
     */
    public List<String> getJobTagsList() {
        return jobTagsList;
    }

    public UserAddress getJobUserAddress() {
        return jobUserAddress;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<String> getKeywordsList() {
        return keywordsList;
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

    public String getPersonNumName() {
        return personNumName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public Boolean getRecommend() {
        return isRecommend;
    }

    public Integer getSalaryEnd() {
        return salaryEnd;
    }

    public Integer getSalaryMode() {
        return salaryMode;
    }

    public String getSalaryName() {
        return salaryName;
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

    public String getSettlementModeName() {
        return settlementModeName;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSexName() {
        return sexName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getJobType() {
        return jobType;
    }

    public String getTitle() {
        return title;
    }

    public Long getUid() {
        return uid;
    }

    /**
     * user, jobCategory, jobSystemCity and userJobRecord return null on an instance created from a
     * parcel, because they are never parcelled.
     */
    public User getUser() {
        return user;
    }

    public UserJobRecordVo getUserJobRecord() {
        return userJobRecord;
    }

    public String getWelfareTags() {
        return welfareTags;
    }

    public List<String> getWelfareTagsList() {
        return welfareTagsList;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAgeName(String ageName) {
        this.ageName = ageName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDel(Boolean del) {
        isDel = del;
    }

    public void setEdu(Integer edu) {
        this.edu = edu;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public void setExigence(Boolean exigence) {
        isExigence = exigence;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setJobAddress(Long jobAddress) {
        this.jobAddress = jobAddress;
    }

    public void setJobCategory(JobCategory jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setJobCategoryId(String jobCategoryId) {
        this.jobCategoryId = jobCategoryId;
    }

    public void setJobCategoryName(String jobCategoryName) {
        this.jobCategoryName = jobCategoryName;
    }

    public void setJobCity(Integer jobCity) {
        this.jobCity = jobCity;
    }

    public void setJobCityName(String jobCityName) {
        this.jobCityName = jobCityName;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobLat(String jobLat) {
        this.jobLat = jobLat;
    }

    public void setJobLng(String jobLng) {
        this.jobLng = jobLng;
    }

    public void setJobSystemCity(SystemCity jobSystemCity) {
        this.jobSystemCity = jobSystemCity;
    }

    public void setJobTags(String jobTags) {
        this.jobTags = jobTags;
    }

    /**
     * The list setters keep the caller's list reference without copying it.
     */
    public void setJobTagsList(List<String> jobTagsList) {
        this.jobTagsList = jobTagsList;
    }

    public void setJobUserAddress(UserAddress jobUserAddress) {
        this.jobUserAddress = jobUserAddress;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setKeywordsList(List<String> keywordsList) {
        this.keywordsList = keywordsList;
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

    public void setPersonNumName(String personNumName) {
        this.personNumName = personNumName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRecommend(Boolean recommend) {
        isRecommend = recommend;
    }

    public void setSalaryEnd(Integer salaryEnd) {
        this.salaryEnd = salaryEnd;
    }

    public void setSalaryMode(Integer salaryMode) {
        this.salaryMode = salaryMode;
    }

    public void setSalaryName(String salaryName) {
        this.salaryName = salaryName;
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

    public void setSettlementModeName(String settlementModeName) {
        this.settlementModeName = settlementModeName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserJobRecord(UserJobRecordVo userJobRecord) {
        this.userJobRecord = userJobRecord;
    }

    public void setWelfareTags(String welfareTags) {
        this.welfareTags = welfareTags;
    }

    public void setWelfareTagsList(List<String> welfareTagsList) {
        this.welfareTagsList = welfareTagsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // jobId, like every string here, is written with writeString, which carries null itself
        // and needs no presence byte.
        dest.writeString(jobId);
        if (uid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(uid);
        }
        dest.writeString(title);
        dest.writeString(content);
        if (jobCity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(jobCity);
        }
        dest.writeString(jobCityName);
        if (sex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sex);
        }
        dest.writeString(sexName);
        if (age == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(age);
        }
        dest.writeString(ageName);
        if (edu == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(edu);
        }
        dest.writeString(eduName);
        if (salaryMode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(salaryMode);
        }
        if (salaryUnit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(salaryUnit);
        }
        if (salaryStart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(salaryStart);
        }
        if (salaryEnd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(salaryEnd);
        }
        dest.writeString(salaryName);
        dest.writeString(settlementMode);
        dest.writeString(settlementModeName);
        if (personNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(personNum);
        }
        dest.writeString(personNumName);
        dest.writeString(jobTags);
        // writeStringList accepts a null list, which createStringArrayList later returns as null.
        dest.writeStringList(jobTagsList);
        dest.writeString(welfareTags);
        dest.writeStringList(welfareTagsList);
        dest.writeString(keywords);
        dest.writeStringList(keywordsList);
        if (jobAddress == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(jobAddress);
        }
        dest.writeString(linkPhone);
        dest.writeString(linkMan);
        // Nests the address's own parcel layout, and passes the same flags through to it.
        dest.writeParcelable(jobUserAddress, flags);
        dest.writeString(imgs);
        dest.writeString(jobLng);
        dest.writeString(jobLat);
        dest.writeString(jobCategoryId);
        dest.writeString(jobCategoryName);
        dest.writeString(publishTime);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(statusName);
        if (jobType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(jobType);
        }
        // Flags are encoded as null to 0, true to 1 and false to 2. For example, isRecommend false
        // is written as 2 and read back as false.
        dest.writeByte((byte) (isExigence == null ? 0 : isExigence ? 1 : 2));
        dest.writeByte((byte) (isRecommend == null ? 0 : isRecommend ? 1 : 2));
        dest.writeByte((byte) (isDel == null ? 0 : isDel ? 1 : 2));
    }
}
