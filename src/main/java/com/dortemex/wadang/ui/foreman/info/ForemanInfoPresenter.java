/*
 * Loads a foreman's profile, order counts and paged orders using the user id from the launch
 * extras, and pushes each result to the view. It holds the screen's state: the loaded user (whose
 * blackFlag drives the block toggle), the order list shared with the adapter, and the current
 * page. Event bus order and grab-cancel events reload the list from page 1, and user update events
 * refetch the profile. Every request is bound to the view's destroy, so responses are tied to the
 * screen's lifetime.
 */
package com.dortemex.wadang.ui.foreman.info;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.RecruitForemanOrderListApi;
import com.dortemex.wadang.data.api.RecruitOrderNumApi;
import com.dortemex.wadang.data.api.ReportUserApi;
import com.dortemex.wadang.data.api.UserBlackAddApi;
import com.dortemex.wadang.data.api.UserBlackRemoveApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.PublishOrderCountEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.event.GrabCancelEvent;
import com.dortemex.wadang.event.UserUpdateEvent;
import com.dortemex.wadang.event.WorkerOrderEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ForemanInfoPresenter extends BusinessPresenter<ForemanInfoContract.IView> implements ForemanInfoContract.IPresenter {

	/**
	 * Number of orders requested per page.
	 */
	private static final int PAGE_SIZE = 15;

	private UserEntity mUserEntity;

	private String mUserId;
	/**
	 * Shared by reference with the adapter, so it is cleared and appended to but never reassigned.
	 */
	private List<RecruitOrderEntity> mOrderEntities = new ArrayList<>();
	/**
	 * Last page requested, counting from 1.
	 */
	private int mPage = 1;
	@Override
	public void initData(Bundle extras) {
		mUserId = extras.getString(ForemanInfoActivity.PARAMS_USER_ID);

		// Compares string forms; a signed-in id of 42 becomes "42", and if it equals the extra
		// "42" the report row is hidden.
		mV.setReportShow(!String.valueOf(UserSpUtils.getUserId()).equals(mUserId));

		// These three requests run independently, and only the profile request shows a loading
		// dialog.
		getUserInfo();
		getUserOrderCount();
		requestList(false, true);
	}

	@Override
	protected boolean needEventBusSubscribe() {
		return true;
	}

	/**
	 * A status change may affect any loaded order, so the list restarts at page 1 and drops any
	 * later pages.
	 */
	@Subscribe
	public void onOrderStatusEvent(WorkerOrderEvent event) {
		requestList(false, true);
	}

	@Subscribe
	public void onGrabCancelEvent(GrabCancelEvent event) {
		requestList(false, true);
	}

	@Subscribe
	public void onUserUpdateEvent(UserUpdateEvent event) {
		getUserInfo();
	}

	private void getUserInfo() {
		mV.showLoading();
		ApiExecutor.of(new UserInfoApi(mUserId).build(),
				mV.bindUntilDestroy())
				.subscribe(new Consumer<GenericResp<UserEntity>>() {
					@Override
					public void accept(GenericResp<UserEntity> resp) throws Exception {
						mV.hideLoading();
						// A success without a body counts as failure; on success the block button
						// appears with a label chosen from blackFlag.
						if (resp.isSuccess() && resp.getBody() != null) {
							mUserEntity = resp.getBody();
							mV.setUserView(resp.getBody());
							mV.setBlackBtnShow(true);
							mV.setBlackBtnText(mUserEntity.blackFlag == 0 ? "拉黑" : "取消拉黑");
						} else {
							T.show(resp.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						mV.hideLoading();
						throwable.printStackTrace();
						LogUtils.w(throwable.getMessage());
						T.show(R.string.request_error_tip);
					}
				});
	}

	private void getUserOrderCount() {
		ApiExecutor.of(new RecruitOrderNumApi(mUserId).build(),
				mV.bindUntilDestroy())
				.subscribe(new Consumer<GenericResp<PublishOrderCountEntity>>() {
					@Override
					public void accept(GenericResp<PublishOrderCountEntity> resp) throws Exception {
						if (resp.isSuccess() && resp.getBody() != null) {
							mV.showOrderCount(resp.getBody());
						} else {
							T.show(resp.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						throwable.printStackTrace();
						LogUtils.w(throwable.getMessage());
						T.show(R.string.request_error_tip);
					}
				});
	}

	@Override
	public void reportUser(String reason) {
		mV.showLoading();
		// The reported user is the foreman, and the reporter is the signed-in user.
		ApiExecutor.of(new ReportUserApi(mUserId, UserSpUtils.getUserId().toString(), reason).build(),
				mV.bindUntilDestroy())
				.subscribe(new Consumer<GenericResp<Object>>() {
					@Override
					public void accept(GenericResp<Object> resp) throws Exception {
						mV.hideLoading();
						if (resp.isSuccess()) {
							ToastUtils.showShort("举报成功");
						} else {
							T.show(resp.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						mV.hideLoading();
						LogUtils.w(throwable.getMessage());
						T.show(R.string.request_error_tip);
					}
				});
	}

	@Override
	public List<RecruitOrderEntity> getOrderEntities() {
		return mOrderEntities;
	}

	@Override
	public void requestList(boolean showLoading, final boolean isRefresh) {
		if (showLoading) {
			mV.showLoading();
		}
		// After page 2 a load-more sets 3, and if it fails the handlers step back to 2 so the next
		// load-more retries 3; a refresh sets 1 and is not decremented.
		mPage = isRefresh ? 1 : mPage + 1;

		// The id extra must parse as an integer here, unlike the other APIs, which take the
		// string.
		ApiExecutor.of(new RecruitForemanOrderListApi(Integer.valueOf(mUserId), mPage, PAGE_SIZE).build(),
				mV.bindUntilDestroy())
				.subscribe(new Consumer<GenericListResp<RecruitOrderEntity>>() {
					@Override
					public void accept(GenericListResp<RecruitOrderEntity> resp) throws Exception {
						mV.hideLoading();
						mV.finishLoad();

						if (resp.isSuccess()) {
							// Page 1 replaces the list while later pages append; an empty page
							// keeps the existing rows but still notifies.
							if (mPage == 1) {
								mOrderEntities.clear();
							}
							if (CollectionUtils.isNotEmpty(resp.getData())) {
								mOrderEntities.addAll(resp.getData());
							}
							mV.notifyAdapter();
						} else {
							if (!isRefresh) {
								mPage--;
							}
							T.show(resp.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						mV.hideLoading();
						mV.finishLoad();
						if (!isRefresh) {
							mPage--;
						}
						LogUtils.w(throwable.getMessage());
						T.show(R.string.request_error_tip);
					}
				});
	}

	@Override
	public void blackAdd() {
		mV.showLoading();
		ApiExecutor.of(new UserBlackAddApi(mUserId).build(),
				mV.bindUntilDestroy())
				.subscribe(new Consumer<GenericResp<Object>>() {
					@Override
					public void accept(GenericResp<Object> resp) throws Exception {
						mV.hideLoading();
						if (resp.isSuccess()) {
							// Updates the flag locally so the activity's next click opens the
							// unblock dialog without refetching the user.
							mUserEntity.blackFlag = 1;
							mV.setBlackBtnText("取消拉黑");
							T.show("已拉黑该用户");
						} else {
							T.show(resp.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						mV.hideLoading();
						LogUtils.w(throwable.getMessage());
						// Unlike the other requests, failures here show the throwable's own
						// message rather than the generic error string.
						T.show(throwable.getMessage());
					}
				});
	}

	@Override
	public void blackRemove() {
		mV.showLoading();
		ApiExecutor.of(new UserBlackRemoveApi(mUserId).build(),
				mV.bindUntilDestroy())
				.subscribe(new Consumer<GenericResp<Object>>() {
					@Override
					public void accept(GenericResp<Object> resp) throws Exception {
						mV.hideLoading();
						if (resp.isSuccess()) {
							// Resets the flag locally so the next click offers blocking again.
							mUserEntity.blackFlag = 0;
							mV.setBlackBtnText("拉黑");
							T.show("已移除该用户黑名单");
						} else {
							T.show(resp.getMessage());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						mV.hideLoading();
						LogUtils.w(throwable.getMessage());
						T.show(throwable.getMessage());
					}
				});
	}

	@Override
	public UserEntity getUserEntity() {
		return mUserEntity;
	}
}
