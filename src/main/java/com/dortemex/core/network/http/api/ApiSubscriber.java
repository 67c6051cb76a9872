package com.dortemex.core.network.http.api;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class ApiSubscriber<T> extends DisposableSubscriber<T> {

    /**
     * onComplete does nothing, so subclasses only have to implement onNext and onError.
     */
    @Override
    public void onComplete() {

    }
}
