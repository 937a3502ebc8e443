/*
 * Models one leaf job category with an id, a parent id and a name, of which only id and name can
 * be read or set.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;

/**
 * 岗位分类（叶子结点）
 *
 * One leaf category of IOther.listLeafJobCategories, and one entry of
 * JobBookingVo.jobCategoryVoList. The booking page matches categories by id and looks them up by
 * name, so names are expected to be unique.
 */
public class JobCategoryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;//分类id
    /**
     * No accessor reads pid; it is kept only as parsed.
     */
    private Integer pid;//父级id
    private String name;//分类名称

    /**
     * DemoDataProvider fills its placeholder lists with instances from this constructor, so id and
     * name may be null on those rows.
     */
    public JobCategoryVo() {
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
}
