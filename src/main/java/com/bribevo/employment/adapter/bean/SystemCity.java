/*
 * Node of the city table with a fixed serialVersionUID. Only id, cityId, name, lat and the show
 * flag have accessors; level, parentId, areaCode, mergerName and lng are filled by deserialization
 * alone.
 */
package com.bribevo.employment.adapter.bean;

import java.io.Serializable;

/**
 * 城市
 *
 * The city of a job posting, as JobInfoVo.jobSystemCity carries it: one node of the city table
 * without its children (see SystemCityTreeVo for the tree form). No caller reads it yet.
 */
public class SystemCity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer cityId;//城市id
    private Integer level;//级别：0 省，1 市，2 区县
    private Integer parentId;//父级城市id
    private String areaCode;//区号
    private String name;//名称
    private String mergerName;//合并名称，如 广东省,深圳市
    private String lng;//经度
    private String lat;//纬度
    private Boolean isShow;//是否展示

    public SystemCity() {
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the boxed value, so it is null when the response leaves the flag out, unlike the
     * flags in User, which read null as false.
     */
    public Boolean getShow() {
        return isShow;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }
}
