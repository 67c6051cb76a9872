/*
 * Shows the user's collected sellers in a paged list that loads lazily. The adapter is built over
 * the presenter's list instance, so the presenter changes the data and then calls
 * notifySellerAdapter to redraw. The first page loads in onLazyInitView with a loading indicator,
 * and later pages come from load-more. Tapping a row opens that seller's detail screen. Tapping
 * its cancel button asks for confirmation before the presenter removes it.
 */
package com.dortemex.wadang.ui.mall.seller.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.core.mvp.BaseMvpFragment;
import com.dortemex.wadang.R;
import com.dortemex.wadang.databinding.FragmentSellerCollectListBinding;
import com.dortemex.wadang.ui.mall.seller.detail.SellerDetailActivity;

public class SellerCollectListFragment extends BaseMvpFragment<SellerCollectListPresenter, FragmentSellerCollectListBinding> implements SellerCollectListContract.IView {
    private SellerCollectAdapter mSellerCollectAdapter;
    private View mEmptyView;
    /**
     * Set once onLazyInitView has run; isInit returns it.
     */
    private boolean mIsLazyInit = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_seller_collect_list;
    }

    @Override
    protected void initView() {
        // The adapter holds the presenter's list, not a copy, so mPresenter must already exist
        // when initView runs.
        mSellerCollectAdapter = new SellerCollectAdapter(mPresenter.getSellerEntities());
        mDataBinding.rcyGoods.setLayoutManager(new LinearLayoutManager(getUIContext()));
        mDataBinding.rcyGoods.setAdapter(mSellerCollectAdapter);
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh starts disabled; load-more is enabled so that later pages can be
        // fetched through the listener below.
        mDataBinding.smartRefresh.setEnableRefresh(false);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No loading dialog, and the presenter advances to the next page.
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads page 1 without the loading dialog.
                mPresenter.requestList(false, true);
            }
        });

        mSellerCollectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getActivity(), SellerDetailActivity.class);
                // Position i indexes the presenter's list directly because the adapter shows that
                // same list. The seller id is sent under the "id" extra.
                intent.putExtra("id", mPresenter.getSellerEntities().get(i).id);
                startActivity(intent);
            }
        });

        // Only views registered here fire the child click listener, and the cancel button is the
        // only one.
        mSellerCollectAdapter.addChildClickViewIds(R.id.tv_cancel_collect);
        mSellerCollectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The popup is destroyed on dismiss. The cancel callback is null, so only
                // confirming calls cancelCollect with the tapped position.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .asConfirm(null, "确定要取消收藏么？",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.cancelCollect(i);
                                    }
                                }, null, false)
                        .show();
            }
        });
    }

    /**
     * Inflates the empty layout once, without a parent.
     */
    private void initEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getUIContext()).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    public void notifySellerAdapter() {
        // The empty view is attached on the first notify, which follows the first response. This
        // keeps it hidden while the initial load is still running.
        if (mEmptyView == null) {
            initEmptyView();
            mSellerCollectAdapter.setEmptyView(mEmptyView);
        }
        mSellerCollectAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad() {
        // Both animations are ended because a response may follow either a load-more or a refresh.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public boolean isInit() {
        return mIsLazyInit;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The flag is set before the request, so isInit is already true while the first page is in
        // flight. The request shows loading and resets to page 1.
        mIsLazyInit = true;
        mPresenter.requestList(true, true);
    }
}
