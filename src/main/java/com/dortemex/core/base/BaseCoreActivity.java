/*
 * Gives Activities a data-bound base whose onCreate runs a fixed sequence. It may first drop saved
 * fragment state, then inflates and binds the layout from getContentViewId, then calls
 * onViewCreated, initStatusBar, initView and initListener in that order. Subclasses supply the
 * layout id and the two init hooks, while the before/after hooks bracket the content setup. A
 * single lazily built loading dialog backs the IBaseView loading methods and is released in
 * hideLoading and onDestroy, where the binding is also unbound.
 */
package com.dortemex.core.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.liguang.mylibrary.R;
import com.dortemex.core.dialog.EDialog;

/**
 * activity 基类
 */
public abstract class BaseCoreActivity<VDB extends ViewDataBinding> extends BaseLifeActivity implements IBaseView {
    /**
     * Bundle key under which saved fragment state sits; it is removed in onCreate while
     * needClearFragmentStates returns true.
     */
    private static final String FRAGMENTS_TAG = "android:support:fragments";
    public VDB mDataBinding;

    private EDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The removal happens before super.onCreate, so the restore work inside it never sees the
        // saved fragment entries.
        if (savedInstanceState != null && needClearFragmentStates()) {
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before the window feature request and inflation, so
        // subclasses can still adjust the window here.
        beforeSetContentView();
        int layoutRes = getContentViewId();
        // A zero id skips inflation entirely: mDataBinding stays null and afterSetContentView is
        // not called, yet onViewCreated and the init hooks still run.
        if (layoutRes != 0) {
            // 去掉标题栏
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The no-title feature is requested before setContentView because Android rejects
            // window feature requests once content has been added.
            View inflate = View.inflate(this, layoutRes, null);
            mDataBinding = DataBindingUtil.bind(inflate);
            setContentView(inflate);
            afterSetContentView();
        }
        onViewCreated(savedInstanceState);
        initStatusBar();
        initView();
        initListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void onViewCreated(Bundle savedInstanceState) {
    }


    /**
     * 初始化状态栏，设置沉浸模式
     */
    protected void initStatusBar() {
        // Fullscreen windows are left alone; only non-fullscreen ones get ImmersionBar with
        // fitsSystemWindows and light status bar text.
        if (!isFullScreen()) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(false).init();
        }
    }

    /**
     * 设置布局之前的回调，子类可重写
     */
    protected void beforeSetContentView() {

    }

    /**
     * 是否清除保存的 Fragment 状态，默认清除
     */
    protected boolean needClearFragmentStates() {
        return true;
    }


    /**
     * 判断是否全屏
     */
    public boolean isFullScreen() {
        // Masks the window flags, so the result is true only when the FLAG_FULLSCREEN bit is set,
        // whatever other flags are present.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 设置布局之后的回调，子类可重写
     */
    protected void afterSetContentView() {

    }

    /**
     * 获取layoutId
     */
    protected abstract int getContentViewId();
    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    @Override
    public void showLoading() {
        // Passing null makes getLoadingDialog use the default core_loading text.
        getLoadingDialog(getLoadingStyle(), null).show();
    }

    @Override
    public void showLoading(int loadingMsgResId) {
        // The resolved text only takes effect if no dialog exists yet.
        getLoadingDialog(getLoadingStyle(), getString(loadingMsgResId)).show();

    }

    /**
     * 隐藏 loading 框
     */
    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        // Clearing the reference makes the next showLoading build a fresh dialog, so a new message
        // can apply.
        mLoadingDialog = null;
    }

    /**
     * 获取 Loading 样式，默认使用菊花(典型的 loading)样式，子类可以重写此方法来修改
     * @return {@link EDialog.Style }
     */
    protected EDialog.Style getLoadingStyle() {
        return EDialog.Style.LOADING;
    }

    private EDialog getLoadingDialog(EDialog.Style style, String loadingMsgStr) {
        // The dialog is cached: showLoading(a) followed by showLoading(b) without hideLoading
        // shows the dialog built with text a.
        if (mLoadingDialog == null) {
            if (loadingMsgStr == null){
                mLoadingDialog = new EDialog.Builder(this)
                        .style(style)
                        .content(R.string.core_loading)
                        .build();
            } else {
                mLoadingDialog = new EDialog.Builder(this)
                        .style(style)
                        .content(loadingMsgStr)
                        .build();
            }
        }
        return mLoadingDialog;
    }

    @Override
    protected void onDestroy() {
        // mDataBinding is null when getContentViewId returned 0, hence the check.
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }

        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        super.onDestroy();
    }
}
