/*
 * Fragment counterpart of the MVP activity base: once the view exists, it builds the presenter by
 * reflection from the first generic argument, then runs init, initView, initListener and initData
 * in that order. The presenter is destroyed in onDestroyView, so a fragment whose view is
 * recreated gets a fresh presenter on the next onViewCreated.
 */
package com.dortemex.core.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.dortemex.core.base.BaseCoreFragment;
import com.dortemex.core.utils.GenericsUtils;

/**
 * 使用MVP模式的Fragment基类,该基类为View层的实现,需要与具体的{@link BasePresenter}实例配合使用
 */
public abstract class BaseMvpFragment<P extends BasePresenter, VDB extends ViewDataBinding> extends BaseCoreFragment<VDB> implements IBaseMvpView {

    protected P mPresenter;

    /**
     * 当前视图初始化
     */
    protected abstract void initView();

    /**
     * 当前监听器初始化
     */
    protected abstract void initListener();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placed before initView and initListener so both can already use mPresenter.
        initPresenter(getArguments());
        initView();
        initListener();
        if (mPresenter != null) {
            mPresenter.initData(getArguments());
        }
    }

    private void initPresenter(Bundle bundle) {
        try {
            // A failure to resolve P or to call its no-argument constructor is logged and leaves
            // mPresenter null, which skips every later presenter call.
            mPresenter = (P) ReflectUtils.reflect((Class) GenericsUtils.getTypeArguments(BaseMvpFragment.class,getClass()).get(0)).newInstance().get();
            mPresenter.setView(this);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        if (mPresenter != null) {
            mPresenter.init(getArguments());
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public Context getUIContext() {
        // Returns null while the fragment is not attached to a host.
        return getContext();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroyView();
    }

}
