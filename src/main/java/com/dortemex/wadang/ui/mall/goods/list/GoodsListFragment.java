/*
 * Shows a horizontal strip of mall categories above a vertical goods list, with pull-to-refresh,
 * load-more and a search entry. The adapters are built over the presenter's own list objects,
 * which the presenter refills before calling notifyCategoryAdapter or notifyGoodsAdapter. The
 * first load runs on lazy initialisation. Category taps and load-more fetch goods pages, and every
 * request ends in finishLoad.
 */
package com.dortemex.wadang.ui.mall.goods.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.core.mvp.BaseMvpFragment;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.databinding.FragmentGoodsListBinding;
import com.dortemex.wadang.ui.mall.goods.detail.GoodsDetailActivity;
import com.dortemex.wadang.ui.mall.goods.search.GoodsQueryActivity;

public class GoodsListFragment extends BaseMvpFragment<GoodsListPresenter, FragmentGoodsListBinding> implements GoodsListContract.IView {

    private GoodsCategoryAdapter mCategoryAdapter;
    private GoodsAdapter mGoodsAdapter;
    private View mEmptyView;
    /**
     * Becomes true once onLazyInitView has run and is reported through isInit.
     */
    private boolean mIsLazyInit = false;

    public static GoodsListFragment newInstance() {
        return new GoodsListFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected void initView() {
        // Both adapters are built from the presenter's list objects, which the presenter later
        // clears and refills in place.
        mCategoryAdapter = new GoodsCategoryAdapter(mPresenter.getCategoryEntities());
        mGoodsAdapter = new GoodsAdapter(mPresenter.getGoodsEntities());
        mDataBinding.rcyCategory.setLayoutManager(new LinearLayoutManager(getUIContext(), RecyclerView.HORIZONTAL, false));
        mDataBinding.rcyGoods.setLayoutManager(new LinearLayoutManager(getUIContext()));
        mDataBinding.rcyCategory.setAdapter(mCategoryAdapter);
        mDataBinding.rcyGoods.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches the next page without the loading dialog; the presenter rolls
                // the page back if the request fails.
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the full first load, which reloads the categories and
                // moves the selection back to the first, all-goods entry.
                mPresenter.getData();
            }
        });
        mDataBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(GoodsQueryActivity.class);
            }
        });
        mCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The presenter ignores a tap on the category that is already selected; otherwise
                // it moves the selection and reloads goods from page 1.
                mPresenter.setCategorySelect(position);
            }
        });
        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The position indexes the presenter's goods list, which is the list this adapter
                // was built from.
                intent.putExtra("id", mPresenter.getGoodsEntities().get(position).id);
                startActivity(intent);
            }
        });
    }

    /**
     * Inflates the empty-state layout once, with no parent, and keeps it for reuse.
     */
    private void initEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getUIContext()).inflate(R.layout.layout_empty, null);
        }
    }

    public void notifyCategoryAdapter() {
        mCategoryAdapter.notifyDataSetChanged();
    }

    public void notifyGoodsAdapter() {
        // The empty view is attached only on the first goods update, so no empty state shows
        // before the first response arrives.
        if (mEmptyView == null) {
            initEmptyView();
            mGoodsAdapter.setEmptyView(mEmptyView);
        }
        mGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isInit() {
        return mIsLazyInit;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mIsLazyInit = true;
        mPresenter.getData();
    }

    @Override
    public void finishLoad() {
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }
}
