/*
 * Callbacks a presenter uses to show or hide loading and to report a coded message.
 */
package com.liguang.mylibrary.mvp;

/**
 * 旧版 MVP 的 View 接口
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void toast(int code, String msg);
}
