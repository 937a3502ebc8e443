/*
 * Serializable category record. Only id, name and path have accessors; pid, sort and status are
 * filled by deserialization alone.
 */
package com.bribevo.employment.adapter.bean;

import java.io.Serializable;

/**
 * 岗位分类
 *
 * The category a job posting belongs to, as JobInfoVo.jobCategory carries it. No caller reads it
 * yet; the fields are those of the category tree nodes.
 */
public class JobCategory implements Serializable {

    /**
     * A fixed version keeps serialized copies readable for as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;//分类id
    private Integer pid;//父级id，顶级为 0
    private String name;//分类名称
    private String path;//路径，如 /0/1/11/
    private Integer sort;//排序
    private Boolean status;//是否显示

    public JobCategory() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
