/*
 * Shows the record list with pull-to-refresh and load-more. The adapter wraps the presenter's own
 * list, so the presenter changes that list and then calls finishLoad and notifyAdapter to update
 * the screen.
 */
package com.dortemex.wadang.ui.user.wdc.record;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentWdcRecordBinding;

public class WdcRecordFragment extends BusinessMvpFragment<WdcRecordPresenter, FragmentWdcRecordBinding> implements WdcRecordContract.IView {
	public static WdcRecordFragment newInstance() {
		return new WdcRecordFragment();
	}

	private WdcRecordAdapter mAdapter;

	@Override
	protected void initView() {
		// Given the presenter's own list, so later updates need only notifyAdapter; mPresenter
		// must already exist when initView runs.
		mAdapter = new WdcRecordAdapter(mPresenter.getRecordEntities());
		mDataBinding.rcyList.setAdapter(mAdapter);
	}

	@Override
	protected void initListener() {
		mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Neither gesture shows the loading dialog; the layout's own indicator is shown
				// instead and is ended by finishLoad.
				mPresenter.requestList(false,false);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				mPresenter.requestList(false,true);
			}
		});
	}

	@Override
	public void finishLoad() {
		// Both are ended because the response callback does not know whether a refresh or a
		// load-more started the request.
		mDataBinding.smartRefresh.finishLoadMore();
		mDataBinding.smartRefresh.finishRefresh();
	}

	@Override
	public void notifyAdapter() {
		mAdapter.notifyDataSetChanged();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_wdc_record;
	}
}
