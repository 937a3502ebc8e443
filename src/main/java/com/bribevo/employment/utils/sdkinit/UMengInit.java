/*
 * Initializes the UMeng analytics SDK once, taking the app key and channel from string resources
 * and the context from XUtil.
 */
package com.bribevo.employment.utils.sdkinit;

import android.content.Context;

import com.bribevo.employment.R;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xutil.XUtil;

/**
 * 友盟统计SDK的初始化：用户同意隐私协议之后才调用
 */
public final class UMengInit {

    private UMengInit() {
    }

    /**
     * 初始化友盟（只初始化一次）
     */
    public static void init() {
        // Returning early when the SDK already reports itself initialized makes repeated calls do
        // nothing.
        if (UMConfigure.getInitStatus()) {
            return;
        }
        Context context = XUtil.getContext();
        UMConfigure.init(context, context.getString(R.string.umeng_app_key),
                context.getString(R.string.umeng_channel), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
