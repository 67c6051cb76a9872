/*
 * Lists the user's collected goods and lets them open an item or remove it from their collection.
 * The presenter owns the list and, after each load or removal that succeeds, calls
 * notifyGoodsAdapter to redraw. The first page is fetched only when onLazyInitView runs, not in
 * initView. Tapping a row starts GoodsDetailActivity with the item's id. The cancel button asks
 * for confirmation before the presenter removes the item on the server.
 */
package com.dortemex.wadang.ui.mall.goods.collect;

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
import com.dortemex.wadang.databinding.FragmentGoodsCollectListBinding;
import com.dortemex.wadang.ui.mall.goods.detail.GoodsDetailActivity;

public class GoodsCollectListFragment extends BaseMvpFragment<GoodsCollectListPresenter, FragmentGoodsCollectListBinding>
        implements GoodsCollectListContract.IView
{
    private GoodsCollectAdapter mGoodsCollectAdapter;

    private View mEmptyView;
    /**
     * Set once onLazyInitView has run; isInit reports it.
     */
    private boolean mIsLazyInit = false;

    @Override
    protected int getContentViewId()
    {
        return R.layout.fragment_goods_collect_list;
    }

    @Override
    protected void initView()
    {
        // Passes the presenter's list object, which the presenter clears, fills and trims before
        // each notifyGoodsAdapter call.
        mGoodsCollectAdapter = new GoodsCollectAdapter(mPresenter.getGoodsEntities());
        mDataBinding.rcyGoods.setLayoutManager(new LinearLayoutManager(getUIContext()));
        mDataBinding.rcyGoods.setAdapter(mGoodsCollectAdapter);
    }

    @Override
    protected void initListener()
    {
        // Pull-to-refresh and load-more are both off, so the listener below does not fire while
        // they stay off.
        mDataBinding.smartRefresh.setEnableRefresh(false);
        mDataBinding.smartRefresh.setEnableLoadMore(false);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // Load-more asks for the next page and appends it; refresh restarts at page 1.
                // Neither one shows the loading dialog.
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                mPresenter.requestList(false, true);
            }
        });

        mGoodsCollectAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
            {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // Reads the id from the presenter's list at the tapped position; the detail screen
                // receives it as the "id" extra.
                intent.putExtra("id", mPresenter.getGoodsEntities().get(position).id);
                startActivity(intent);
            }
        });

        // Only this child view raises onItemChildClick, and it must be registered for those clicks
        // to arrive.
        mGoodsCollectAdapter.addChildClickViewIds(R.id.tv_cancel_collect);
        mGoodsCollectAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true) //对于提示框，指定释放内存
                        .asConfirm(null, "确定要取消收藏么？",
                                "取消", "确定",
                                new OnConfirmListener()
                                {
                                    @Override
                                    public void onConfirm()
                                    {
                                        // Runs only when the user confirms; position is the row
                                        // that was tapped when the dialog opened.
                                        mPresenter.cancelCollect(position);
                                    }
                                }, null, false)
                        .show();
            }
        });
    }

    private void initEmptyView()
    {
        // The empty layout is inflated once and reused.
        if (mEmptyView == null)
            mEmptyView = LayoutInflater.from(getUIContext()).inflate(R.layout.layout_empty, null);
    }

    @Override
    public void notifyGoodsAdapter()
    {
        // The empty view is attached on the first notify, which is after the first response, so
        // the empty layout does not show while the first request is pending.
        if (mEmptyView == null)
        {
            initEmptyView();
            mGoodsCollectAdapter.setEmptyView(mEmptyView);
        }

        mGoodsCollectAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoad()
    {
        // Ends whichever of the two spinners is running; the presenter calls this on list
        // responses and errors.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public boolean isInit()
    {
        return mIsLazyInit;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState)
    {
        super.onLazyInitView(savedInstanceState);
        mIsLazyInit = true;
        // First fetch: shows the loading dialog and starts at page 1.
        mPresenter.requestList(true, true);
    }
}
