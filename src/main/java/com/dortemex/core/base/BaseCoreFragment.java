/*
 * Gives Fragments a data-bound base that inflates its layout in onCreateView and forwards
 * lifecycle and visibility callbacks to a VisibleDelegate and a SimpleImmersionProxy. The delegate
 * decides when the fragment counts as visible and answers isFragmentVisible. The proxy receives
 * activity-created, hidden, user-visible-hint and destroy events for status bar handling. Loading
 * calls go to the host activity when it is a BaseCoreActivity, so fragment and activity share one
 * dialog; otherwise the fragment keeps its own. Rx streams bound with bindUntilDestroy end when
 * the view is destroyed.
 */
package com.dortemex.core.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.liguang.mylibrary.R;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.dortemex.core.dialog.EDialog;

/**
 * fragment 基类
 */
public abstract class BaseCoreFragment<VDB extends ViewDataBinding> extends BaseLifeFragment implements IBaseView, VisibleCallback, SimpleImmersionOwner {
    private static final String TAG = "BaseFragment";
    public VDB mDataBinding;
    protected View rootView;
    /**
     * Built with this fragment; the visibility-related lifecycle callbacks below are forwarded to
     * it, and isFragmentVisible reads its state.
     */
    private VisibleDelegate mVisibleDelegate = new VisibleDelegate(this);
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);
    private ViewGroup container;
    /**
     * Set in onAttach; the loading methods test whether it is a BaseCoreActivity to decide which
     * dialog to use.
     */
    protected Activity mActivity;
    private EDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        beforeCreateView();
        this.container = container;
        return generateRootView(inflater, container);
    }

    protected View generateRootView(LayoutInflater inflater, ViewGroup container) {
        int layoutRes = getContentViewId();
        // A zero id returns a null view, leaving rootView and mDataBinding unset and skipping
        // afterCreateView.
        if (layoutRes != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(layoutRes, container, false);
            mDataBinding = DataBindingUtil.bind(rootView);
            afterCreateView();
            return rootView;
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVisibleDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mVisibleDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mVisibleDelegate.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mVisibleDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVisibleDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The binding is unbound together with the view, matching the DESTROY_VIEW point used by
        // bindUntilDestroy.
        super.onDestroyView();
        mVisibleDelegate.onDestroyView();
        if (mDataBinding != null) {
            mDataBinding.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mVisibleDelegate.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisibleDelegate.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // DESTROY_VIEW rather than DESTROY, so subscriptions end with the view even if the
        // fragment instance itself lives on.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void showLoading() {
        // Uses the host activity's cached dialog, so the activity's loading style and text rules
        // apply.
        if (mActivity instanceof BaseCoreActivity) {
            ((BaseCoreActivity) mActivity).showLoading();
        } else {
            // The fallback dialog is built once with the default text; later calls reuse it.
            if (mLoadingDialog == null) {
                mLoadingDialog = new EDialog.Builder(getActivity())
                        .style(EDialog.Style.LOADING)
                        .content(R.string.core_loading)
                        .build();
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void showLoading(int loadingMsgResId) {
        if (mActivity instanceof BaseCoreActivity) {
            ((BaseCoreActivity) mActivity).showLoading(loadingMsgResId);
        } else {
            // The message applies only when the dialog is first built, so showLoading() followed
            // by showLoading(id) still shows the default text.
            if (mLoadingDialog == null) {
                mLoadingDialog = new EDialog.Builder(getActivity())
                        .style(EDialog.Style.LOADING)
                        .content(getString(loadingMsgResId))
                        .build();
            }
            // Unlike showLoading(), this path shows nothing while the delegate reports the
            // fragment as not visible; the host-activity branch has no such check.
            if (isFragmentVisible()) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity instanceof BaseCoreActivity) {
            ((BaseCoreActivity) mActivity).hideLoading();
        } else {
            // The fallback dialog is kept after dismissal rather than cleared, so the next show
            // reuses it with its original text.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The default visibility callbacks only log, with hashCode to tell instances apart.
        LogUtils.d(TAG, "onLazyInitView " + hashCode());
    }

    @Override
    public void onFragmentVisible() {
        LogUtils.d(TAG, "onFragmentVisible " + hashCode());

    }

    @Override
    public void onFragmentInvisible() {
        LogUtils.d(TAG, "onFragmentInvisible " + hashCode());
    }

    @Override
    public boolean isFragmentVisible() {
        return mVisibleDelegate.isSupportVisible();
    }

    /**
     * Empty, so no status bar setup happens here even though immersionBarEnabled returns true;
     * subclasses override it to configure ImmersionBar.
     */
    @Override
    public void initImmersionBar() {

    }

    protected abstract int getContentViewId();

    protected void beforeCreateView() {
    }

    protected void afterCreateView() {

    }

    @Override
    public boolean immersionBarEnabled() {
        // 默认启用 ImmersionBar
        return true;
    }
}
