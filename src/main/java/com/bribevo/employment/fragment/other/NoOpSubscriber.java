/*
 * Subscriber that only reports failures: it lets the base class handle the error, then toasts the
 * error's display message.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;

import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.tip.ToastUtils;

//只提示错误信息的订阅者
class NoOpSubscriber extends NoTipRequestSubscriber<Object> {
    @Override
    public void onError(ApiException e){
        super.onError(e);
        ToastUtils.toast(e.getDisplayMessage());
    }

    /**
     * A successful result does nothing.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onSuccess(Object o) {

    }
}
