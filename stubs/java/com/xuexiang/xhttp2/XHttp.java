// Stand-in for XHttp2's XHttp entry, written from the project's callers: a POST built step by step.
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.request.PostRequest;

public final class XHttp {
    private XHttp() {
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
