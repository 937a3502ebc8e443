// Part of the XHttp2 stand-in, written from the project's callers: a POST with form fields, or a
// multipart body when a file is uploaded, whose answer's data is read as the given class.
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest {
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean accessToken = true;
    private String fileKey;
    private File file;
    private IProgressResponseCallBack progress;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public PostRequest accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public PostRequest uploadFile(String key, File file, IProgressResponseCallBack callBack) {
        this.fileKey = key;
        this.file = file;
        this.progress = callBack;
        return this;
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        RequestBody body;
        if (file != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            multipart.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file));
            body = multipart.build();
        } else {
            body = RequestBodies.form(params);
        }
        Observable<T> call = HttpCall.execute("POST", HttpCall.url(url, Collections.emptyMap()), body, accessToken, clazz);
        // Progress is reported only once, when the call completes, as done with the file's whole
        // length. XHttp2 reports it while the bytes are written.
        return progress == null ? call : call.doOnComplete(() -> progress.onResponseProgress(file.length(), file.length(), true));
    }
}
