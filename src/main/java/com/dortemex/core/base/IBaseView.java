package com.dortemex.core.base;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * view接口
 */
public interface IBaseView {

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 显示加载
     */
    void showLoading(int loadingMsgResId);

    /**
     * 隐藏加载
     */
    void hideLoading();

    <T> LifecycleTransformer<T> bindUntilDestroy();
}
