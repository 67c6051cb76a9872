package com.lzy.okrx2.adapter;

import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.Response;

/**
 * Stand-in for OkRx2's ObservableBody: an Observable that, on subscribe, runs the request's OkHttp call
 * on the subscribing thread and emits the converted body; a non-2xx answer is an error.
 */
public class ObservableBody<T> {
    public Observable<T> adapt(Request<T, ?> request) {
        return Observable.fromCallable(() -> {
            try (Response response = request.getRawCall().execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                return request.getConverter().convertResponse(response);
            }
        });
    }
}
