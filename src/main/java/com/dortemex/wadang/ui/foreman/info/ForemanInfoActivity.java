/*
 * Shows one foreman's profile (avatar, name, phone), order counts and a paged list of their
 * recruit orders, and lets the user block, unblock or report them. The activity is the passive
 * view: ForemanInfoPresenter issues every request and calls back through the IView methods below,
 * while clicks are forwarded to the presenter. The adapter is built over the presenter's own order
 * list, so the presenter edits that list and then calls notifyAdapter to redraw it. initListener
 * attaches a listener to mAdapter, so it depends on initView having created the adapter first.
 */
package com.dortemex.wadang.ui.foreman.info;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.PublishOrderCountEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.databinding.ActivityForemanInfoBinding;
import com.dortemex.wadang.dialog.ReportDialog;
import com.dortemex.wadang.ui.worker.employment.detail.WorkerEmploymentDetailActivity;
import com.dortemex.wadang.ui.worker.employment.list.WorkerEmploymentAdapter;
import com.dortemex.wadang.utils.T;

/**
 * 工头信息界面
 */
public class ForemanInfoActivity extends BusinessMvpActivity<ForemanInfoPresenter, ActivityForemanInfoBinding> implements ForemanInfoContract.IView {

	/**
	 * Intent extra key for the foreman's user id; the presenter reads it in initData and uses it
	 * for every request.
	 */
	public static final String PARAMS_USER_ID = "userId";

	/**
	 * Wraps the same list instance the presenter fills, so rows appear only after the presenter
	 * calls notifyAdapter or notifyAdapterByPosition.
	 */
	private WorkerEmploymentAdapter mAdapter;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_foreman_info;
	}

	@Override
	protected void initView() {
		// getOrderEntities returns the presenter's field itself, so adapter positions index
		// straight into the presenter's list.
		mAdapter = new WorkerEmploymentAdapter(mPresenter.getOrderEntities());
		mDataBinding.rcyList.setAdapter(mAdapter);
	}

	@Override
	protected void initListener() {
		mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The right title text is the block toggle; clicks do nothing until the presenter holds a
		// loaded user, and blackFlag 0 (not blocked) picks the block dialog while any other value
		// picks the unblock dialog.
		mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mPresenter.getUserEntity() != null) {
					if (mPresenter.getUserEntity().blackFlag == 0) {
						new XPopup.Builder(ForemanInfoActivity.this)
								.isDestroyOnDismiss(true)
								.asConfirm(null, "确定要拉黑ta吗？拉黑后不再看到ta的招工信息",
										"取消", "确认拉黑",
										new OnConfirmListener() {
											@Override
											public void onConfirm() {
												mPresenter.blackAdd();
											}
										}, null, false).show();
					} else {
						new XPopup.Builder(ForemanInfoActivity.this)
								.isDestroyOnDismiss(true)
								.asConfirm(null, "确定要取消拉黑吗？",
										"取消", "确认移除",
										new OnConfirmListener() {
											@Override
											public void onConfirm() {
												mPresenter.blackRemove();
											}
										}, null, false).show();
					}
				}
			}
		});

		// Report row, visible only when the profile is not the signed-in user's own; the chosen
		// reason is passed to the presenter.
		mDataBinding.llReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReportDialog dialog = new ReportDialog(ForemanInfoActivity.this,
						new ReportDialog.ReportConfirmListener() {
							@Override
							public void onConfirm(String reason) {
								mPresenter.reportUser(reason);
							}
						});
				new XPopup.Builder(ForemanInfoActivity.this)
						.isDestroyOnDismiss(true)
						.hasStatusBar(false)
						.asCustom(dialog)
						.show();
			}
		});

		// Only orders with orderState 1 open the detail screen, keyed by orderNo; any other state
		// shows a toast instead.
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				if (mPresenter.getOrderEntities().get(position).orderState == 1) {
					mAdapter.notifyItemChanged(position);
					Intent intent = new Intent(ForemanInfoActivity.this, WorkerEmploymentDetailActivity.class);
					intent.putExtra("orderNo", mPresenter.getOrderEntities().get(position).orderNo);
					startActivity(intent);
				} else {
					T.show("有人抢了，留意后面活");
				}
			}
		});

		// Pull-to-refresh is disabled, so only load-more fires here; onRefresh would restart from
		// page 1.
		mDataBinding.smartRefresh.setEnableRefresh(false);
		mDataBinding.smartRefresh.setEnableLoadMore(true);
		mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Requests the next page without a loading dialog; the layout's indicator is
				// stopped later by finishLoad.
				mPresenter.requestList(false, false);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				mPresenter.requestList(false, true);
			}
		});
	}

	@Override
	public void setUserView(UserEntity entity) {
		GlideUtils.loadImageCircle(this, mDataBinding.ivUserIcon, entity.userHeadImg);
		mDataBinding.tvName.setText(entity.userName);
		mDataBinding.tvPhone.setText(entity.userPhone);
	}

	@Override
	public void setReportShow(boolean isShow) {
		mDataBinding.llReport.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showOrderCount(PublishOrderCountEntity entity) {
		// The total is always written; the job-specific line below is set only when its count is
		// nonzero, otherwise the view keeps its layout text.
		mDataBinding.tvTotalOrderNum.setText("共发布"+entity.totalOrderCount+"工单");
		if (entity.jobOrderCount != 0) {
			mDataBinding.tvJobOrderNum.setText("招" + entity.jobName + entity.jobOrderCount + "单");
		}
	}

	/**
	 * Stops both indicators because the presenter calls this after every list response without
	 * saying which kind of load it was.
	 */
	@Override
	public void finishLoad() {
		mDataBinding.smartRefresh.finishLoadMore();
		mDataBinding.smartRefresh.finishRefresh();
	}

	@Override
	public void notifyAdapterByPosition(int position) {
		mAdapter.notifyItemChanged(position);
	}

	@Override
	public void notifyAdapter() {
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void setBlackBtnShow(boolean isShow) {
		mDataBinding.titleBar.getRightTextView().setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/**
	 * The presenter flips this label after each successful block or unblock, keeping it in step
	 * with blackFlag.
	 */
	@Override
	public void setBlackBtnText(String text) {
		mDataBinding.titleBar.getRightTextView().setText(text);
	}

}
