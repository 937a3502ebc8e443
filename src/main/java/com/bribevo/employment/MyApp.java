package com.bribevo.employment;

import android.app.Application;

import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.core.constants.UserRoleEnum;
import com.kongzue.dialogx.DialogX;
import com.xuexiang.xpage.core.PageConfig;

/**
 * 应用：初始化页面框架和对话框，保存当前角色（不持久化）
 */
public class MyApp extends Application {

    public static UserRoleEnum userRole = UserRoleEnum.CANDIDATE;

    @Override
    public void onCreate() {
        super.onCreate();
        PageConfig.getInstance().setContainActivityClazz(BaseActivity.class).init(this);
        DialogX.init(this);
    }
}
