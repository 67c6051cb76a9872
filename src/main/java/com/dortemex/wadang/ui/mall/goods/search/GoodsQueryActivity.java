/*
 * Searches goods by keyword and shows the results in a paged list with load-more, opening a detail
 * screen when an item is tapped. The adapter is built on the presenter's own result list, so the
 * presenter changes that list in place and then calls notifyGoodsAdapter to redraw it. A search
 * button tap passes the trimmed keyword to the presenter, which loads page 1. Scrolling to the end
 * asks for the next page. The presenter calls finishLoad when a response or error arrives.
 */
package com.dortemex.wadang.ui.mall.goods.search;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.core.mvp.BaseMvpActivity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.databinding.ActivityGoodsSearchBinding;
import com.dortemex.wadang.ui.mall.goods.detail.GoodsDetailActivity;
import com.dortemex.wadang.ui.mall.goods.list.GoodsAdapter;
import com.dortemex.wadang.utils.T;

public class GoodsQueryActivity extends BaseMvpActivity<GoodsQueryPresenter, ActivityGoodsSearchBinding> implements GoodsQueryContract.IView {
    private GoodsAdapter mGoodsAdapter;
    private View mEmptyView;

    @Override
    protected void initView() {
        // The adapter holds the same list object that the presenter fills, so it needs no copy,
        // only a notify after each change.
        mGoodsAdapter = new GoodsAdapter(mPresenter.getGoodsEntities());
        mDataBinding.rcyGoods.setLayoutManager(new LinearLayoutManager(getUIContext()));
        mDataBinding.rcyGoods.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh is turned off, so onRefresh below is not triggered by a pull gesture.
        // New result sets come only from the search button.
        mDataBinding.smartRefresh.setEnableRefresh(false);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page without the loading dialog.
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, true);
            }
        });
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keyword = mDataBinding.etKeyword.getText().toString().trim();
                // A blank or whitespace-only keyword shows a toast and sends no request.
                if (StringUtils.isEmpty(keyword)) {
                    T.show("请输入搜索内容");
                    return;
                }
                mPresenter.setSearchKeyWords(keyword);
            }
        });
        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(GoodsQueryActivity.this, GoodsDetailActivity.class);
                // The position indexes the presenter's list directly, which matches the adapter
                // rows because both use the same list.
                intent.putExtra("id", mPresenter.getGoodsEntities().get(position).id);
                GoodsQueryActivity.this.startActivity(intent);
            }
        });

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initEmptyView() {
        // The view is inflated once with no parent and reused afterwards.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getUIContext()).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    public void notifyGoodsAdapter() {
        // The empty view is attached only on the first notification, so the list has no empty
        // placeholder before any response arrives.
        if (mEmptyView == null) {
            initEmptyView();
            mGoodsAdapter.setEmptyView(mEmptyView);
        }
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad() {
        // One callback serves both request kinds, so both indicators are stopped.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }
}
