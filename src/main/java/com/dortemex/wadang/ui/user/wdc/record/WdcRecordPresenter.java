/*
 * Loads the record list from WdcRecordListApi in pages of 20 into a list that the adapter shares.
 * initData fetches page 1 with a loading dialog, while refresh and load-more fetch without one.
 * mPage is advanced before each request and rolled back on failure, so the next load-more asks for
 * the same page again.
 */
package com.dortemex.wadang.ui.user.wdc.record;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.WdcRecordListApi;
import com.dortemex.wadang.data.entity.UserWdcRecordEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WdcRecordPresenter extends BusinessPresenter<WdcRecordContract.IView> implements WdcRecordContract.IPresenter {
	
	private static final int PAGE_SIZE = 20;
	private int mPage = 1;
	private List<UserWdcRecordEntity> mRecordEntities = new ArrayList<>();

	@Override
	public void initData(Bundle bundle) {
		requestList(true, true);
	}

	@Override
	public List<UserWdcRecordEntity> getRecordEntities() {
		return mRecordEntities;
	}

	@Override
	public void requestList(boolean showLoading, boolean init) {
		if(showLoading){
			mV.showLoading();
		}
		// Example: after pages 1 and 2 have loaded, load-more asks for page 3 and refresh resets
		// to page 1.
		mPage = init ? 1 : mPage + 1;
		ApiExecutor.of(new WdcRecordListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
				.subscribe(new Consumer<GenericListResp<UserWdcRecordEntity>>() {
					@Override
					public void accept(GenericListResp<UserWdcRecordEntity> resp) throws Exception {
						// The indicators are closed before the result is checked, so they also
						// close on backend errors.
						mV.hideLoading();
						mV.finishLoad();
						if (resp.isSuccess()) {
							// 成功
							if (mPage == 1) {
								// Page 1 replaces the whole list, so a refresh drops stale rows;
								// later pages append.
								mRecordEntities.clear();
							}
							if (CollectionUtils.isNotEmpty(resp.getData())) {
								mRecordEntities.addAll(resp.getData());
							}
							mV.notifyAdapter();
						} else {
							// 失败，后台返回错误
							T.show(resp.getMessage());
							// Undoes the increment so that a retry requests the same page; page 1
							// stays at 1.
							if (mPage > 1) mPage--;
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
						// 失败，请求异常
						mV.hideLoading();
						mV.finishLoad();
						LogUtils.w(e.getMessage());
						T.show(R.string.request_error_tip);
						if (mPage > 1) mPage--;
					}
				});
	}
}
