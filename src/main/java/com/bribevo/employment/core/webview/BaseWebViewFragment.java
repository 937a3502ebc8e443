/*
 * Page base for web content; the subclass sets webHelper. Back navigation, including the
 * BaseFragment title bar arrow, walks web history before leaving the page, and the helper is
 * destroyed with the view.
 */
package com.bribevo.employment.core.webview;

import androidx.viewbinding.ViewBinding;

import com.bribevo.employment.core.BaseFragment;
import com.just.agentweb.AgentWeb;

/**
 * 网页页面：网页显示在绑定的容器里，返回时先在网页历史里后退
 */
public abstract class BaseWebViewFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    protected AgentWeb webHelper;

    @Override
    public void popToBack() {
        // The null check lets back work before the subclass has created the helper.
        if (webHelper == null || !webHelper.back()) {
            super.popToBack();
        }
    }

    @Override
    public void onDestroyView() {
        if (webHelper != null) {
            webHelper.destroy();
        }
        super.onDestroyView();
    }
}
