/*
 * Mutable holder for a user's profile data: account, avatar, birthday, money amounts, counts,
 * authentication flags, member number, nickname, phone, region, registration time, sex, a referrer
 * id, the user id and VIP display data. Getters and setters pass values through unchanged, with no
 * checks or conversion. Most fields are wrapper types and may be null, while sex and isVip are
 * primitives that read as 0 and false when never set. Dates are kept as strings and are not parsed
 * here.
 */
package com.bribevo.employment.http.bean;

import java.math.BigDecimal;

public class UserCenterVo {
    private String account;
    private String avatar;
    private String birthday;
    /**
     * BigDecimal keeps the exact decimal value and scale of an amount, avoiding the rounding a
     * float or double would add.
     */
    private BigDecimal brokeragePrice;
    private Integer couponCount;
    /**
     * Boolean wrapper, so it has three states; unboxing a null into a boolean throws a
     * NullPointerException.
     */
    private Boolean isEnterpriseAuth;
    private Integer experience;
    private Integer integral;
    private String ipRegion;
    private Integer level;
    private String memberNo;
    private String nation;
    private String nickname;
    private BigDecimal nowMoney;
    private String phone;
    private Boolean isPromoter;
    private Boolean isRealNameAuth;
    private String registerTime;
    /**
     * Primitive, so an unset value reads as 0 and can't be told apart from an explicit 0; sexName
     * is stored separately and is not derived from it here.
     */
    private int sex;
    private String sexName;
    private Integer signNum;
    private Integer spreadUid;
    /**
     * Long, while spreadUid is Integer, so comparing the two needs a conversion first.
     */
    private Long uid;
    /**
     * Primitive, so it reads as false when never set, unlike the Boolean flags above.
     */
    private boolean isVip;
    private String vipIcon;
    private String vipName;


    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public BigDecimal getBrokeragePrice() {
        return brokeragePrice;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    /**
     * Getter and setter names drop the "is" prefix of the field, as do those for isPromoter and
     * isRealNameAuth.
     */
    public Boolean getEnterpriseAuth() {
        return isEnterpriseAuth;
    }

    public Integer getExperience() {
        return experience;
    }

    public Integer getIntegral() {
        return integral;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public Integer getLevel() {
        return level;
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

    public BigDecimal getNowMoney() {
        return nowMoney;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getPromoter() {
        return isPromoter;
    }

    public Boolean getRealNameAuth() {
        return isRealNameAuth;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public int getSex() {
        return sex;
    }

    public String getSexName() {
        return sexName;
    }

    public Integer getSignNum() {
        return signNum;
    }

    public Integer getSpreadUid() {
        return spreadUid;
    }

    public Long getUid() {
        return uid;
    }

    /**
     * Only isVip keeps the "is" prefix in its accessor, because its field is a primitive boolean.
     */
    public boolean isVip() {
        return isVip;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getVipName() {
        return vipName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBrokeragePrice(BigDecimal brokeragePrice) {
        this.brokeragePrice = brokeragePrice;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public void setEnterpriseAuth(Boolean enterpriseAuth) {
        isEnterpriseAuth = enterpriseAuth;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setIpRegion(String ipRegion) {
        this.ipRegion = ipRegion;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNowMoney(BigDecimal nowMoney) {
        this.nowMoney = nowMoney;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromoter(Boolean promoter) {
        isPromoter = promoter;
    }

    public void setRealNameAuth(Boolean realNameAuth) {
        isRealNameAuth = realNameAuth;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setSignNum(Integer signNum) {
        this.signNum = signNum;
    }

    public void setSpreadUid(Integer spreadUid) {
        this.spreadUid = spreadUid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
