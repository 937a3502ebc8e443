/*
 * Carries one nullable flag, hasCollect, and moves it through a Parcel as a single byte or through
 * Java serialization.
 */
package com.bribevo.employment.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @description : 用户招聘记录表
 */
public class UserJobRecordVo implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 8573120593261169347L;
    private Boolean hasCollect;

    protected UserJobRecordVo(Parcel in) {
        byte tmpHasCollect = in.readByte();
        // Decodes the byte: 0 gives null, 1 gives true, and any other value (the writer uses 2)
        // gives false.
        hasCollect = tmpHasCollect == 0 ? null : tmpHasCollect == 1;
    }

    public static final Creator<UserJobRecordVo> CREATOR = new Creator<UserJobRecordVo>() {
        @Override
        public UserJobRecordVo createFromParcel(Parcel in) {
            return new UserJobRecordVo(in);
        }

        @Override
        public UserJobRecordVo[] newArray(int size) {
            return new UserJobRecordVo[size];
        }
    };

    public Boolean getHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(Boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes null as 0, true as 1 and false as 2, matching the decoding in the Parcel
        // constructor.
        dest.writeByte((byte) (hasCollect == null ? 0 : hasCollect ? 1 : 2));
    }
}
