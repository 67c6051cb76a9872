package com.dortemex.wadang.base;

import androidx.databinding.ViewDataBinding;

import com.dortemex.core.mvp.BaseMvpActivity;

/**
 * 业务 Activity 基类: an MVP activity whose presenter is a {@link BusinessPresenter}.
 */
public abstract class BusinessMvpActivity<P extends BusinessPresenter, VDB extends ViewDataBinding> extends BaseMvpActivity<P, VDB> implements IBusinessMvpView {
}
