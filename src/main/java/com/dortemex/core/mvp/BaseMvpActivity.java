/*
 * Activity base that creates its presenter by reflection from the first generic argument and
 * drives it through the activity lifecycle. The presenter gets init before the base onCreate, gets
 * initData after it, and is released in onDestroy. Each presenter call is null-guarded, so a
 * failed creation leaves the screen running without one.
 */
package com.dortemex.core.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.GenericsUtils;

/**
 * 使用MVP模式的Activity基类,<br/>
 * 该基类为View层的实现,需要与具体的{@link BasePresenter}实例配合使用
 */
public abstract class BaseMvpActivity<P extends BasePresenter, VDB extends ViewDataBinding> extends BaseCoreActivity<VDB> implements IBaseMvpView {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initPresenter(getIntent().getExtras());
        super.onCreate(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.initData(getIntent().getExtras());
        }
    }

    protected void initParams() {
    }

    protected void initPresenter(Bundle bundle) {
        try {
            // Resolves P from the concrete subclass and calls its no-argument constructor; any
            // failure is only logged, leaving mPresenter null.
            mPresenter = (P) ReflectUtils.reflect((Class) GenericsUtils.getTypeArguments(BaseMvpActivity.class, getClass()).get(0)).newInstance().get();
            mPresenter.setView(this);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        // Runs between creation and init, even when creation failed.
        initParams();
        if (mPresenter != null) {
            mPresenter.init(bundle);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the presenter drops its view reference first.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public Context getUIContext() {
        return this;
    }

}
