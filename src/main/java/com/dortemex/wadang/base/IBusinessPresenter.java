package com.dortemex.wadang.base;

import com.dortemex.core.mvp.IBasePresenter;

/**
 * 业务 Presenter 接口
 */
public interface IBusinessPresenter extends IBasePresenter {
}
