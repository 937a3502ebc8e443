// Stand-in for the AMap location SDK's AMapLocation, written from the project's callers: one
// position report, an android.location.Location with the address parts, or a failure (a nonzero
// error code with its description).
package com.amap.api.location;

import android.location.Location;

/**
 * Only the fields the project reads are kept here; the SDK's AMapLocation carries more, such as
 * the street, the adcode and the satellite count, each with its getter.
 */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String address = "";
    private String poiName = "";
    private String locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 for a position, otherwise the reason it failed (see getErrorInfo()). */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /** The city's telephone area code, e.g. "0755" for 深圳市. */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", lat=" + getLatitude()
                + ", lng=" + getLongitude() + ", " + province + city + district + ", address=" + address + "}";
    }
}
