/*
 * Collects the editable profile fields. Every field is a nullable object, so a field that is never
 * set stays null.
 */
package com.bribevo.employment.http.bean;

/**
 * 用户资料修改
 *
 * Body of IUserService.editUser. The profile page sends one changed field per call and leaves
 * the others null; the server changes only the fields that are sent.
 */
public class UserEditRequest {

    private String nickname;//昵称
    /**
     * Integer rather than int, so a request that does not touch sex leaves it null instead of 0.
     */
    private Integer sex;//性别：1 男，2 女，3 保密
    private String nation;//民族
    /**
     * Held as plain text and not checked here, so callers must format the date before calling
     * setBirthday.
     */
    private String birthday;//生日 yyyy-MM-dd
    private String avatar;//头像地址

    public UserEditRequest() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNation() {
        return nation;
    }

    public String getNickname() {
        return nickname;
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

    /**
     * sex can be set but has no getter.
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
