// Part of the XHttp2 stand-in: runs one call with OkHttp and reads the server's envelope
// {code, msg, data}; code 200 hands data on (converted with Gson to the expected type), any other
// code fails with an ApiException that carries the server's message.
package com.xuexiang.xhttp2.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpCall {
    public static final Gson GSON = new Gson();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public static final int SUCCESS = 200;

    private HttpCall() {
    }

    /** The full URL of a path under the base URL, with the query parameters. */
    public static HttpUrl url(String path, Map<String, Object> query) {
        String full = path.startsWith("http") ? path : XHttpSDK.getBaseUrl() + (path.startsWith("/") ? "" : "/") + path;
        HttpUrl.Builder builder = HttpUrl.get(full).newBuilder();
        for (Map.Entry<String, Object> e : query.entrySet()) {
            if (e.getValue() != null) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return builder.build();
    }

    /** A call of the given method (GET, POST, PUT, DELETE) whose data is read as the given type. */
    public static <T> Observable<T> execute(String method, HttpUrl url, RequestBody body, boolean accessToken, Type type) {
        return Observable.<T>create(emitter -> {
            Request.Builder request = new Request.Builder().url(url).method(method, body);
            String token = XHttpSDK.getAccessToken();
            if (accessToken && token != null) {
                request.header("Authorization", token);
            }
            T data;
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new ApiException("网络请求失败(" + response.code() + ")", response.code());
                }
                JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
                int code = envelope.get("code").getAsInt();
                if (code != SUCCESS) {
                    JsonElement msg = envelope.get("msg");
                    throw new ApiException(msg == null || msg.isJsonNull() ? "请求失败" : msg.getAsString(), code);
                }
                JsonElement json = envelope.get("data");
                data = json == null || json.isJsonNull() || type == Void.class ? null : GSON.fromJson(json, type);
            } catch (IOException e) {
                throw new ApiException("网络连接异常：" + e.getMessage(), ApiException.NETWORK_ERROR);
            }
            if (!emitter.isDisposed()) {
                if (data != null) {
                    emitter.onNext(data);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
