/*
 * Base for MVP fragments: onCreateView builds a loading popup that back-press and outside touches
 * can't dismiss, inflates the layout once and reuses it, binds views, creates the presenter and
 * calls initView. initData runs on every onResume. onDestroyView unregisters from BusUtils, resets
 * isFirstLoad and detaches the presenter.
 */
package com.dortemex.wadang.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.liguang.mylibrary.mvp.BasePresenter;
import com.liguang.mylibrary.mvp.BaseView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dortemex.wadang.utils.T;

public abstract class BaseFragment<P extends BasePresenter> extends SimpleImmersionFragment implements BaseView {

    private Unbinder unbinder;
    protected View mRootView;
    protected Context mContext;
    protected P presenter;
    BasePopupView popupView;
    /**
     * Reset to true when the view is destroyed; nothing in this class reads it.
     */
    boolean isFirstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        popupView = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading("正在加载中");
        // mRootView outlives the fragment's view, so a recreated view reuses it. It is first
        // detached from its old parent, since a view that has a parent cannot be added to another
        // container.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        unbinder = ButterKnife.bind(this, mRootView);
        // The context is the current top activity, which may differ from the fragment's host.
        mContext = ActivityUtils.getTopActivity();
        presenter = createPresenter();
        initView();
        BusUtils.register(this);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so data reloads each time the fragment returns to
        // the foreground.
        initData();
        initListener();
    }

    /**
     * 得到当前界面的布局文件id(由子类实现)
     */
    protected abstract int getLayoutId();
    @Override
    public void initImmersionBar() {

    }
    protected abstract void initData();

    /**
     * 进行界面初始化(由子类实现)
     */
    protected abstract void initView();

    private void initListener() {

    }
    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusUtils.unregister(this);
        isFirstLoad = true;
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void toast(int code, String msg) {
        T.show(msg);
    }
}
