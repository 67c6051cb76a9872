/*
 * Presenter base holding a view reference that setView sets and onDestroy clears, so mV is null
 * before attachment and after release; init does nothing by default.
 */
package com.dortemex.core.mvp;

import android.os.Bundle;

/**
 * MVP模式的Presenter抽象基类,该基类为Presenter层的实现,需要与具体的{@link BaseMvpActivity}或者{@link BaseMvpFragment}配合使用
 */
public abstract class BasePresenter<V extends IBaseMvpView> implements IBasePresenter {

    private static final String TAG = BasePresenter.class.getName();
    protected V mV;

    protected BasePresenter() {
    }

    public void setView(V view) {
        this.mV = view;
    }

    @Override
    public void onDestroy() {
        mV = null;
    }

    @Override
    public void init(Bundle bundle) {

    }

}
