/*
 * Runs the seller keyword search screen, showing a paged list of sellers that the presenter
 * fetches. The adapter wraps the presenter's own list object, so the presenter changes the data
 * and this activity only repaints it through notifySellerAdapter. Tapping the search icon hands
 * the trimmed keyword to the presenter, which restarts from page one. Pulling up asks for the next
 * page, and finishLoad stops the indicators. Tapping a row opens the seller detail screen with
 * that seller's id.
 */
package com.dortemex.wadang.ui.mall.seller.search;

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
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.databinding.ActivitySellerSearchBinding;
import com.dortemex.wadang.ui.mall.seller.detail.SellerDetailActivity;
import com.dortemex.wadang.ui.mall.seller.list.SellerAdapter;
import com.dortemex.wadang.utils.T;

public class SellerQueryActivity extends BaseMvpActivity<SellerQueryPresenter, ActivitySellerSearchBinding> implements SellerQueryContract.IView{

    private SellerAdapter mSellerAdapter;
    private View mEmptyView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_seller_search;
    }

    @Override
    protected void initView() {
        // getSellerEntities returns the presenter's live field rather than a copy, so the adapter
        // displays whatever the presenter adds or clears.
        mSellerAdapter = new SellerAdapter(mPresenter.getSellerEntities());
        mDataBinding.rcySeller.setLayoutManager(new LinearLayoutManager(getUIContext()));
        mDataBinding.rcySeller.setAdapter(mSellerAdapter);
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initListener() {
        // Pull-down refresh is switched off, so onRefresh below can fire only if refresh is
        // re-enabled. Searches and pull-up are the only ways to start a request.
        mDataBinding.smartRefresh.setEnableRefresh(false);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No loading dialog and no location reread; the presenter advances to the next
                // page, for example from page 2 to page 3.
                mPresenter.requestList(false,false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestList(false,true);
            }
        });
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyWords = mDataBinding.etKeyword.getText().toString().trim();
                // An empty or blank-only keyword shows a toast and sends no request, so the
                // current results stay on screen.
                if (StringUtils.isEmpty(keyWords)){
                    T.show("请输入搜索内容");
                    return;
                }
                mPresenter.setSearchKeyWords(keyWords);
            }
        });
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSellerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(SellerQueryActivity.this,SellerDetailActivity.class);
                // The position indexes the presenter's list directly, which is valid because the
                // adapter holds the same list object.
                intent.putExtra("id",mPresenter.getSellerEntities().get(position).id);
                startActivity(intent);
            }
        });
    }

    private void initEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getUIContext()).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    public void notifySellerAdapter() {
        // The empty view is attached only on the first notify. Before any search finishes, the
        // adapter therefore shows no empty placeholder.
        if (mEmptyView == null){
            initEmptyView();
            mSellerAdapter.setEmptyView(mEmptyView);
        }
        mSellerAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad() {
        // Both indicators are finished because this callback does not know which one started the
        // request.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }
}
