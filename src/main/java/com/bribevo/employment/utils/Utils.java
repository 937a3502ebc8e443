package com.bribevo.employment.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;

/**
 * 工具类
 */
public final class Utils {

    private Utils() {
    }

    /**
     * 用浏览器打开链接
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 在容器中创建网页并加载链接
     */
    public static AgentWeb createWebHelper(Fragment fragment, ViewGroup container, String url) {
        return new AgentWeb(container, url);
    }

    /**
     * 字符串不为空
     */
    public static boolean isNotEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }
}
