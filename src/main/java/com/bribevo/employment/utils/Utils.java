package com.bribevo.employment.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bribevo.employment.fragment.other.ServiceProtocolFragment;
import com.just.agentweb.AgentWeb;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageConfig;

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

    /**
     * 在新的页面容器中打开用户协议或隐私政策
     *
     * @param isPrivacy   true为隐私政策，false为用户协议
     * @param isImmersive 标题栏是否沉浸
     */
    public static void openProtocol(Fragment fragment, boolean isPrivacy, boolean isImmersive) {
        Intent intent = new Intent(fragment.requireContext(), PageConfig.getInstance().getContainActivityClazz())
                .putExtra(XPageActivity.KEY_PAGE_CLASS, ServiceProtocolFragment.class.getName())
                .putExtra(ServiceProtocolFragment.KEY_IS_PRIVACY, isPrivacy)
                .putExtra(ServiceProtocolFragment.KEY_IS_IMMERSIVE, isImmersive);
        fragment.startActivity(intent);
    }
}
