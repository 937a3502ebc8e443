// Stand-in for AgentWeb, written from the project's callers: a WebView placed in a container that
// loads a page, takes the page's JavaScript interfaces and goes back within the page history.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView webView;
    private final JsInterfaceHolder jsInterfaceHolder;

    @SuppressLint("SetJavaScriptEnabled")
    public AgentWeb(ViewGroup container, String url) {
        webView = new WebView(container.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        webView.loadUrl(url);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebView getWebView() {
        return webView;
    }

    /** Goes back one page of the history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        webView.destroy();
    }
}
