/*
 * Serializable user record with a fixed serialVersionUID. Most fields are filled only by
 * deserialization and read through getters. Only avatar, birthday, nation, nickname, sex and uid
 * have setters.
 */
package com.bribevo.employment.adapter.entity;

import java.io.Serializable;

/**
 * 用户信息
 *
 * The signed-in user as IUserService.getUser returns it, and the poster of a job as
 * JobInfoVo.user carries it. Dates are the strings the server sends (birthday yyyy-MM-dd,
 * registerTime yyyy-MM-dd HH:mm:ss) and are never parsed here.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long uid;//用户ID
    private String account;//账号
    private String nickname;//昵称
    private String avatar;//头像地址
    private String phone;//手机号
    /**
     * sex has a setter but no getter; its text form is read through getSexName.
     */
    private Integer sex;//性别：1 男，2 女，3 保密
    private String sexName;
    private String nation;//民族
    private String birthday;//生日
    private String memberNo;//会员编号
    private String registerTime;//注册时间
    /**
     * The getters drop the "is" prefix, as in ResumeInfoVo, and read null as false, so a response
     * without these flags does not break the "if (user.getRealNameAuth())" checks of the lists.
     */
    private Boolean isRealNameAuth;//是否实名认证
    private Boolean isEnterpriseAuth;//是否企业认证

    public User() {
    }

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean getEnterpriseAuth() {
        return isEnterpriseAuth != null && isEnterpriseAuth;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getNation() {
        return nation;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getRealNameAuth() {
        return isRealNameAuth != null && isRealNameAuth;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getSexName() {
        return sexName;
    }

    /**
     * Boxed, so it may be null before a response fills it; compare values with equals, because ==
     * on Long compares object identity.
     */
    public Long getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
