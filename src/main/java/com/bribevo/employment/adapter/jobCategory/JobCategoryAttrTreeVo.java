/*
 * A node of a job-category attribute tree, carrying ids, a name, an attribute name and value, and
 * a list of child nodes of the same type, so a whole tree nests through children. All fields are
 * reference types that start null and are reached only through plain getters and setters. toString
 * gives the name for display.
 */
package com.bribevo.employment.adapter.jobCategory;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so a node and its nested children can be written out together, provided the list
 * assigned to children is itself serializable.
 */
public class JobCategoryAttrTreeVo implements Serializable {
    private Integer categoryAttrId;
    private String categoryAttrName;
    private String categoryAttrValue;
    private Integer categoryAttrValueId;
    private Integer categoryId;
    /**
     * Nested nodes of the same type. Null when unset, so code that walks the tree has to stop on
     * both null and empty.
     */
    private List<JobCategoryAttrTreeVo> children;
    private String extra;
    /**
     * Set on its own and not computed from children, so the two are not kept in step by this
     * class.
     */
    private Boolean hasChildren;
    private Integer id;
    private Integer mode;
    private String name;
    private String path;
    private Integer pid;
    private Integer sort;
    /**
     * Boxed, so it has three states: true, false, and unset (null).
     */
    private Boolean status;
    private Integer type;
    private String url;

    public Integer getCategoryAttrId() {
        return categoryAttrId;
    }

    public String getCategoryAttrName() {
        return categoryAttrName;
    }

    public String getCategoryAttrValue() {
        return categoryAttrValue;
    }

    public Integer getCategoryAttrValueId() {
        return categoryAttrValueId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public List<JobCategoryAttrTreeVo> getChildren() {
        return children;
    }

    public String getExtra() {
        return extra;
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

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryAttrId(Integer categoryAttrId) {
        this.categoryAttrId = categoryAttrId;
    }

    public void setCategoryAttrName(String categoryAttrName) {
        this.categoryAttrName = categoryAttrName;
    }

    public void setCategoryAttrValue(String categoryAttrValue) {
        this.categoryAttrValue = categoryAttrValue;
    }

    public void setCategoryAttrValueId(Integer categoryAttrValueId) {
        this.categoryAttrValueId = categoryAttrValueId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Stores the given list itself, so later changes to that list show through this node.
     */
    public void setChildren(List<JobCategoryAttrTreeVo> children) {
        this.children = children;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @NonNull
    @Override
    public String toString() {
        // Objects shown through toString appear by their name alone.
        return name;
    }
}
