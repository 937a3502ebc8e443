/*
 * Tree node that is both deserialized from the category response and passed between screens as a
 * Parcelable. writeToParcel and the Parcel constructor mirror each other field by field, with a
 * presence byte before each nullable Integer. The child list is written recursively through
 * CREATOR, so a whole subtree crosses in one parcel. Only id, name and child have accessors.
 */
package com.bribevo.employment.adapter.jobCategory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位分类树
 *
 * One node of the job category tree (IJobCategoryService.listCategoryTree). The tree has three
 * levels: top categories on the left of the picker, groups on the right, and the leaf categories
 * (工种) shown as tags in each group. The picker hands the picked leaves back as a Parcelable list
 * under "selectedJobList", so the node must stay Parcelable.
 */
public class JobCategoryTreeVo implements Parcelable {

    /**
     * Boxed, so a missing id stays null, and the parcel code keeps that null instead of turning it
     * into 0.
     */
    private Integer id;//分类id
    private Integer pid;//父级id，顶级为 0
    private String name;//分类名称
    private Integer sort;//排序
    /**
     * Starts empty. A leaf has an empty list; a response may also send null, which the adapters
     * treat the same way.
     */
    private List<JobCategoryTreeVo> child = new ArrayList<>();

    public JobCategoryTreeVo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected JobCategoryTreeVo(Parcel in) {
        // Each Integer is preceded by a presence byte: 0 means null and no int follows.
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
        name = in.readString();
        if (in.readByte() == 0) {
            sort = null;
        } else {
            sort = in.readInt();
        }
        // A list written as null comes back null.
        child = in.createTypedArrayList(CREATOR);
    }

    /**
     * The platform rebuilds the object only through a public static field named CREATOR, so this
     * field must keep that name and form.
     */
    public static final Creator<JobCategoryTreeVo> CREATOR = new Creator<JobCategoryTreeVo>() {
        @Override
        public JobCategoryTreeVo createFromParcel(Parcel in) {
            return new JobCategoryTreeVo(in);
        }

        @Override
        public JobCategoryTreeVo[] newArray(int size) {
            return new JobCategoryTreeVo[size];
        }
    };

    /**
     * Returns the live list, so changes by the caller alter this node's tree.
     */
    public List<JobCategoryTreeVo> getChild() {
        return child;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A node shows as its name alone wherever it is turned into text, e.g. as a tag.
     */
    @NonNull
    @Override
    public String toString() {
        // String.valueOf turns a null name into the text "null", so the method never returns null.
        return String.valueOf(name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The field order here is the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 5 writes byte 1 and then int 5, while a null id writes only byte 0, which is
        // what the reader's first readByte checks.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (pid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pid);
        }
        // writeString accepts null, and readString on the reading side returns it as null.
        dest.writeString(name);
        if (sort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sort);
        }
        // Children are written depth first with this same layout.
        dest.writeTypedList(child);
    }
}
