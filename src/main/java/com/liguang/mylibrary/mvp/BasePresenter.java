/*
 * Base presenter that holds the view it was built with until detachView sets it to null; after
 * that, subclasses find mView null.
 */
package com.liguang.mylibrary.mvp;

/**
 * 旧版 MVP 的 Presenter 基类: holds its view until {@link #detachView()}.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;

    public BasePresenter(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
