// Stand-in for XHttp2's XHttpSDK settings, written from the project's callers: the base URL of the
// calls and the signed-in user's token.
package com.xuexiang.xhttp2;

public final class XHttpSDK {
    private static volatile String baseUrl = "";
    private static volatile String accessToken;

    private XHttpSDK() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** The token sent with calls that ask for it; null when nobody is signed in. */
    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static String getAccessToken() {
        return accessToken;
    }
}
