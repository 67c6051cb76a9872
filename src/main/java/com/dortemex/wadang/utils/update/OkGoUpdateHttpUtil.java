/*
 * Runs update-app's GET and POST requests through OkGo. Both entry points build the OkGo request
 * and hand it to one helper, which copies the parameters, converts the body to a String and
 * reports the result through the library's Callback.
 */
package com.dortemex.wadang.utils.update;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.ObservableBody;
import com.vector.update_app.HttpManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * update-app 的网络请求，交给 OkGo。请求在 io 线程执行，结果回到主线程。
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        request(OkGo.<String>get(url), params, callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        request(OkGo.<String>post(url), params, callBack);
    }

    private void request(Request<String, ?> request, Map<String, String> params, Callback callBack) {
        HttpParams httpParams = new HttpParams();
        // params must be non-null; an empty map sends the request with no parameters.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            httpParams.put(entry.getKey(), entry.getValue());
        }
        request.params(httpParams);
        request.converter(new StringConvert());
        // The body goes to onResponse. Any failure reaches onError with only the throwable's
        // message, so the exception itself is not passed on.
        request.adapt(new ObservableBody<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onResponse, throwable -> callBack.onError(throwable.getMessage()));
    }
}
