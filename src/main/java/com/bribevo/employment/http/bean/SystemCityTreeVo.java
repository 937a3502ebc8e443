/*
 * Represents one node of a city tree that can be passed between Android components either by Java
 * serialization or through a Parcel. Each node holds ids, a level, a parent id, an area code,
 * names, coordinates kept as strings and a three-state visibility flag, plus a list of child nodes
 * of the same type, so a whole subtree travels together. Parcel reading and writing must stay in
 * step: four nullable integers each preceded by a presence byte, five strings, one byte for the
 * flag, then the children written recursively and read back through CREATOR.
 */
package com.bribevo.employment.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description : 城市表树Vo对象
 */
public class SystemCityTreeVo implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer cityId;
    private Integer level;
    private Integer parentId;
    private String areaCode;
    private String name;
    private String mergerName;
    private String lng;
    private String lat;
    private Boolean isShow;

    /**
     * Starts empty when a constructor runs, but the Parcel constructor replaces it with whatever
     * the parcel holds and setChild accepts any value, so getChild can return null.
     */
    private List<SystemCityTreeVo> child = new ArrayList<>();

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only would make every later field read from the wrong position.
     */
    protected SystemCityTreeVo(Parcel in) {
        // A presence byte of 0 means the writer had null and wrote no int after it; for example an
        // id of 5 arrives as byte 1 followed by int 5.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        if (in.readByte() == 0) {
            level = null;
        } else {
            level = in.readInt();
        }
        if (in.readByte() == 0) {
            parentId = null;
        } else {
            parentId = in.readInt();
        }
        areaCode = in.readString();
        name = in.readString();
        mergerName = in.readString();
        lng = in.readString();
        lat = in.readString();
        byte tmpIsShow = in.readByte();
        // Decodes the flag byte: 0 gives null, 1 gives true, and any other value (the writer uses
        // 2) gives false.
        isShow = tmpIsShow == 0 ? null : tmpIsShow == 1;
        // Children are rebuilt with this same CREATOR, so the recursion goes as deep as the
        // written tree.
        child = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<SystemCityTreeVo> CREATOR = new Creator<SystemCityTreeVo>() {
        @Override
        public SystemCityTreeVo createFromParcel(Parcel in) {
            return new SystemCityTreeVo(in);
        }

        @Override
        public SystemCityTreeVo[] newArray(int size) {
            return new SystemCityTreeVo[size];
        }
    };

    public String getAreaCode() {
        return areaCode;
    }

    public List<SystemCityTreeVo> getChild() {
        return child;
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

    public Integer getLevel() {
        return level;
    }

    public String getLng() {
        return lng;
    }

    public String getMergerName() {
        return mergerName;
    }

    public String getName() {
        return name;
    }

    public Integer getParentId() {
        return parentId;
    }

    /**
     * Accessor for isShow; it may return null when the flag was never set.
     */
    public Boolean getShow() {
        return isShow;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setChild(List<SystemCityTreeVo> child) {
        this.child = child;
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

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMergerName(String mergerName) {
        this.mergerName = mergerName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        // Returns only the name, which may be null, so any text display of a node shows its name.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable integer is written as a presence byte, then the value only when present,
        // matching the reads in the Parcel constructor.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        if (level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level);
        }
        if (parentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(parentId);
        }
        dest.writeString(areaCode);
        dest.writeString(name);
        dest.writeString(mergerName);
        dest.writeString(lng);
        dest.writeString(lat);
        // Encodes the flag as three states: null as 0, true as 1, false as 2.
        dest.writeByte((byte) (isShow == null ? 0 : isShow ? 1 : 2));
        // Writes each child through its own writeToParcel, so the full subtree is flattened in
        // depth-first order.
        dest.writeTypedList(child);
    }
}
