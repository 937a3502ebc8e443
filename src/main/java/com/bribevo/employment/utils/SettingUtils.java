/*
 * Reads and writes two boolean settings in one preferences file, opened through the global app
 * context on every call. Both settings read as false until they are set.
 */
package com.bribevo.employment.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xuexiang.xutil.XUtil;

/**
 * 设置：隐私协议的同意状态和自动登录，保存在应用的偏好设置里
 */
public final class SettingUtils {

    private static final String PREFS = "setting_prefs";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";
    private static final String KEY_AUTO_LOGIN = "auto_login";

    private SettingUtils() {
    }

    private static SharedPreferences preferences() {
        // Fetched on every call rather than cached, so XUtil must have its context before any of
        // these methods run.
        return XUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 是否已同意隐私协议
     */
    public static boolean isAgreePrivacy() {
        return preferences().getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setIsAgreePrivacy(boolean isAgreePrivacy) {
        // apply writes in the background but updates the in-memory value at once, so an immediate
        // isAgreePrivacy already sees the new value.
        preferences().edit().putBoolean(KEY_AGREE_PRIVACY, isAgreePrivacy).apply();
    }

    /**
     * 是否自动登录（记住我）
     */
    public static boolean isAutoLogin() {
        return preferences().getBoolean(KEY_AUTO_LOGIN, false);
    }

    public static void setAutoLogin(boolean isAutoLogin) {
        preferences().edit().putBoolean(KEY_AUTO_LOGIN, isAutoLogin).apply();
    }
}
