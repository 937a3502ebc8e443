/*
 * Tree node for the resume filter conditions that IResumeService.listFilterConditions returns;
 * each node may hold child nodes in children. It implements Parcelable so it can travel in an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order and encoding. A nullable Integer is written as a presence byte followed by the int, a
 * nullable Boolean as a single byte, and children as a typed list read back with CREATOR. toString
 * returns the name, so lists that show these objects as text display it.
 */
package com.bribevo.employment.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class FilterConditionVo implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer pid;
	private String path;
	private Boolean hasChildren;
	private Integer conditionId;
	private String conditionName;
	private Integer conditionAttrId;
	private String conditionAttrValue;
	private String name;
	private Integer mode;
	private Boolean status;
	private Integer sort;
	private List<FilterConditionVo> children;

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	 * a field in one method without the other shifts every later read and corrupts the object.
	 */
	protected FilterConditionVo(Parcel in) {
		// The leading byte is 0 when the writer had null and 1 when an int follows. For example id
		// = 7 is written as bytes 1 then int 7 and read back as 7, while a null id writes only 0
		// and reads back as null.
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readInt();
		}
		if (in.readByte() == 0) {
			pid = null;
		} else {
			pid = in.readInt();
		}
		path = in.readString();
		byte tmpHasChildren = in.readByte();
		// Decodes the three-state Boolean byte: 0 gives null, 1 gives true and any other value,
		// written as 2, gives false.
		hasChildren = tmpHasChildren == 0 ? null : tmpHasChildren == 1;
		if (in.readByte() == 0) {
			conditionId = null;
		} else {
			conditionId = in.readInt();
		}
		conditionName = in.readString();
		if (in.readByte() == 0) {
			conditionAttrId = null;
		} else {
			conditionAttrId = in.readInt();
		}
		conditionAttrValue = in.readString();
		name = in.readString();
		if (in.readByte() == 0) {
			mode = null;
		} else {
			mode = in.readInt();
		}
		byte tmpStatus = in.readByte();
		status = tmpStatus == 0 ? null : tmpStatus == 1;
		if (in.readByte() == 0) {
			sort = null;
		} else {
			sort = in.readInt();
		}
		// Rebuilds the subtree recursively, each child through CREATOR. A null children list
		// written with writeTypedList comes back as null, not as an empty list.
		children = in.createTypedArrayList(CREATOR);
	}

	@Override
	public int describeContents() {
		// Returns 0 because the node holds no file descriptors.
		return 0;
	}

	public List<FilterConditionVo> getChildren() {
		return children;
	}

	public Integer getConditionAttrId() {
		return conditionAttrId;
	}

	public String getConditionAttrValue() {
		return conditionAttrValue;
	}

	public Integer getConditionId() {
		return conditionId;
	}

	public String getConditionName() {
		return conditionName;
	}

	public Boolean getHasChildren() {
		return hasChildren;
	}

	public Integer getId() {
		return id;
	}

	public Integer getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public Integer getPid() {
		return pid;
	}

	public Integer getSort() {
		return sort;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setChildren(List<FilterConditionVo> children) {
		this.children = children;
	}

	public void setConditionAttrId(Integer conditionAttrId) {
		this.conditionAttrId = conditionAttrId;
	}

	public void setConditionAttrValue(String conditionAttrValue) {
		this.conditionAttrValue = conditionAttrValue;
	}

	public void setConditionId(Integer conditionId) {
		this.conditionId = conditionId;
	}

	public void setConditionName(String conditionName) {
		this.conditionName = conditionName;
	}

	public void setHasChildren(Boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	@NonNull
	@Override
	public String toString() {
		// Returns name directly, so an unnamed node yields null here.
		return this.name;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (id == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(id);
		}
		if (pid == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(pid);
		}
		dest.writeString(path);
		// Encodes null, true and false as 0, 1 and 2 in one byte, matching the read in the
		// constructor.
		dest.writeByte((byte) (hasChildren == null ? 0 : hasChildren ? 1 : 2));
		if (conditionId == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(conditionId);
		}
		dest.writeString(conditionName);
		if (conditionAttrId == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(conditionAttrId);
		}
		dest.writeString(conditionAttrValue);
		dest.writeString(name);
		if (mode == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(mode);
		}
		dest.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
		if (sort == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeInt(sort);
		}
		// Writes each child with its own writeToParcel, so the whole tree below this node is
		// serialized depth-first.
		dest.writeTypedList(children);
	}

	/**
	 * Android reads Parcelable objects through this static CREATOR. The constructor also passes it
	 * to createTypedArrayList to rebuild child nodes.
	 */
	public static final Creator<FilterConditionVo> CREATOR = new Creator<FilterConditionVo>() {
		@Override
		public FilterConditionVo createFromParcel(Parcel in) {
			return new FilterConditionVo(in);
		}

		@Override
		public FilterConditionVo[] newArray(int size) {
			return new FilterConditionVo[size];
		}
	};
}
