/*
 * Gathers app-wide helpers: opening links, building an embedded web view, showing the privacy
 * consent dialog and opening the protocol page. The consent dialog's text carries clickable
 * protocol titles that open ServiceProtocolFragment through the private Context overload of
 * openProtocol. Fragments use the public Fragment overload instead, which takes the container
 * activity from PageConfig.
 */
package com.bribevo.employment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.other.ServiceProtocolFragment;
import com.just.agentweb.AgentWeb;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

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
        // NEW_TASK lets this work from any context, including one that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 在容器中创建网页并加载链接
     */
    public static AgentWeb createWebHelper(Fragment fragment, ViewGroup container, String url) {
        // Returns a new AgentWeb bound to container and loading url.
        return new AgentWeb(container, url);
    }

    /**
     * 显示用户协议和隐私政策的提示，同意后回调onAgree，不同意只关闭提示
     */
    public static void showPrivacyDialog(Context context, MaterialDialog.SingleButtonCallback onAgree) {
        // A null negative callback gives the disagree button no action of its own.
        showPrivacyDialog(context, onAgree, null);
    }

    /**
     * 显示用户协议和隐私政策的提示，同意后回调onAgree，不同意后回调onDisagree
     */
    public static void showPrivacyDialog(Context context, MaterialDialog.SingleButtonCallback onAgree,
                                         MaterialDialog.SingleButtonCallback onDisagree) {
        // The message is built in order: explanation, 《user protocol》, the "and" text, 《privacy
        // protocol》, then the closing text; appendProtocolLink makes each title clickable.
        SpannableStringBuilder content = new SpannableStringBuilder(context.getString(R.string.content_privacy_explain));
        appendProtocolLink(context, content, false);
        content.append(context.getString(R.string.lab_and));
        appendProtocolLink(context, content, true);
        content.append(context.getString(R.string.content_privacy_explain_end));
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(context.getString(R.string.title_reminder))
                .content(content)
                .positiveText(context.getString(R.string.lab_agree))
                .negativeText(context.getString(R.string.lab_disagree))
                .onPositive(onAgree)
                .onNegative(onDisagree)
                .show();
        // Not cancelable, so neither back nor a touch outside closes it; the user must press one
        // of the two buttons.
        dialog.setCancelable(false);
    }

    private static void appendProtocolLink(Context context, SpannableStringBuilder content, boolean isPrivacy) {
        // Recorded before appending, so the span covers the whole 《title》 including the brackets.
        // With 10 characters already present and a 4-character title, the span runs from 10 to 16.
        int start = content.length();
        content.append("《").append(context.getString(isPrivacy ? R.string.title_privacy_protocol : R.string.title_user_protocol)).append("》");
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Uses the context passed to showPrivacyDialog, which the span captures.
                openProtocol(context, isPrivacy, false);
            }
        }, start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void openProtocol(Context context, boolean isPrivacy, boolean isImmersive) {
        // The extra names the page class, so BaseActivity hosts ServiceProtocolFragment.
        Intent intent = new Intent(context, BaseActivity.class)
                .putExtra(XPageActivity.KEY_PAGE_CLASS, ServiceProtocolFragment.class.getName())
                .putExtra(ServiceProtocolFragment.KEY_IS_PRIVACY, isPrivacy)
                .putExtra(ServiceProtocolFragment.KEY_IS_IMMERSIVE, isImmersive);
        // Starting an activity from a context that is not an activity requires NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 字符串不为空
     */
    public static boolean isNotEmpty(CharSequence str) {
        // True for any non-null string of length 1 or more, so a single space counts as not empty.
        return !TextUtils.isEmpty(str);
    }

    /**
     * 在新的页面容器中打开用户协议或隐私政策
     *
     * @param isPrivacy   true为隐私政策，false为用户协议
     * @param isImmersive 标题栏是否沉浸
     */
    public static void openProtocol(Fragment fragment, boolean isPrivacy, boolean isImmersive) {
        // The container activity class comes from PageConfig rather than being fixed here, and
        // starting through the fragment needs no NEW_TASK flag.
        Intent intent = new Intent(fragment.requireContext(), PageConfig.getInstance().getContainActivityClazz())
                .putExtra(XPageActivity.KEY_PAGE_CLASS, ServiceProtocolFragment.class.getName())
                .putExtra(ServiceProtocolFragment.KEY_IS_PRIVACY, isPrivacy)
                .putExtra(ServiceProtocolFragment.KEY_IS_IMMERSIVE, isImmersive);
        fragment.startActivity(intent);
    }
}
