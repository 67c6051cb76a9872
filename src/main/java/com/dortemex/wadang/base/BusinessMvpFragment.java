package com.dortemex.wadang.base;

import androidx.databinding.ViewDataBinding;

import com.dortemex.core.mvp.BaseMvpFragment;

/**
 * 业务 Fragment 基类: an MVP fragment whose presenter is a {@link BusinessPresenter}.
 */
public abstract class BusinessMvpFragment<P extends BusinessPresenter, VDB extends ViewDataBinding> extends BaseMvpFragment<P, VDB> implements IBusinessMvpView {

    /**
     * 显示未读消息数，默认什么也不做
     */
    public void showMessageNoRead(int count) {
    }
}
