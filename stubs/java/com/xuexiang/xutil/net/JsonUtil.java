// Stand-in for XUtil's JsonUtil, written from the project's callers: turns an object into JSON text
// and back with Gson.
package com.xuexiang.xutil.net;

import com.google.gson.Gson;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /** The object as JSON text; "null" for null. */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The object that the JSON text describes; null for null or empty text. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
