/*
 * Models one configurable menu tile. The setters for id, name, target, url and category names let
 * a tile be built or adjusted in code as well as parsed.
 */
package com.bribevo.employment.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分类菜单
 *
 * One tile of the category menu row (IConfigService.listMenus). It is also handed to the list
 * pages as their "data" argument, so it must stay Serializable. What url holds depends on target:
 * 1 工种 → job category id(s), 2 福利待遇 → a job tag, 3 搜索关键字 → the keywords, 4 → a web
 * address to open.
 */
public class CategoryMenuVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id, type and target are Integer, so each is null when absent; comparing target with an int
     * unboxes it and throws on null.
     */
    private Integer id;//菜单id
    private Integer type;//菜单类型：1 找活首页，2 招人首页
    private String name;//名称
    private String icon;//图标地址
    private Integer target;//目标：1 工种，2 福利待遇，3 搜索关键字，4 网页
    /**
     * Kept as a raw string; nothing here parses it or checks it against target.
     */
    private String url;//目标参数
    /**
     * Names of the job categories a target-1 tile stands for. The list pages call isEmpty() on it
     * for target 1, so it must be sent (or set) for such tiles.
     */
    private List<String> jobCategoryNames;

    public CategoryMenuVo() {
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the stored list itself, which stays null unless it was sent or set.
     */
    public List<String> getJobCategoryNames() {
        return jobCategoryNames;
    }

    public String getName() {
        return name;
    }

    public Integer getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJobCategoryNames(List<String> jobCategoryNames) {
        this.jobCategoryNames = jobCategoryNames;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
