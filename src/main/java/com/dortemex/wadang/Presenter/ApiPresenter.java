/*
 * Subclasses pass a ServerApi request and an Answer to call. The Answer, an inner class, reads
 * mView from the presenter, unwraps the envelope and sends the result to ok or fail. The
 * subscription is never kept, so the request is never disposed and each callback checks for a
 * detached view itself.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.liguang.mylibrary.mvp.BasePresenter;
import com.liguang.mylibrary.mvp.BaseView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the presenters that call http/ServerApi: a call runs off the main thread and its answer
 * comes back on the main thread, as the "data" JSON text when the code is "200", else as the "msg".
 * Nothing is handed to a detached view.
 */
abstract class ApiPresenter<V extends BaseView> extends BasePresenter<V> {

    static {
        // the old beans keep their fields private, most with getters only: fastjson fills them all
        JSON.DEFAULT_PARSER_FEATURE |= Feature.SupportNonPublicField.getMask();
    }

    ApiPresenter(V view) {
        super(view);
    }

    void call(Observable<String> request, Answer answer) {
        // subscribeOn moves the request onto the io pool; observeOn brings every callback back to
        // the main thread.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(answer);
    }

    abstract class Answer implements Observer<String> {
        /** data: the answer's data as JSON text ("null" when it has none). */
        abstract void ok(String data);

        /** Shows the message; a call with its own error callback adds it. */
        void fail(String msg) {
            mView.toast(0, msg);
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(String s) {
            if (mView == null) return;
            JSONObject o = JSON.parseObject(s);
            // getString turns a numeric code into text, so both 200 and "200" count as success.
            if ("200".equals(o.getString("code"))) {
                ok(JSON.toJSONString(o.get("data")));
            } else {
                fail(o.getString("msg"));
            }
        }

        @Override
        public void onError(Throwable e) {
            // Transport errors end here as one fixed message passed through fail, so a subclass
            // override of fail sees them too.
            if (mView != null) fail("网络异常，请稍后重试");
        }

        @Override
        public void onComplete() {
        }
    }
}
