/*
 * Wraps a Flowable so upstream work runs on the RxJava io scheduler and items arrive on the
 * Android main thread. Every error is reported to ApiErrorConsumer's shared consumer before it
 * reaches the downstream subscriber. The overloads either return the configured Flowable or
 * subscribe an ApiSubscriber directly, optionally binding it to a lifecycle through the given
 * transformer.
 */
package com.dortemex.core.network.http.api;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApiExecutor {

    public static <T> Flowable<T> of(Flowable<T> flowable) {
        return flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ApiErrorConsumer.getThrowableConsumer());
    }

    public static <T> Flowable<T> of(Flowable<T> flowable, LifecycleTransformer<T> transformer) {
        return ApiExecutor.of(flowable).compose(transformer);
    }

    /**
     * subscribeWith returns the subscriber itself, which is a Disposable, so the caller can cancel
     * the request with it.
     */
    public static <T> Disposable execute(Flowable<T> flowable, ApiSubscriber<T> subscriber) {
        return flowable.
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ApiErrorConsumer.getThrowableConsumer())
                .subscribeWith(subscriber);
    }

    /**
     * The transformer is applied after the error hook, so the lifecycle binding sits closest to
     * the subscriber. Nothing is returned; ending the subscription is left to the lifecycle.
     */
    public static <T> void execute(Flowable<T> flowable, ApiSubscriber<T> subscriber, LifecycleTransformer<T> transformer) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ApiErrorConsumer.getThrowableConsumer())
                .compose(transformer)
                .subscribe(subscriber);
    }

    /**
     * @deprecated 请使用 {@link #execute(Flowable, ApiSubscriber, LifecycleTransformer)}
     */
    @Deprecated
    public static <T> void executeWithLifecycle(Flowable<T> flowable, ApiSubscriber<T> subscriber, LifecycleTransformer<T> transformer) {
        execute(flowable, subscriber, transformer);
    }
}
