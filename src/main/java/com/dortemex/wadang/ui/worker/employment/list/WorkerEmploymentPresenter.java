/*
 * Drives a paged list of recruit orders for the selected city, plus the grab, penalty and payment
 * dialogs around it. It holds the list, city, user and payment state that the view reads back
 * through the getters. Startup loads cached cities and then fetches fresh cities and user info in
 * parallel. Both responses can rewrite the saved city code that the no-argument setCitySelect maps
 * to an index. Grabbing runs grabOrder, then onGrabRequest, then handleGrabOrderResp, which
 * branches on the server's state or error code. Penalty payment runs requestPenalizePay, doWXPay
 * and a timed poll by pool, or cancelOrder on error or cancel, and mPayOrderNo ties these steps to
 * one order.
 */
package com.dortemex.wadang.ui.worker.employment.list;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tsy.sdk.pay.weixin.WXPay;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.CityListApi;
import com.dortemex.wadang.data.api.ConstructionServiceNoPayOrderListApi;
import com.dortemex.wadang.data.api.ConstructionWorkerNeedApi;
import com.dortemex.wadang.data.api.ExposalApi;
import com.dortemex.wadang.data.api.NoticeApi;
import com.dortemex.wadang.data.api.PenalizePayApi;
import com.dortemex.wadang.data.api.PenalizePayCancelApi;
import com.dortemex.wadang.data.api.PenalizePayPoolApi;
import com.dortemex.wadang.data.api.RecruitOrderGrabApi;
import com.dortemex.wadang.data.api.RecruitWorkerPoolListApi;
import com.dortemex.wadang.data.api.UpdateWorkerUserInfoApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.data.entity.ExposalEntity;
import com.dortemex.wadang.data.entity.NoticeEntity;
import com.dortemex.wadang.data.entity.RechargeEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.RecruitOrderGrabEntity;
import com.dortemex.wadang.data.entity.ServicePayPoolEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.UserLimitRecordEntity;
import com.dortemex.wadang.dialog.PayDialog;
import com.dortemex.wadang.dialog.PenalizeTipDialog;
import com.dortemex.wadang.dialog.ServicePayTipDialog;
import com.dortemex.wadang.dialog.WorkerOrderTipDialog;
import com.dortemex.wadang.event.CertificationEvent;
import com.dortemex.wadang.event.GrabCancelEvent;
import com.dortemex.wadang.event.UserUpdateEvent;
import com.dortemex.wadang.event.WorkerOrderEvent;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;
import com.dortemex.wadang.ui.vip.home.VipHomeActivity;
import com.dortemex.wadang.ui.worker.employment.detail.WorkerEmploymentDetailActivity;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.CostSpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class WorkerEmploymentPresenter extends BusinessPresenter<WorkerEmploymentContract.IView> implements WorkerEmploymentContract.IPresenter {

    /**
     * Page size sent with every list request; pages are 1-based, because mPage starts at 1 and a
     * first load resets it to 1.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Backing list of the adapter, returned by reference from getOrderEntities. A successful
     * page-1 response replaces its contents, a later page appends to it, and grabbing indexes it
     * by adapter position.
     */
    private List<RecruitOrderEntity> mOrderEntities = new ArrayList<>();
    /**
     * Filled from the cache first and later from the server. It is always refilled in place, so a
     * reference handed out by getCityEntities keeps showing the current cities.
     */
    private List<CityEntity> mCityEntities = new ArrayList<>();
    /**
     * Index of the selected city in mCityEntities. It stays null until a non-empty city list
     * exists, and requestList refuses to run while it is null.
     */
    private Integer mCitySelectIndex;
    /**
     * Last requested page. A load-more request advances it before sending, and a failed load-more
     * steps it back so a retry asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Last shown exposal list, kept so requestExposal can skip redrawing an identical list.
     */
    private List<ExposalEntity> mExposalEntities = new ArrayList<>();

    /**
     * Latest user info from getUserInfo. It stays null until the first successful response, which
     * is why grabOrder checks it first.
     */
    private UserEntity mUserEntity;
    /**
     * Limit record of the current user, rewritten by handleLimitOrder and userLimitOrder. The
     * penalty dialogs and requestPenalizePay read it.
     */
    private UserLimitRecordEntity mLimitRecordEntity;
    /**
     * Last notice text pushed to the view; requestNotice compares against it to skip an unchanged
     * notice.
     */
    private String mNoticeStr;
    /**
     * Kept so getServiceNoPay does not stack a second tip while an earlier one is not yet
     * dismissed.
     */
    ServicePayTipDialog mPayDialog;
    /**
     * Kept so selectNeedConfirmOrder does not open a second tip while this one is showing.
     */
    WorkerOrderTipDialog mWorkerOrderTipDialog;

    /**
     * Order number returned by PenalizePayApi. Both pool and cancelOrder send it, so it must be
     * set before doWXPay starts the payment.
     */
    private String mPayOrderNo;
    /**
     * Ticks left before the payment poll gives up; startPool sets it to 50.
     */
    private int mPoolCount;
    /**
     * Timer of the payment poll. It is disposed on a paid state, on timeout or in onDestroy.
     */
    private Disposable mPayDisposable;

    /**
     * The user-info and city requests started here are asynchronous, so the index computed from
     * cached cities is only provisional. requestCityList may move it later if the fresh list, or a
     * code saved meanwhile by getUserInfo, points elsewhere. With no cached cities the index stays
     * null and the first list load waits for requestCityList.
     */
    @Override
    public void initData(Bundle bundle) {
        getUserInfo();
        mCityEntities.clear();
        // Cached cities give an immediate selection before the network answers.
        mCityEntities.addAll(CommonSpUtils.getCityEntities());
        requestCityList();
        mCitySelectIndex = setCitySelect();
        if (mCitySelectIndex != null) {
            mV.setCityShow(mCityEntities.get(mCitySelectIndex).cityName);
            requestList(true, true);
            // Reports the chosen city code to the server; this only happens when a cached city
            // exists.
            updateWorkerCitySelect(mCityEntities.get(mCitySelectIndex).cityCode);
        }
    }

    /**
     * Order status changes and grab cancellations both reload page 1 without a spinner, which
     * drops any pages added by load-more.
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

    @Subscribe
    public void onCertificationEvent(CertificationEvent event) {
        // Passes 2 to the view without waiting for fresh user info, then reloads page 1 so the
        // list reflects the new state.
        mV.setUserReal(2);
        requestList(false, true);
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }


    @Override
    public List<RecruitOrderEntity> getOrderEntities() {
        return mOrderEntities;
    }

    /**
     * True only when limitOrderFlag and the record's penalizeType are both non-null and non-zero.
     * As a side effect it caches the record in mLimitRecordEntity, which onPenalizeClick then
     * reads.
     */
    @Override
    public boolean userLimitOrder() {
        // A null mUserEntity, meaning user info has not arrived yet, counts as not limited.
        if (mUserEntity != null && mUserEntity.limitOrderFlag != null && mUserEntity.limitOrderFlag != 0) {
            mLimitRecordEntity = mUserEntity.limitRecordResponse;
            if (mLimitRecordEntity != null) {
                if (mLimitRecordEntity.penalizeType != null && mLimitRecordEntity.penalizeType != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<CityEntity> getCityEntities() {
        return mCityEntities;
    }

    /**
     * Returns null when no cities are loaded; otherwise it relies on mCitySelectIndex having been
     * set.
     */
    @Override
    public String getCurrentCityName() {
        if (CollectionUtils.isEmpty(mCityEntities)) {
            return null;
        }
        return mCityEntities.get(mCitySelectIndex).cityName;
    }

    /**
     * Matches by exact cityName, so an unknown name changes nothing. Each match calls
     * setCitySelect, which saves the city, reloads the list and posts the code to the server.
     */
    @Override
    public void setCity(String cityStr) {
        if (CollectionUtils.isEmpty(mCityEntities)) {
            return;
        }
        for (int i = 0; i < mCityEntities.size(); i++) {
            if (mCityEntities.get(i).cityName.equals(cityStr)) {
                setCitySelect(i);
            }
        }
    }

    @Override
    public List<ExposalEntity> getExposalEntities() {
        return mExposalEntities;
    }

    @Override
    public String getNoticeStr() {
        return mNoticeStr;
    }

    /**
     * Example: with pages 1 and 2 shown, a load-more sets mPage to 3, and a failed or erroring
     * response puts it back to 2. A first load always asks for page 1 and replaces rows only on
     * success, so a failed refresh keeps the old rows visible.
     */
    @Override
    public void requestList(final boolean showLoading, final boolean isFirst) {
        // Still stops the view's refresh or load indicator, even though nothing is requested.
        if (mCitySelectIndex == null) {
            ToastUtils.showShort("请选择城市");
            mV.finishLoad();
            return;
        }
        if (showLoading) {
            mV.showLoading();
        }
        String cityCode = mCityEntities.get(mCitySelectIndex).cityCode;
        mPage = (isFirst) ? 1 : mPage + 1;
        ApiExecutor.of(new RecruitWorkerPoolListApi(cityCode, mPage, PAGE_SIZE).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<RecruitOrderEntity>>() {
            @Override
            public void accept(GenericListResp<RecruitOrderEntity> resp) throws Exception {
                mV.hideLoading();
                mV.finishLoad();
                if (resp.isSuccess()) {
                    // mPage was set before sending, so page 1 here means a first load; such a load
                    // clears the list even when the new page is empty.
                    if (mPage == 1) {
                        mOrderEntities.clear();
                    }
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        mOrderEntities.addAll(resp.getData());
                    }
                    // The adapter is notified even for an empty page, so clearing to zero rows is
                    // drawn too.
                    mV.notifyAdapter();
                } else if (!isFirst) {
                    // Only a load-more rolls back; a first load is already at page 1.
                    mPage--;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                mV.finishLoad();
                if (!isFirst) {
                    mPage--;
                }
                LogUtils.w(throwable.getMessage());
                com.dortemex.wadang.utils.T.show(R.string.request_error_tip);
            }
        });
    }


    /**
     * On success this refreshes mUserEntity, the view's real-name state and the penalize banner
     * through handleLimitOrder. Failures are only logged, so earlier user data stays in use.
     */
    @Override
    public void getUserInfo() {
        ApiExecutor.of(new UserInfoApi(UserSpUtils.getUserId() + "").build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mUserEntity = resp.getBody();
                            mV.setUserReal(resp.getBody().userReal);
                            // Overwrites the saved city code with the server's choice; the next
                            // call to the no-argument setCitySelect, for example in
                            // requestCityList, reads it.
                            CommonSpUtils.saveSelectCityCode(resp.getBody().selectCityCode);
                            handleLimitOrder(resp.getBody());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }

    /**
     * Uses the same gate as userLimitOrder but needs mLimitRecordEntity to be set already. A
     * penalizeType of 1 opens showPenaltyPayDialog and 2 opens showMediateDialog; any other
     * non-zero type does nothing.
     */
    @Override
    public void onPenalizeClick() {
        if (mLimitRecordEntity != null) {
            if (mUserEntity != null && mUserEntity.limitOrderFlag != null && mUserEntity.limitOrderFlag != 0) {
                Integer state = mLimitRecordEntity.penalizeType;
                if (state != null && state != 0) {
                    if (state == 1) {
                        //保证金处罚
                        showPenaltyPayDialog();
                    } else if (state == 2) {
                        //协调处罚
                        showMediateDialog();
                    }
                }
            }
        }
    }

    /**
     * Asks the server for a construction order that waits for this worker and shows it in a
     * WorkerOrderTipDialog. An empty body or an error shows nothing.
     */
    @Override
    public void selectNeedConfirmOrder() {
        if (mV == null) {
            return;
        }
        // A tip already showing blocks a new request, so repeated calls open at most one dialog.
        if (mWorkerOrderTipDialog != null && mWorkerOrderTipDialog.isShow()) {
            return;
        }
        ApiExecutor.of(new ConstructionWorkerNeedApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<ConstructionOrderEntity>>() {
                    @Override
                    public void accept(GenericResp<ConstructionOrderEntity> resp) throws Exception {
                        if (resp.isSuccess() && resp.getBody() != null) {
                            // Assigned before showing, so the isShow check above sees this dialog
                            // on the next call.
                            mWorkerOrderTipDialog = new WorkerOrderTipDialog(mV.getCoreActivity(), resp.getBody());
                            XPopup.Builder builder = new XPopup.Builder(mV.getCoreActivity())
                                    .isDestroyOnDismiss(true).hasStatusBar(false);
                            builder.asCustom(mWorkerOrderTipDialog).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * selectIndex must be a valid index into mCityEntities. Every selected flag is cleared first,
     * so only the chosen city ends up marked.
     */
    @Override
    public void setCitySelect(int selectIndex) {
        for (CityEntity cityEntity : mCityEntities) {
            cityEntity.selected = false;
        }
        mCitySelectIndex = selectIndex;
        CityEntity cityEntity = mCityEntities.get(mCitySelectIndex);
        // Persisting the code makes later runs, and the no-argument setCitySelect, start from this
        // city.
        CommonSpUtils.saveSelectCityCode(cityEntity.cityCode);
        int feeFlag = cityEntity.feeFlag;
        // Saves true only when feeFlag is 1; for example 0 or 2 save false.
        CommonSpUtils.saveCityFeeFlag(1 == feeFlag);
        cityEntity.selected = true;
        mV.setCityShow(cityEntity.cityName);
        // A city change always restarts at page 1 with a spinner.
        requestList(true, true);
        updateWorkerCitySelect(cityEntity.cityCode);
    }

    /**
     * Fetches the city list. Only a successful, non-empty list changes anything, so an empty list
     * or a failure keeps the cached cities.
     */
    public void requestCityList() {
        ApiExecutor.of(new CityListApi().build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<CityEntity>>() {
            @Override
            public void accept(GenericListResp<CityEntity> resp) throws Exception {
                if (resp.isSuccess()) {
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        // The fresh list replaces both the cache and the in-memory cities before
                        // the index is recomputed from the saved code.
                        CommonSpUtils.saveCityEntities(resp.getData());
                        mCityEntities.clear();
                        mCityEntities.addAll(resp.getData());
                        // The list is non-empty here, so the no-argument setCitySelect returns an
                        // index rather than null.
                        Integer selectIndex = setCitySelect();
                        int feeFlag = mCityEntities.get(selectIndex).feeFlag;
                        CommonSpUtils.saveCityFeeFlag(1 == feeFlag);
                        // The list is reloaded only when the index moved. An unchanged selection
                        // therefore avoids a second request after initData already loaded it.
                        if (selectIndex != null && !selectIndex.equals(mCitySelectIndex)) {
                            mCitySelectIndex = selectIndex;
                            mV.setCityShow(mCityEntities.get(mCitySelectIndex).cityName);
                            requestList(true, true);
                        }
                    }
                } else {
                    com.dortemex.wadang.utils.T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
                com.dortemex.wadang.utils.T.show(R.string.request_error_tip);
            }
        });
    }

    /**
     * Fetches the notice and pushes it to the view when it changed.
     */
    @Override
    public void requestNotice() {
        ApiExecutor.of(new NoticeApi().build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<NoticeEntity>>() {
            @Override
            public void accept(GenericResp<NoticeEntity> resp) throws Exception {
                if (resp.isSuccess()) {
                    String content = (resp.getBody() == null) ? null : resp.getBody().content;
                    // Only an unchanged non-empty notice is skipped. A null or empty notice is
                    // always stored and passed to showNotice, so the view may receive null or
                    // empty text.
                    if (!StringUtils.isEmpty(content) && content.equals(mNoticeStr)) {
                        return;
                    }
                    mNoticeStr = content;
                    mV.showNotice(mNoticeStr);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    /**
     * Fetches the exposal list and redraws it when it changed.
     */
    @Override
    public void requestExposal() {
        ApiExecutor.of(new ExposalApi().build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<ExposalEntity>>() {
            @Override
            public void accept(GenericListResp<ExposalEntity> resp) throws Exception {
                if (resp.isSuccess()) {
                    boolean same = false;
                    // The lists count as unchanged only when both are non-empty, the same size,
                    // and equal in id at every position. For example, ids [3,5] followed by [5,3]
                    // differ and trigger a redraw.
                    if (CollectionUtils.isNotEmpty(resp.getData()) && CollectionUtils.isNotEmpty(mExposalEntities)) {
                        if (resp.getData().size() == mExposalEntities.size()) {
                            same = true;
                            for (int i = 0; i < resp.getData().size(); i++) {
                                if (resp.getData().get(i).id != mExposalEntities.get(i).id) {
                                    same = false;
                                }
                            }
                        }
                    }
                    if (same) {
                        return;
                    }
                    // Reached also when the response is empty, which clears the list and still
                    // calls showExposal.
                    mExposalEntities.clear();
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        mExposalEntities.addAll(resp.getData());
                    }
                    mV.showExposal();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    /**
     * Sends a worker-info update in which only the city code argument is non-null. The success
     * body is ignored and errors are only logged.
     */
    private void updateWorkerCitySelect(String cityCode) {
        ApiExecutor.of(new UpdateWorkerUserInfoApi(null, null, null
                , null, null, null, null
                , null, null, cityCode, null).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> resp) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    /**
     * Maps the saved city code to an index. An empty list gives null, and an empty code or an
     * unmatched code gives 0. Example: a saved code that matches the third city yields 2 and marks
     * only that city selected.
     */
    private Integer setCitySelect() {
        String selectCode = CommonSpUtils.getSelectCityCode();
        if (CollectionUtils.isEmpty(mCityEntities)) {
            return null;
        }
        Integer citySelectIndex;
        // With no saved code only the first city's flag is set, and the other flags are left as
        // they were.
        if (StringUtils.isEmpty(selectCode)) {
            citySelectIndex = 0;
            mCityEntities.get(citySelectIndex).selected = true;
        } else {
            // Every flag is rewritten in this branch. If two cities share the code, both stay
            // marked and the later index wins.
            citySelectIndex = null;
            for (int i = 0; i < mCityEntities.size(); i++) {
                boolean equals = selectCode.equals(mCityEntities.get(i).cityCode);
                if (equals) {
                    citySelectIndex = i;
                    mCityEntities.get(i).selected = true;
                } else {
                    mCityEntities.get(i).selected = false;
                }
            }
            if (citySelectIndex == null) {
                citySelectIndex = 0;
                mCityEntities.get(citySelectIndex).selected = true;
            }
        }

        return citySelectIndex;
    }

    /**
     * Checks run in this order: user info must be loaded, an active limit diverts to the penalty
     * dialogs, then the confirm text depends on vipFlag and todayGrabFlag. Only the confirm button
     * of each dialog calls onGrabRequest.
     */
    @Override
    public void grabOrder(final int position) {
        if (mUserEntity == null) {
            ToastUtils.showShort("正在获取用户信息，请稍后");
            return;
        }
        // A limited user never reaches the grab request; the penalty dialog opens instead.
        if (userLimitOrder()) {
            onPenalizeClick();
            return;
        }
        if (1 == mUserEntity.vipFlag) {
            // A VIP with todayGrabFlag 0 is offered the grab without any wdc check.
            if (mUserEntity.todayGrabFlag == 0) {
                new XPopup.Builder(mV.getUIContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("确定要抢单吗？",
                                " 每天会员有1次免消耗瓦当币的抢单机会，剩余1次，确认抢单吗？",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        onGrabRequest(position);
                                    }
                                }, null, false)
                        .show();
            } else {
                // In every other case a wdc of 0 shows showNoWdcDialog instead of a confirmation.
                if (mUserEntity.wdc == 0) {
                    showNoWdcDialog();
                    return;
                }
                new XPopup.Builder(mV.getUIContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("确定要抢单吗？",
                                "已消耗今日的会员抢单机会,\n抢单将会扣除1个瓦当币\n当前剩余" + mUserEntity.wdc + "个瓦当币",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        onGrabRequest(position);
                                    }
                                }, null, false)
                        .show();
            }
        } else {
            if (mUserEntity.wdc == 0) {
                showNoWdcDialog();
                return;
            }
            new XPopup.Builder(mV.getUIContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm("确定要抢单吗？",
                            "抢单将会扣除1个瓦当币\n当前剩余" + mUserEntity.wdc + "个瓦当币",
                            "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    onGrabRequest(position);
                                }
                            }, null, false)
                    .show();
        }
    }

    /**
     * Sends the grab request for one order. This request is not passed mV.bindUntilDestroy(),
     * unlike most requests in this class. The loading indicator is hidden on every path.
     */
    private void onGrabRequest(final int position) {
        mV.showLoading();
        // The order number is read at position when the request starts, so the list must still
        // hold that row at this moment.
        ApiExecutor.of(new RecruitOrderGrabApi(mOrderEntities.get(position).orderNo).build())
                .subscribe(new Consumer<GenericResp<RecruitOrderGrabEntity>>() {
                    @Override
                    public void accept(GenericResp<RecruitOrderGrabEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A success with a body goes to handleGrabOrderResp. The error codes
                        // 11001, 11002 and 10001 open confirm dialogs, and any other failure is
                        // toasted and logged.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            handleGrabOrderResp(resp.getBody(), resp.getMessage(), position);
                        } else if ("11001".equals(resp.getCode())) {
                            //开通会员提示
                            XPopup.Builder builder = new XPopup.Builder(mV.getUIContext())
                                    .isDestroyOnDismiss(true)
                                    .autoDismiss(true);
                            // Code 11001 offers VipHomeActivity; cancelling just closes the
                            // dialog.
                            builder.asConfirm(null,
                                    "抢单多，成单少，已被限制接单，需购买会员后才能继续抢单",
                                    "取消", "去购买",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            ActivityUtils.startActivity(VipHomeActivity.class);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    }, false).show();
                        } else if ("11002".equals(resp.getCode())) {
                            //去实名提示
                            XPopup.Builder builder = new XPopup.Builder(mV.getUIContext())
                                    .isDestroyOnDismiss(true)
                                    .autoDismiss(true);
                            // Code 11002 shows the server message and offers
                            // CertificationActivity.
                            builder.asConfirm(null,
                                    resp.getMessage(),
                                    "取消", "去实名",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            ActivityUtils.startActivity(CertificationActivity.class);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    }, false).show();
                        } else if ("10001".equals(resp.getCode())) {
                            //提示信息
                            XPopup.Builder builder = new XPopup.Builder(mV.getUIContext())
                                    .isDestroyOnDismiss(true)
                                    .autoDismiss(true);
                            // Code 10001 shows the server message with buttons that only close;
                            // the last argument here is true, unlike the other two dialogs.
                            builder.asConfirm(null,
                                    resp.getMessage(),
                                    "取消", "确认",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    }, true).show();
                        } else {
                            // Any unrecognised failure code falls back to a long toast of the
                            // server message.
                            ToastUtils.showLong(resp.getMessage());
                            LogUtils.w(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        throwable.printStackTrace();
                        LogUtils.w(throwable.getMessage());
                        com.dortemex.wadang.utils.T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * The confirm button opens WdcHomeActivity; the other button only closes the dialog.
     */
    private void showNoWdcDialog() {
        new XPopup.Builder(mV.getUIContext())
                .isDestroyOnDismiss(true)
                .asConfirm("瓦当币用完了，无法抢单", "当前剩余0个瓦当币", "知道了", "如何获取瓦当币",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ActivityUtils.startActivity(WdcHomeActivity.class);
                            }
                        }, null, false)
                .show();
    }

    /**
     * Opens a ServicePayTipDialog only when the server lists unpaid service orders. Errors are
     * only logged.
     */
    @Override
    public void getServiceNoPay() {
        ApiExecutor.of(new ConstructionServiceNoPayOrderListApi().build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<ConstructionOrderEntity>>() {
            @Override
            public void accept(GenericListResp<ConstructionOrderEntity> resp) throws Exception {
                if (resp.isSuccess()) {
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        // An earlier tip that is not yet dismissed suppresses a new one, so
                        // repeated calls do not stack dialogs.
                        if (mPayDialog != null && !mPayDialog.isDismiss()) {
                            return;
                        }
                        mPayDialog = new ServicePayTipDialog((BaseCoreActivity) mV.getUIContext(), new ServicePayTipDialog.ServicePayTipDialogListener() {
                            @Override
                            public void onServicePay() {
                                Intent intent = new Intent(mV.getUIContext(), WorkerOrderMainActivity.class);
                                // The same extras are built in handleGrabOrderResp state 3, so
                                // both paths open the same WorkerOrderMainActivity view.
                                int userType = UserSpUtils.getWebType();
                                intent.putExtra("userType",userType);
                                intent.putExtra("orderStatus", 0);
                                intent.putExtra("title","抢到的单");
                                mV.getUIContext().startActivity(intent);
                            }
                        });
                        XPopup.Builder builder = new XPopup.Builder((BaseCoreActivity) mV.getUIContext())
                                .isDestroyOnDismiss(true).hasStatusBar(false);
                        builder.asCustom(mPayDialog).show();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    /**
     * Releases the payment poll when the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The poll timer is not bound with bindUntilDestroy, so without this it would keep ticking
        // and polling after the view is gone.
        if (mPayDisposable != null) {
            mPayDisposable.dispose();
        }
    }

    /**
     * A null user, or a limitOrderFlag of null or 0, clears the record and hides the banner. From
     * here on the record is taken from the user, even when it is null.
     */
    private void handleLimitOrder(UserEntity userEntity) {
        if (userEntity == null) {
            mLimitRecordEntity = null;
            mV.showPenalizeWindow(false, "");
            return;
        }
        if (userEntity.limitOrderFlag == null ||
                userEntity.limitOrderFlag == 0) {
            mLimitRecordEntity = null;
            mV.showPenalizeWindow(false, "");
            return;
        }
        // A missing record or a penalizeType of null or 0 hides the banner; in the second case the
        // record stays cached.
        mLimitRecordEntity = userEntity.limitRecordResponse;
        if (mLimitRecordEntity == null) {
            mV.showPenalizeWindow(false, "");
            return;
        }
        //处罚的类型为空，或者为0。处理为无处罚
        if (mLimitRecordEntity.penalizeType == null || mLimitRecordEntity.penalizeType == 0) {
            mV.showPenalizeWindow(false, "");
            return;
        } else if (mLimitRecordEntity.penalizeType == 2) { //协调处罚
            // penalizeType 2 with payStatus 2 and mediateStatus 2 shows a fixed failure text
            // instead of reasonShow.
            if (mLimitRecordEntity.payStatus != null && mLimitRecordEntity.payStatus == 2
                    && mLimitRecordEntity.mediateStatus != null && mLimitRecordEntity.mediateStatus == 2) {
                mV.showPenalizeWindow(true, "调解失败，以限制接单");
                return;
            }
        }
        // Every other non-zero type shows reasonShow, or an empty string when reasonShow is empty.
        mV.showPenalizeWindow(true, !StringUtils.isEmpty(mLimitRecordEntity.reasonShow) ? mLimitRecordEntity.reasonShow : "");
    }

    /**
     * The right button starts requestPenalizePay and the left button only closes. Requires
     * mLimitRecordEntity to be non-null, as onPenalizeClick ensures.
     */
    private void showPenaltyPayDialog() { //保证金
        String reason = StringUtils.isEmpty(mLimitRecordEntity.reason) ? "" : mLimitRecordEntity.reason;
        // An empty reason is replaced by a fixed default phrase.
        String content = "您因" + (StringUtils.isEmpty(reason) ? "放鸽子/代接单不接受处罚" : reason) + "已限制接单，需接受200元保证金处罚及100元软件开通费方可继续接单。";
        // The button shows the record's money through formatMoney, so a null amount reads "0".
        String btnRight = "支付" + formatMoney(mLimitRecordEntity.money) + "元继续接单";
        PenalizeTipDialog dialog = new PenalizeTipDialog(mV.getUIContext(), "提醒", content,
                "再想想", btnRight, 2f, new PenalizeTipDialog.ActionListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                requestPenalizePay();
            }
        });
        XPopup.Builder builder = new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true);
        builder.asCustom(dialog).show();
    }

    /**
     * Both payStatus 1 and payStatus 2 lead to the failure dialog when mediateStatus is 2.
     * payStatus 1 otherwise offers payment with a left button that dials support. Every remaining
     * case, including null statuses, falls through to showPaySuccessDialog(true).
     */
    private void showMediateDialog() {
        Integer payStatus = mLimitRecordEntity.payStatus;
        Integer mediateStatus = mLimitRecordEntity.mediateStatus;
        // The content text and the button both show the same money value, formatted by
        // formatMoney.
        if (payStatus != null && payStatus == 1) {
            //未缴纳和解费
            if (mediateStatus != null && mediateStatus == 2) {
                showMediateFailDialog();
                return;
            }

            String reason = StringUtils.isEmpty(mLimitRecordEntity.reason) ? "" : mLimitRecordEntity.reason;
            String content = "您因" + (StringUtils.isEmpty(reason) ? "手艺评分较低" : reason) + "已限制接单，需预付" + formatMoney(mLimitRecordEntity.money) +
                    "元和解金，由平台协调员联系招工方，同意消除差评记录方可接单。（协调成功收取200元居间费）。";
            String btnRight = "支付" + formatMoney(mLimitRecordEntity.money) + "元";
            PenalizeTipDialog dialog = new PenalizeTipDialog(mV.getUIContext(), "提醒", content,
                    "联系客服", btnRight, 1f, new PenalizeTipDialog.ActionListener() {
                @Override
                public void onLeft() {
                    PhoneUtils.dial("13000000000");
                }

                @Override
                public void onRight() {
                    requestPenalizePay();
                }
            });
            XPopup.Builder builder = new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true);
            builder.asCustom(dialog).show();
            return;
        }

        // Reached only when payStatus is not 1.
        if (payStatus != null && payStatus == 2 && mediateStatus != null && mediateStatus == 2) {
            //已支付和解费 协调失败
            showMediateFailDialog();
            return;
        }
        // Any status combination not handled above shows the prepaid dialog.
        showPaySuccessDialog(true);
    }

    /**
     * true gives the prepaid-mediation text, whose button dials support. false gives the
     * limit-lifted text, whose button only closes. pool passes true when penalizeType is 2.
     */
    private void showPaySuccessDialog(final boolean payHeJie) {
        String content;
        String btnRight;
        if (payHeJie) {
            content = "已预付和解金，你可以点击联系客服，或者稍后客服会联系您。协调成功后才能正常接单，请耐心等待。\n客服工作时间：工作日9:00~18:00";
            btnRight = "联系客服";
        } else {
            content = "支付成功，已解除限制，你可以正常接单了";
            btnRight = "知道了";
        }
        PenalizeTipDialog dialog = new PenalizeTipDialog(mV.getUIContext(), "支付成功", content,
                "", btnRight, 1f, new PenalizeTipDialog.ActionListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                if (payHeJie) {
                    PhoneUtils.dial("13000000000");
                }
            }
        });
        XPopup.Builder builder = new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true);
        builder.asCustom(dialog).show();
    }

    /**
     * Prefixes the record's reason when present; the only button dials support.
     */
    private void showMediateFailDialog() {
        String reason = StringUtils.isEmpty(mLimitRecordEntity.reason) ? "" : mLimitRecordEntity.reason;
        String content = StringUtils.isEmpty(reason) ?
                "平台协调后，调解失败，已限制接单。您付的和解金将退回给您。" :
                reason + "，平台协调后，调解失败，已限制接单。您付的和解金将退回给您。";
        PenalizeTipDialog dialog = new PenalizeTipDialog(mV.getUIContext(), "协调失败", content,
                "", "联系客服", 1f, new PenalizeTipDialog.ActionListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                PhoneUtils.dial("13000000000");
            }
        });
        XPopup.Builder builder = new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true);
        builder.asCustom(dialog).show();
    }

    /**
     * Starts paying the penalty of the cached limit record.
     */
    private void requestPenalizePay() {
        // Without a cached record id there is nothing to pay, so the call does nothing.
        if (mLimitRecordEntity == null || mLimitRecordEntity.id == null) {
            return;
        }
        mV.showLoading();
        ApiExecutor.of(new PenalizePayApi(mLimitRecordEntity.id).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<RechargeEntity>>() {
            @Override
            public void accept(GenericResp<RechargeEntity> resp) throws Exception {
                mV.hideLoading();
                // A usable response needs a non-null param. Any other response toasts the server
                // message.
                if (resp.isSuccess() && resp.getBody() != null && resp.getBody().param != null) {
                    // Stored before doWXPay, so the later poll or cancel refers to this order.
                    mPayOrderNo = resp.getBody().orderNo;
                    doWXPay(resp.getBody().appId, resp.getBody().param);
                } else {
                    com.dortemex.wadang.utils.T.show(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                com.dortemex.wadang.utils.T.show(R.string.request_error_tip);
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    /**
     * Client-side success only starts server polling; the paid state is confirmed by pool.
     */
    private void doWXPay(String appId, String param) {
        WXPay.init(mV.getUIContext(), appId);
        WXPay.getInstance().doPay(param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                startPool();
            }

            @Override
            public void onError(int code) {
                // Both an error and a cancel release the pending order through cancelOrder, using
                // mPayOrderNo.
                cancelOrder();
                // Codes 1 to 3 get specific toasts; any other code shows no toast.
                switch (code) {
                    case 1:
                        com.dortemex.wadang.utils.T.show("未安装微信或微信版本过低");
                        break;
                    case 2:
                        com.dortemex.wadang.utils.T.show("参数错误");
                        break;
                    case 3:
                        com.dortemex.wadang.utils.T.show("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                cancelOrder();
                com.dortemex.wadang.utils.T.show("支付取消");
            }
        });

    }


    /**
     * The interval fires first after 2 seconds and then every second, showing a loading indicator
     * while it runs.
     */
    private void startPool() {
        mPoolCount = 50;
        mV.showLoading();
        mPayDisposable = Observable.interval(2, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPoolCount--;
                        // The counter drops from 50 on each tick, and polling continues while it
                        // stays above 0. So ticks at 2 to 50 seconds poll 49 times, and the tick
                        // at 51 seconds stops the timer and reports a payment problem.
                        if (mPoolCount > 0) {
                            pool();
                        } else {
                            mPayDisposable.dispose();
                            mV.hideLoading();
                            com.dortemex.wadang.utils.T.show("支付异常，请联系工作人员");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Each tick sends one independent status request. Non-success responses and errors are only
     * logged, and the next tick tries again.
     */
    private void pool() {
        ApiExecutor.of(new PenalizePayPoolApi(mPayOrderNo).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<ServicePayPoolEntity>>() {
            @Override
            public void accept(GenericResp<ServicePayPoolEntity> resp) throws Exception {
                // Within a successful response, only state 2 ends polling; any other state is
                // logged and left for the next tick.
                if (resp.isSuccess()) {
                    //支付成功
                    if (resp.getBody().state == 2) {
                        mV.hideLoading();
                        // Disposing here stops further ticks, so no poll runs after success.
                        if (mPayDisposable != null) {
                            mPayDisposable.dispose();
                        }
                        ToastUtils.showLong("支付成功");
                        // Reloading user info refreshes the limit record and banner, so later
                        // grabs see the lifted limit.
                        getUserInfo();
                        // The success dialog variant follows the cached penalizeType: 2 gives the
                        // prepaid-mediation text and any other value the limit-lifted text.
                        if (mLimitRecordEntity != null && mLimitRecordEntity.penalizeType != null
                                && mLimitRecordEntity.penalizeType == 2) {
                            showPaySuccessDialog(true);
                        }else{
                            showPaySuccessDialog(false);
                        }
                    } else {
                        LogUtils.w(resp.getCode() + "-----" + resp.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    /**
     * Asks the server to cancel the pending penalty order for mPayOrderNo.
     */
    private void cancelOrder() {
        ApiExecutor.of(new PenalizePayCancelApi(mPayOrderNo).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> resp) throws Exception {
                if (resp.isSuccess()) {
                    // Loading is hidden only when the cancel succeeds; failures are logged.
                    mV.hideLoading();
                } else {
                    LogUtils.w(resp.getCode() + "-----" + resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    /**
     * Formats an amount for display; a null amount gives "0".
     */
    private String formatMoney(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "0";
        }
        // Trailing zeros are dropped without scientific notation. For example, 200.00 gives "200"
        // and 0.50 gives "0.5".
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Branches on entity.state and shows the matching result or dialog. position is the adapter
     * index passed down from grabOrder.
     */
    private void handleGrabOrderResp(RecruitOrderGrabEntity entity, String messge, final int position) {
        // States 0 to 4 each have a branch; any other state toasts the server message.
        switch (entity.state) {
            case 0:
                com.dortemex.wadang.utils.T.show("抢单成功");
                requestList(false, true);
                getUserInfo();
                Intent intent = new Intent(mV.getUIContext(), WorkerEmploymentDetailActivity.class);
                // The detail page receives the order number from the row at position.
                intent.putExtra("orderNo", mOrderEntities.get(position).orderNo);
                mV.getUIContext().startActivity(intent);
                break;
            case 1:
                // An orderNoComplete of 1 selects the unfinished-order text; null or any other
                // value selects the general deposit explanation.
                Integer limitFlag = entity.orderNoComplete;
                String content = (limitFlag != null && 1 == limitFlag) ? "目前您有未完成的工单，请完工后再参与抢单。如工作时间无冲突需继续抢单，请再次缴纳保证金方可抢单" :
                        "为避免“放鸽子、代接单、手艺差”恶劣行为影响平台和个人口碑，用瓦当APP抢单前需支付200元上工保证金。上工保证金为确保按时上工、防止代接单、手艺合格的押金，缴纳一次可长期免费接单，保证金可退！";
                new XPopup.Builder(mV.getUIContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("请先缴纳保证金", content,
                                "取消", "支付保证金",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The PayDialog shows CostSpUtils.getWorkerCost() and
                                        // entity.needRechargeMoney and reports back through
                                        // PayListener.
                                        PayDialog payDialog = new PayDialog((BaseCoreActivity) mV.getUIContext(),
                                                "保证金仅缴纳一次，缴纳后可长期免费接单，保证金可退!",
                                                "支付成功后，将为您抢单",
                                                CostSpUtils.getWorkerCost(), entity.needRechargeMoney, false, new PayDialog.PayListener() {
                                            @Override
                                            public void onPaySuccess() {
                                                // After payment, grabOrder runs again from the start
                                                // with the same position, so every check is repeated
                                                // before the retry.
                                                grabOrder(position);
                                            }
                                        });
                                        new XPopup.Builder((BaseCoreActivity) mV.getUIContext())
                                                .isDestroyOnDismiss(true)
                                                .hasStatusBar(false)
                                                .asCustom(payDialog)
                                                .show();
                                    }
                                }, null, false)
                        .show();
                break;
            // State 2 reuses showNoWdcDialog, the same dialog grabOrder shows for a wdc of 0.
            case 2:
                //瓦当币不足，无法抢单，去充值
                showNoWdcDialog();
                break;
            // State 3 opens a ServicePayTipDialog whose action opens the same order list as in
            // getServiceNoPay; it is not stored in mPayDialog.
            case 3:
                //交服务费
                ServicePayTipDialog dialog = new ServicePayTipDialog((BaseCoreActivity) mV.getUIContext(), new ServicePayTipDialog.ServicePayTipDialogListener() {
                    @Override
                    public void onServicePay() {
                        Intent intent = new Intent(mV.getUIContext(), WorkerOrderMainActivity.class);
                        int userType = UserSpUtils.getWebType();
                        intent.putExtra("userType",userType);
                        intent.putExtra("orderStatus", 0);
                        intent.putExtra("title","抢到的单");
                        mV.getUIContext().startActivity(intent);
                    }
                });
                XPopup.Builder builder = new XPopup.Builder((BaseCoreActivity) mV.getUIContext())
                        .isDestroyOnDismiss(true).hasStatusBar(false);
                builder.asCustom(dialog).show();
                break;
            case 4:
                //待确定订单
                WorkerOrderTipDialog dia = new WorkerOrderTipDialog(mV.getCoreActivity(), entity.constructionOrderResponse);
                // State 4 shows the order from constructionOrderResponse in a new dialog; it is
                // not stored in mWorkerOrderTipDialog.
                XPopup.Builder builder1 = new XPopup.Builder(mV.getCoreActivity())
                        .isDestroyOnDismiss(true).hasStatusBar(false);
                builder1.asCustom(dia).show();
                break;
            default:
                com.dortemex.wadang.utils.T.show(messge);
                break;
        }
    }

}
