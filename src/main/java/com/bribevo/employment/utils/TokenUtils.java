/*
 * Keeps the login token and the signed-in user's JSON in one preferences file, and mirrors the
 * token into the HTTP library so the stored token and the one in use change together. init must
 * run first, because every other method reads the preferences field it sets. saveLoginInfo is
 * where the token starts being sent, and handleLogoutSuccess is where it stops.
 */
package com.bribevo.employment.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bribevo.employment.activity.LoginActivity;
import com.bribevo.employment.adapter.entity.LoginInfo;
import com.bribevo.employment.adapter.entity.User;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xutil.XUtil;

/**
 * 登录令牌：保存在应用的偏好设置里，并交给网络请求使用
 */
public final class TokenUtils {

    private static final String PREFS = "token_prefs";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";

    /**
     * Null until init, so any call made before init fails on this field.
     */
    private static SharedPreferences preferences;

    private TokenUtils() {
    }

    /**
     * 读取已保存的令牌
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Restores the saved token into the HTTP library at startup; if no token is saved, null is
        // passed.
        XHttpSDK.setAccessToken(getToken());
    }

    public static String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public static boolean hasToken() {
        // An empty stored string counts as no token, the same as a missing one.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 清除已保存的登录用户信息
     */
    public static void clearUserInfo() {
        // Leaves the token in place, so TokenManager.isLogin still reports signed in.
        preferences.edit().remove(KEY_USER).apply();
    }

    /**
     * 保存登录信息中的令牌
     *
     * @return 令牌为空时返回false
     */
    public static boolean saveLoginInfo(LoginInfo loginInfo) {
        // A result without a token saves nothing and keeps any earlier token.
        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getToken())) {
            return false;
        }
        preferences.edit().putString(KEY_TOKEN, loginInfo.getToken()).apply();
        XHttpSDK.setAccessToken(loginInfo.getToken());
        return true;
    }

    /**
     * 保存登录用户的信息
     */
    public static void saveUser(User user) {
        // Stored as JSON so that getUserInfo can rebuild it with the same Gson helper.
        preferences.edit().putString(KEY_USER, GsonUtils.toJson(user)).apply();
    }

    /**
     * 已保存的登录用户，没有时为null
     */
    public static User getUserInfo() {
        return GsonUtils.fromJson(preferences.getString(KEY_USER, null), User.class);
    }

    /**
     * 退出登录成功：清除令牌和用户信息，关闭其他页面并打开登录页
     */
    public static void handleLogoutSuccess() {
        // Both keys are removed in one edit.
        preferences.edit().remove(KEY_TOKEN).remove(KEY_USER).apply();
        XHttpSDK.setAccessToken(null);
        // Closes the app's open activities before the login page is started.
        XUtil.getActivityLifecycleHelper().exit();
        Context context = XUtil.getContext();
        // The application context is not an activity, so NEW_TASK is required; CLEAR_TASK makes
        // the login page the only one left in its task.
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
