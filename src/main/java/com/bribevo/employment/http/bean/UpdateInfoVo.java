/*
 * Holds the result of an update check: an APK digest string and size, a download location, change
 * text, a response code and message, an update status, and the target version code and name. It
 * has no logic, and every field is a wrapper type, so values that were never set stay null instead
 * of defaulting to zero.
 */
package com.bribevo.employment.http.bean;

public class UpdateInfoVo {
    private String apkMd5;
    private Float apkSize;
    private Integer code;
    private String downloadUrl;
    private String modifyContent;
    private String msg;
    private Integer updateStatus;
    /**
     * Integer rather than int, so unboxing it for a numeric comparison throws a
     * NullPointerException when the value is absent.
     */
    private Integer versionCode;
    private String versionName;
    public String getApkMd5() {
        return apkMd5;
    }

    public Float getApkSize() {
        return apkSize;
    }

    public Integer getCode() {
        return code;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getUpdateStatus() {
        return updateStatus;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setApkSize(Float apkSize) {
        this.apkSize = apkSize;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUpdateStatus(Integer updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
