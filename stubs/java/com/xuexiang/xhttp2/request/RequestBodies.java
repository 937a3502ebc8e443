// Part of the XHttp2 stand-in: request bodies (JSON, form).
package com.xuexiang.xhttp2.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private RequestBodies() {
    }

    public static RequestBody json(Object value) {
        return RequestBody.create(JSON, HttpCall.GSON.toJson(value));
    }

    public static RequestBody form(Map<String, Object> fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return form.build();
    }
}
