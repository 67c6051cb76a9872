/*
 * Shows the user's own posts in a pull-to-refresh list and turns row-button taps into presenter
 * calls or edit screens. The adapter is built over the presenter's list, so the presenter fills
 * that list and then calls notifyAdapter or notifyAdapterByPosition to redraw. Pull-down asks for
 * page 1 and pull-up for the next page, both without the loading dialog, and finishLoad ends
 * whichever gesture is running. Each row button opens a confirmation popup or an edit-type
 * chooser, picked by the same status rules the adapter uses for the button labels.
 */
package com.dortemex.wadang.ui.post.my;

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
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.databinding.ActivityMyPostBinding;
import com.dortemex.wadang.dialog.PostEditTypeSelectDialog;
import com.dortemex.wadang.ui.post.detail.PostDetailActivity;
import com.dortemex.wadang.ui.post.edit.content.PostContentEditActivity;
import com.dortemex.wadang.ui.post.edit.normal.PostEditNormalActivity;

public class PostMyActivity extends BusinessMvpActivity<PostMyPresenter, ActivityMyPostBinding> implements PostMyContract.IView {

    /**
     * Holds mPresenter.getPostEntities() as its data; it is created in initView and must exist
     * before initListener attaches its listeners.
     */
    private PostMyAdapter mPostMyAdapter;
    /**
     * Inflated lazily on the first notifyAdapter call.
     */
    private View mEmptyView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_post;
    }

    @Override
    protected void initView() {
        mPostMyAdapter = new PostMyAdapter(mPresenter.getPostEntities());
        mDataBinding.rcyList.setAdapter(mPostMyAdapter);

    }

    /**
     * Inflates with no parent, and only once.
     */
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

        // Both gestures call requestList with showLoading false, so only the layout's own header
        // and footer show progress. refresh true restarts at page 1, and false asks for the next
        // page.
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
        mPostMyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PostMyActivity.this, PostDetailActivity.class);
                // The click position indexes the presenter's list directly; the detail screen
                // receives the post id under the extra key "id".
                intent.putExtra("id", mPresenter.getPostEntities().get(position).id);
                startActivity(intent);
            }
        });

        // Only these three row views report child clicks; the handler below tells them apart by
        // view id.
        mPostMyAdapter.addChildClickViewIds(R.id.tv_black_btn, R.id.tv_gray_btn, R.id.tv_gray_btn2);
        mPostMyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                int viewId = view.getId();
                // Read at click time, so the status checks below use the entity as last loaded.
                final PostEntity item = mPresenter.getPostEntities().get(position);
                if (viewId == R.id.tv_black_btn) {
                    // The dialog's onSelect argument shadows the row position. Choice 0 opens the
                    // content editor and any other choice opens the normal editor, both with the
                    // id of the captured item.
                    PostEditTypeSelectDialog dialog = new PostEditTypeSelectDialog(PostMyActivity.this, new PostEditTypeSelectDialog.SelectListener() {
                        @Override
                        public void onSelect(int position) {
                            if (position == 0) {
                                Intent intent = new Intent(PostMyActivity.this, PostContentEditActivity.class);
                                intent.putExtra("id", item.id);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(PostMyActivity.this, PostEditNormalActivity.class);
                                intent.putExtra("id", item.id);
                                startActivity(intent);
                            }
                        }
                    });

                    // isDestroyOnDismiss(true) lets the popup release its view when closed, and a
                    // new dialog is built on each tap.
                    new XPopup.Builder(PostMyActivity.this)
                            .isDestroyOnDismiss(true)
                            .hasStatusBar(false)
                            .asCustom(dialog)
                            .show();
                } else if (viewId == R.id.tv_gray_btn) {
                    // The gray button's action follows the adapter's label rules. Status 1 takes
                    // the post down with operateShelve(position, 0), status 2 puts it up with
                    // status 1, and status 0 depends on applyStatus.
                    if (item.status == 1) {
                        new XPopup.Builder(PostMyActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm(null, "确定要下架该闲置帖子？", "取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.operateShelve(position, 0);
                                    }
                                }, null, false)
                                .show();
                    } else if (item.status == 2) {
                        new XPopup.Builder(PostMyActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm(null, "确定要上架该闲置帖子？", "取消", "确定", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mPresenter.operateShelve(position, 1);
                                    }
                                }, null, false)
                                .show();
                    } else if (item.status == 0) {
                        // applyStatus 0 cancels the pending review through cancelApply, and 2 or 3
                        // puts the post up; any other value opens no popup.
                        if (item.applyStatus == 0) {
                            new XPopup.Builder(PostMyActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(null, "确定要取消审核该闲置帖子？", "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.cancelApply(position);
                                        }
                                    }, null, false)
                                    .show();
                        } else if (item.applyStatus == 2 || item.applyStatus == 3) {
                            new XPopup.Builder(PostMyActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm(null, "确定要上架该闲置帖子？", "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.operateShelve(position, 1);
                                        }
                                    }, null, false)
                                    .show();
                        }
                    }
                } else if (viewId == R.id.tv_gray_btn2) {
                    // Delete runs only after the confirm button; the cancel listener is null, so
                    // cancelling just closes the popup.
                    new XPopup.Builder(PostMyActivity.this)
                            .isDestroyOnDismiss(true)
                            .asConfirm(null, "确定要删除该闲置帖子？", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.deletePost(position);
                                }
                            }, null, false)
                            .show();
                }
            }
        });
    }

    /**
     * Ends both the load-more and the refresh animation, since the presenter does not say which
     * gesture started the request.
     */
    @Override
    public void finishLoad() {
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapterByPosition(int position) {
        // Adds the header count because adapter positions count header views before the data rows.
        mPostMyAdapter.notifyItemChanged(position + mPostMyAdapter.getHeaderLayoutCount());
    }

    @Override
    public void notifyAdapter() {
        // The empty view is attached only on the first result, so the empty layout cannot appear
        // before the first page has loaded.
        if (mEmptyView == null) {
            initEmptyView();
            mPostMyAdapter.setEmptyView(mEmptyView);
        }
        mPostMyAdapter.notifyDataSetChanged();
    }
}
