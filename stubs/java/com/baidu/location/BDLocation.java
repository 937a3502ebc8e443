// Stand-in for the Baidu location SDK's BDLocation, written from the project's callers: one
// position report with its address parts, or a failure. getLocType() tells which:
// TypeNetWorkLocation (161) for a position, TypeCriteriaException (62) when there is none.
package com.baidu.location;

/**
 * Unlike the SDK's BDLocation, which also has getLatitude(), getLongitude(), getDistrict() and
 * getAddrStr(), this stub gives back only the province, city and city code; the rest show only in
 * toString().
 */
public class BDLocation {

    /** A position was found. */
    public static final int TypeNetWorkLocation = 161;
    /** No position could be found. */
    public static final int TypeCriteriaException = 62;

    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String addrStr;

    public BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * The city's code. The stand-in gives the city's six-digit administrative-division code (e.g.
     * "440300" for 深圳市, as the backend's city list does) for a few known cities, else null.
     */
    public String getCityCode() {
        return cityCode;
    }

    /** Sets the address parts at once (the stand-in's LocationClient fills reports with it). */
    void setAddress(String province, String city, String cityCode, String district, String addrStr) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.addrStr = addrStr;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", lat=" + latitude + ", lng=" + longitude + ", "
                + province + city + district + ", addr=" + addrStr + "}";
    }
}
