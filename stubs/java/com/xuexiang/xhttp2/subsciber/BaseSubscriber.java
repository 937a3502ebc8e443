// Stand-in for XHttp2's BaseSubscriber, written from the project's callers: an observer of one call
// that hands its result to onSuccess and any failure, as an ApiException, to onError. A call whose
// answer carries no data (Void) completes without an item: onSuccess then gets null.
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    private boolean received;

    @Override
    public void onNext(T t) {
        received = true;
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(String.valueOf(e.getMessage()), ApiException.NETWORK_ERROR));
    }

    @Override
    public void onComplete() {
        if (!received) {
            onSuccess(null);
        }
    }

    public abstract void onError(ApiException e);

    protected abstract void onSuccess(T t);
}
