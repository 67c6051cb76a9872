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
 * HttpManager of the update check (SplashPresenter.checkVersion): runs the request through OkGo off
 * the main thread and hands the body, or the error message, to the callback on the main thread.
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        execute(OkGo.<String>get(url), params, callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        execute(OkGo.<String>post(url), params, callBack);
    }

    private void execute(Request<String, ?> request, Map<String, String> params, Callback callBack) {
        HttpParams httpParams = new HttpParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            httpParams.put(entry.getKey(), entry.getValue());
        }
        request.params(httpParams)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onResponse, throwable -> callBack.onError(throwable.getMessage()));
    }
}
