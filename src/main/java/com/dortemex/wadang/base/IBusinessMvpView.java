package com.dortemex.wadang.base;

import com.dortemex.core.mvp.IBaseMvpView;

/**
 * 业务 View 接口: everything a presenter calls on its view (loading, lifecycle binding, context)
 * comes from {@link IBaseMvpView}.
 */
public interface IBusinessMvpView extends IBaseMvpView {
}
