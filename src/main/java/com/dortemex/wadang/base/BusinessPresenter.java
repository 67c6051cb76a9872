/*
 * Adds optional EventBus subscription to BasePresenter. init registers the presenter when the
 * subclass opts in, and onDestroy unregisters it before the base teardown. refreshNoticeCount is a
 * no-op hook that subclasses may override.
 */
package com.dortemex.wadang.base;

import android.os.Bundle;

import com.dortemex.core.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 业务 Presenter 基类. A presenter that receives EventBus events returns true from
 * {@link #needEventBusSubscribe()}; it is registered in init and unregistered in onDestroy.
 */
public abstract class BusinessPresenter<V extends IBusinessMvpView> extends BasePresenter<V> implements IBusinessPresenter {

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        if (needEventBusSubscribe()) {
            // EventBus register throws if the class has no @Subscribe method, so a subclass
            // returning true from needEventBusSubscribe must declare one.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 是否需要订阅 EventBus 事件，默认不需要
     */
    protected boolean needEventBusSubscribe() {
        return false;
    }

    /**
     * 刷新未读消息数，默认什么也不做
     */
    public void refreshNoticeCount() {
    }

    @Override
    public void onDestroy() {
        // The check skips unregistering presenters that never registered, which covers every
        // presenter that keeps the default false.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
