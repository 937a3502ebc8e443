/*
 * Runs once per process at startup: it hands this Application to the utility, page, HTTP, token
 * and dialog libraries, starts UMengInit only after the privacy agreement, then installs the
 * default pull-to-refresh header and footer that every list uses. The role kept in userRole lives
 * only in memory, so each cold start begins as CANDIDATE.
 */
package com.bribevo.employment;

import android.app.Application;

import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.core.constants.UserRoleEnum;
import com.bribevo.employment.utils.SettingUtils;
import com.bribevo.employment.utils.TokenUtils;
import com.bribevo.employment.utils.sdkinit.UMengInit;
import com.kongzue.dialogx.DialogX;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xutil.XUtil;

/**
 * 应用：初始化页面框架、网络请求和对话框，保存当前角色（不持久化）
 * <p>
 * 接口地址取系统属性 {@value #KEY_API_BASE_URL}，没有时取 R.string.api_base_url；
 * 版本更新地址取系统属性 {@value #KEY_UPDATE_URL}，没有时取 R.string.update_url
 */
public class MyApp extends Application {

    public static final String KEY_API_BASE_URL = "api.base.url";
    public static final String KEY_UPDATE_URL = "update.url";

    /**
     * Static and mutable, so any code may switch it; a process restart resets it to CANDIDATE.
     */
    public static UserRoleEnum userRole = UserRoleEnum.CANDIDATE;

    @Override
    public void onCreate() {
        super.onCreate();
        XUtil.init(this);
        // The page framework gets BaseActivity as its container class before any page is opened.
        PageConfig.getInstance().setContainActivityClazz(BaseActivity.class).init(this);
        // System.getProperty returns the second argument when the property is unset, so the
        // resource value is the default.
        XHttpSDK.setBaseUrl(System.getProperty(KEY_API_BASE_URL, getString(R.string.api_base_url)));
        TokenUtils.init(this);
        DialogX.init(this);
        // 已同意隐私协议时才初始化友盟
        if (SettingUtils.isAgreePrivacy()) {
            UMengInit.init();
        }
        // 列表下拉刷新的头部和上拉加载更多的底部视图
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // These are static defaults, so every SmartRefreshLayout created after this point uses
        // them.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
