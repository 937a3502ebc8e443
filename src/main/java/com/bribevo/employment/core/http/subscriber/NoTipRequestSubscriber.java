/*
 * Request subscriber whose failures are logged with their code and display message and never shown
 * to the user; it stays abstract, so each request supplies the rest.
 */
package com.bribevo.employment.core.http.subscriber;

import android.util.Log;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;

/**
 * 不提示错误的请求订阅者：错误只记录日志
 */
public abstract class NoTipRequestSubscriber<T> extends BaseSubscriber<T> {

    private static final String TAG = "NoTipRequestSubscriber";

    @Override
    public void onError(ApiException e) {
        Log.e(TAG, "网络请求发生错误：" + e.getCode() + " " + e.getDisplayMessage());
    }
}
