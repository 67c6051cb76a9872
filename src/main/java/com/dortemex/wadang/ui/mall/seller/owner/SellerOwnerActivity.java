/*
 * Shows the current user's own seller listings in a pull-to-refresh list and turns taps into
 * presenter calls. The adapter is built on the list object the presenter returns. The presenter
 * fills or clears that list and then calls notifyAdapter or finishLoad on this screen to redraw it
 * and stop the refresh indicators. A row tap opens the detail screen and the edit button opens the
 * update screen. The status and delete buttons ask for confirmation before calling operateShelve,
 * cancelApply or deletePost with the row position.
 */
package com.dortemex.wadang.ui.mall.seller.owner;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.databinding.ActivityOwnerSellerBinding;
import com.dortemex.wadang.ui.mall.seller.detail.SellerDetailActivity;
import com.dortemex.wadang.ui.mall.seller.update.SellerUpdateActivity;

public class SellerOwnerActivity extends BusinessMvpActivity<SellerOwnerPresenter, ActivityOwnerSellerBinding>
        implements SellerOwnerContract.IView {

    private SellerOwnerAdapter mSellerAdapter;
    /**
     * Inflated once, on the first notifyAdapter call, and kept for the life of the screen.
     */
    private View mEmptyView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_owner_seller;
    }

    @Override
    protected void initView() {
        // The adapter gets the presenter's own list, so a refresh hands over no data and
        // notifyAdapter only has to redraw.
        mSellerAdapter = new SellerOwnerAdapter(mPresenter.getSellerEntities());
        mDataBinding.rcyList.setAdapter(mSellerAdapter);
    }

    private void initEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-down and load-more both pass loading=false because the refresh layout shows its own
        // indicator instead of the loading dialog. A refresh resets to page 1, and load-more asks
        // for the next page.
        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, true);
            }
        });

        // initListener dereferences mSellerAdapter, so it depends on initView having already
        // created it.
        mSellerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(SellerOwnerActivity.this, SellerDetailActivity.class);
                intent.putExtra("id", mPresenter.getSellerEntities().get(position).id);
                startActivity(intent);
            }
        });
        // Only these three view ids are reported to the child click listener below.
        mSellerAdapter.addChildClickViewIds(R.id.tv_black_btn, R.id.tv_gray_btn, R.id.tv_gray_btn2);
        mSellerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The action is chosen from the entity's status and applyStatus, not from the
                // button text, so these branches must stay in step with the labels the adapter
                // sets from the same fields.
                SellerEntity entity = mPresenter.getSellerEntities().get(position);
                if (id == R.id.tv_black_btn) {
                    Intent intent = new Intent(SellerOwnerActivity.this, SellerUpdateActivity.class);
                    intent.putExtra("id", entity.id);
                    startActivity(intent);
                } else if (id == R.id.tv_gray_btn) {
                    //下架，上架，取消审核
                    if (entity.status == 1) {
                        //下架
                        new XPopup.Builder(SellerOwnerActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm(null, "确定要下架该商家？", "取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Status 1 means the seller is currently listed, so
                                        // confirming sends status 0 to take it down.
                                        mPresenter.operateShelve(position, 0);
                                    }
                                }, null, false).show();
                    } else if (entity.status == 0) {
                        //上架/取消审核
                        if (entity.applyStatus == 0) {
                            //待审核
                            new XPopup.Builder(SellerOwnerActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(null, "确定要取消审核该商家？", "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Only reached when status is 0 and applyStatus is 0.
                                            // Status 0 with an applyStatus other than 0 or 1 opens
                                            // no dialog, matching the adapter hiding this button
                                            // in that case.
                                            mPresenter.cancelApply(position);
                                        }
                                    }, null, false).show();
                        } else if (entity.applyStatus == 1) {
                            //已通过
                            new XPopup.Builder(SellerOwnerActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(null, "确定要上架该商家？", "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Status 0 with applyStatus 1 puts the seller back on
                                            // sale by sending status 1.
                                            mPresenter.operateShelve(position, 1);
                                        }
                                    }, null, false).show();
                        }
                    }
                } else if (id == R.id.tv_gray_btn2) {
                    //删除
                    new XPopup.Builder(SellerOwnerActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm(null, "确定要删除该商家？", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The list reloads only if the presenter's delete succeeds and
                                    // it posts its update event.
                                    mPresenter.deletePost(position);
                                }
                            }, null, false).show();
                }
            }
        });
    }

    @Override
    public void finishLoad() {
        // The same callback ends both a pull-down refresh and a load-more, since the presenter
        // does not say which one started the request.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapterByPosition(int position) {
        // Adapter positions count header views, so the data index is shifted: with one header,
        // entity 3 is adapter position 4.
        mSellerAdapter.notifyItemChanged(position + mSellerAdapter.getHeaderLayoutCount());
    }

    @Override
    public void notifyAdapter() {
        // Attaching the empty view on the first notify, not in initView, keeps the placeholder
        // hidden until the first page has been answered.
        if (mEmptyView == null) {
            initEmptyView();
            mSellerAdapter.setEmptyView(mEmptyView);
        }
        mSellerAdapter.notifyDataSetChanged();
    }
}
