/*
 * A place picked on the map. It is created with a title and an address, then gets its region
 * codes, region names and coordinates through setters.
 */
package com.bribevo.employment.adapter.bean;

/**
 * 地图选点的地点：名称、显示地址和所在地区，由地图页以 JSON 返回（poiEntity）
 */
public class PoiEntity {

    private String title;
    /**
     * 显示地址：省市区加街道
     */
    private String address;
    /**
     * 街道地址
     */
    private String snippet;
    /**
     * adCode and provinceCode have setters but no getters in this class.
     */
    private String adCode;
    private String adName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    /**
     * Coordinates are kept as strings, so any parsing into numbers is left to whoever reads them.
     */
    private String lat;
    private String lon;

    /**
     * Only title and address are set here; every other field stays null until its setter runs.
     */
    public PoiEntity(String title, String address) {
        this.title = title;
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
