/*
 * Request subscriber that shows each failure's display message as a toast; it stays abstract, so
 * each request supplies the rest of the handling.
 */
package com.bribevo.employment.core.http.subscriber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.BaseSubscriber;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 提示错误的请求订阅者：错误信息以吐司显示
 */
public abstract class TipRequestSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public void onError(ApiException e) {
        ToastUtils.toast(e.getDisplayMessage());
    }
}
