package com.bribevo.employment.utils;

import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.http.bean.JobCategoryVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表加载前的占位数据
 */
public final class DemoDataProvider {

    private static final int PLACEHOLDER_COUNT = 5;

    private DemoDataProvider() {
    }

    /**
     * 空的招工信息，列表加载前显示占位
     */
    public static List<JobInfoVo> getEmptyJobInfo() {
        List<JobInfoVo> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new JobInfoVo());
        }
        return list;
    }

    /**
     * 空的工种，订阅列表加载前显示占位
     */
    public static List<JobCategoryVo> getEmptyJobCategory() {
        List<JobCategoryVo> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new JobCategoryVo());
        }
        return list;
    }
}
