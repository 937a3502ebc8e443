/*
 * Describes a user's postal address: contact name and phone, province, city, district, detail
 * line, place name, post code, coordinates, and default and deleted flags. Instances can be saved
 * with Java serialization or passed between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must read and write the fields in the same order. Nullable numbers go out as
 * a presence byte followed by the value. Nullable Booleans go out as one three-state byte.
 * JobInfoVo nests one of these inside its own parcel, so a change to the layout here also changes
 * every parcel that carries a job.
 */
package com.bribevo.employment.adapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 用户地址
 *
 */
public class UserAddress implements Serializable, Parcelable {

    /**
     * Fixed version id for Java serialization. If it changes, streams written with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The numeric fields are boxed so they can be null. That is why the parcel code writes a
     * presence byte before each of them.
     */
    private Long id;
    private Long uid;
    private String realName;
    private String phone;
    private String province;
    private String city;
    /**
     * cityId and postCode are numbers, while longitude and latitude are kept as strings and
     * parcelled as such.
     */
    private Integer cityId;
    private String district;
    private String detail;
    private String poiName;
    private Integer postCode;
    private String longitude;
    private String latitude;
    /**
     * Three-state flags: null is kept distinct from false both in memory and in the parcel.
     */
    private Boolean isDefault;
    private Boolean isDel;


    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts every later
     * read. Example: a null id was written as the single byte 0, so the readLong is skipped. An id
     * of 42 was written as 1 followed by 42.
     */
    protected UserAddress(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            uid = null;
        } else {
            uid = in.readLong();
        }
        realName = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        district = in.readString();
        detail = in.readString();
        poiName = in.readString();
        if (in.readByte() == 0) {
            postCode = null;
        } else {
            postCode = in.readInt();
        }
        longitude = in.readString();
        latitude = in.readString();
        // Decodes the flag byte: 0 gives null, 1 gives true and any other value gives false, so
        // the 2 written for false comes back as false.
        byte tmpIsDefault = in.readByte();
        isDefault = tmpIsDefault == 0 ? null : tmpIsDefault == 1;
        byte tmpIsDel = in.readByte();
        isDel = tmpIsDel == 0 ? null : tmpIsDel == 1;
    }

    /**
     * Leaves every field null. Callers fill it through the setters.
     */
    public UserAddress() {
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances from a parcel, including
     * when JobInfoVo calls readParcelable.
     */
    public static final Creator<UserAddress> CREATOR = new Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel in) {
            return new UserAddress(in);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    public String getCity() {
        return city;
    }

    public Integer getCityId() {
        return cityId;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public Boolean getDel() {
        return isDel;
    }

    public String getDetail() {
        return detail;
    }

    public String getDistrict() {
        return district;
    }

    public Long getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoiName() {
        return poiName;
    }

    public Integer getPostCode() {
        return postCode;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public Long getUid() {
        return uid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDel(Boolean del) {
        isDel = del;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPostCode(Integer postCode) {
        this.postCode = postCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUid(Long uid) {
        this.uid = uid;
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
        if (uid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(uid);
        }
        dest.writeString(realName);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        dest.writeString(district);
        dest.writeString(detail);
        dest.writeString(poiName);
        if (postCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(postCode);
        }
        dest.writeString(longitude);
        dest.writeString(latitude);
        // Encodes null as 0, true as 1 and false as 2, so a reader can tell an unset flag from a
        // false one.
        dest.writeByte((byte) (isDefault == null ? 0 : isDefault ? 1 : 2));
        dest.writeByte((byte) (isDel == null ? 0 : isDel ? 1 : 2));
    }
}
