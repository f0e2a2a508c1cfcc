/*
 * Subclass that replaces BaseObserver's subscription logging with a bare isDisposed call and
 * ignores its Context argument; response and error handling stay as in BaseObserver.
 */
package com.quanelin.myframe.http;

import android.content.Context;

import io.reactivex.disposables.Disposable;

public abstract class DefaultObserver<T> extends BaseObserver<T> {
    public DefaultObserver(Context context) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        d.isDisposed();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
