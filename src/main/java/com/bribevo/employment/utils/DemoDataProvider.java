/*
 * Builds fixed data for lists and home widgets before real data arrives. Each getEmpty method, and
 * getCommunicateRecordList, returns a list of PLACEHOLDER_COUNT default-constructed items whose
 * fields are all unset. The banner and grid methods return fixed display items. Every call creates
 * new lists and items, so callers may add to or replace entries without affecting later calls.
 */
package com.bribevo.employment.utils;

import android.content.Context;

import com.bribevo.employment.R;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.http.bean.ArticleVo;
import com.bribevo.employment.http.bean.CollectionRecordVo;
import com.bribevo.employment.http.bean.JobCategoryVo;
import com.bribevo.employment.http.bean.UserCommunicateRecordVo;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表加载前的占位数据
 */
public final class DemoDataProvider {

    /**
     * Every placeholder list has this many items, so changing it changes how many empty rows show
     * before loading.
     */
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

    /**
     * 空的收藏记录，收藏列表加载前显示占位
     */
    public static List<CollectionRecordVo> getEmptyCollectionRecord() {
        List<CollectionRecordVo> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new CollectionRecordVo());
        }
        return list;
    }

    /**
     * 空的沟通记录，沟通记录列表加载前显示占位
     */
    public static List<UserCommunicateRecordVo> getCommunicateRecordList() {
        List<UserCommunicateRecordVo> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new UserCommunicateRecordVo());
        }
        return list;
    }

    /**
     * 空的文章，文章列表加载前显示占位
     */
    public static List<ArticleVo> getEmptyArticles() {
        List<ArticleVo> list = new ArrayList<>();
        for (int i = 0; i < PLACEHOLDER_COUNT; i++) {
            list.add(new ArticleVo());
        }
        return list;
    }

    /**
     * 演示用的头部广告图
     */
    public static List<BannerItem> getBannerList() {
        List<BannerItem> list = new ArrayList<>();
        // The drawable is addressed by an android.resource URI made of the package name and the
        // resource's integer id, so the banner can load it like any other image address.
        list.add(new BannerItem("android.resource://com.bribevo.employment/" + R.drawable.hlb_poster_bg01, "招工找活"));
        return list;
    }

    /**
     * 演示用的常用分类宫格
     */
    public static List<AdapterItem> getGridItems(Context context) {
        List<AdapterItem> list = new ArrayList<>();
        // All four tiles share the same icon; only the titles differ.
        for (String title : new String[]{"建筑装修", "工厂制造", "生活服务", "更多分类"}) {
            list.add(new AdapterItem(title, R.drawable.icon_king_menu_color3));
        }
        return list;
    }
}
