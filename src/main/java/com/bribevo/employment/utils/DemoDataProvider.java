package com.bribevo.employment.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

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
     * 头部横幅
     */
    public static List<BannerItem> getBannerList() {
        String poster = "android.resource://com.bribevo.employment/" + R.drawable.hlb_poster_bg01;
        List<BannerItem> list = new ArrayList<>();
        list.add(new BannerItem(poster, "招工旺季，好活等你来"));
        list.add(new BannerItem(poster, "求职防骗，安全找活"));
        return list;
    }

    /**
     * 宫格菜单
     */
    public static List<AdapterItem> getGridItems(Context context) {
        String[] titles = {"工地招工", "工厂普工", "装修师傅", "家政保洁", "物流司机", "餐饮服务", "技术工种", "临时零工"};
        int[] icons = {R.drawable.icon_star, R.drawable.icon_share, R.drawable.icon_dingwei, R.drawable.icon_success};
        List<AdapterItem> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(new AdapterItem(titles[i], ContextCompat.getDrawable(context, icons[i % icons.length])));
        }
        return list;
    }
}
