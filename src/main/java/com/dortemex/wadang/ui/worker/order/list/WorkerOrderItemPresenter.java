/*
 * Loads a paged list of orders and runs the service-fee payment for one of them. User type 1 reads
 * the foreman list endpoint and any other type reads the worker list, optionally filtered by
 * status. Results go into one list that the view's adapter reads. Four event-bus events each
 * reload page 1. Payment runs in this order: payService creates a pay order and stores its number
 * in mPayOrderNo, then WeChat Pay runs. On success a timer polls the server with that number; on
 * error or cancel the same number is used to cancel.
 */
package com.dortemex.wadang.ui.worker.order.list;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tsy.sdk.pay.weixin.WXPay;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ConstructionForemanOrderListApi;
import com.dortemex.wadang.data.api.ConstructionWorkerOrderListApi;
import com.dortemex.wadang.data.api.OrderServicePayApi;
import com.dortemex.wadang.data.api.OrderServicePayPoolApi;
import com.dortemex.wadang.data.api.RechargeCancelApi;
import com.dortemex.wadang.data.entity.RechargeEntity;
import com.dortemex.wadang.data.entity.ServicePayPoolEntity;
import com.dortemex.wadang.data.entity.WorkerOrderEntity;
import com.dortemex.wadang.event.ForemanOrderOperateEvent;
import com.dortemex.wadang.event.GrabCancelEvent;
import com.dortemex.wadang.event.GrabSuccessEvent;
import com.dortemex.wadang.event.WorkerOrderEvent;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class WorkerOrderItemPresenter extends BusinessPresenter<WorkerOrderItemContract.IView> implements WorkerOrderItemContract.IPresenter {
    /**
     * Page size sent to both list endpoints.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Returned as-is to the view by getOrderEntities, so the adapter sees in-place changes after
     * notifyAdapter.
     */
    private List<WorkerOrderEntity> mOrderEntities = new ArrayList<>();
    /**
     * mUserType 1 selects the foreman endpoints; mPage is the last page requested; mPoolCount is
     * the number of polling ticks left.
     */
    private int mUserType,mPage = 1,mPoolCount;
    /**
     * Null sends no status to the list APIs; a bundle value of 0 is stored as null.
     */
    private Integer mStatus;
    /**
     * Set from the pay response in payService and read later by pool and cancelOrder, so it must
     * be set before either of them runs.
     */
    private String mPayOrderNo;
    /**
     * Polling timer from startPool; disposed on confirmed payment, on timeout, or in onDestroy.
     */
    private Disposable mPayDisposable;

    @Override
    public void initData(Bundle bundle) {
        mUserType = bundle.getInt(WorkerOrderMainActivity.PARAMS_USER_TYPE);
        mStatus = bundle.getInt(WorkerOrderMainActivity.PARAMS_ORDER_STATUS);
        // getInt returns 0 for a missing key, so a missing status and an explicit 0 both end up as
        // null.
        if (mStatus == 0) {
            mStatus = null;
        }
    }

    @Override
    public List<WorkerOrderEntity> getOrderEntities() {
        return mOrderEntities;
    }

    @Override
    public void requestList(boolean isLoading, boolean isRefresh) {
        if (isLoading) {
            mV.showLoading();
        }
        // A refresh restarts at page 1. Otherwise the next page is asked for, and mPage moves
        // before the reply arrives and moves back if a load-more fails.
        int page = isRefresh?1:mPage+1;
        mPage = page;
        // The request is bound to the view's lifetime, so replies after destroy are not delivered
        // to these callbacks.
        ApiExecutor.of(1==mUserType?new ConstructionForemanOrderListApi(mStatus,page,PAGE_SIZE).build():new ConstructionWorkerOrderListApi(mStatus,page,PAGE_SIZE).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<WorkerOrderEntity>>() {
                    @Override
                    public void accept(GenericListResp<WorkerOrderEntity> resp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // mPage is already 1 for a refresh, so the reply replaces the list; a
                            // load-more from page 2 sets mPage to 3 and its reply is appended.
                            if (mPage == 1) {
                                mOrderEntities.clear();
                            }

                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mOrderEntities.addAll(resp.getData());
                            }
                            mV.notifyAdapter();
                        } else {
                            // A failed load-more rolls back, so a failed page 3 leaves mPage at 2
                            // and the next load-more asks for page 3 again; a refresh stays at 1.
                            if (!isRefresh) {
                                mPage = page - 1;
                            }
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (!isRefresh) {
                            mPage = page - 1;
                        }
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public int getUserType() {
        return mUserType;
    }

    @Subscribe
    public void onOrderStatusEvent(WorkerOrderEvent event) {
        // Each event triggers a silent page-1 reload, and only after the view has initialised.
        if (mV.isInit()) {
            requestList(false,true);
        }
    }

    @Subscribe
    public void onOrderStatusEvent(ForemanOrderOperateEvent event) {
        if (mV.isInit()) {
            requestList(false,true);
        }
    }

    @Subscribe
    public void onGrabSuccessEvent(GrabSuccessEvent event) {
        if (mV.isInit()) {
            requestList(false,true);
        }
    }

    @Subscribe
    public void onGrabCancelEvent(GrabCancelEvent event) {
        if (mV.isInit()) {
            requestList(false,true);
        }
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the polling timer if the screen closes while a payment is still being confirmed.
        if (mPayDisposable != null){
            mPayDisposable.dispose();
        }
    }

    @Override
    public void payService(int position) {
        mV.showLoading();
        // position indexes mOrderEntities, and the pay request uses that entry's construction
        // order number.
        ApiExecutor.of(new OrderServicePayApi(mOrderEntities.get(position).constructionOrderResponse.orderNo).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<RechargeEntity>>() {
                    @Override
                    public void accept(GenericResp<RechargeEntity> resp) throws Exception {
                        mV.hideLoading();
                        // WeChat Pay starts only when the body and its param are present; a
                        // success without them shows the server message.
                        if (resp.isSuccess()&&resp.getBody()!=null&&resp.getBody().param!=null) {
                            // Stored before paying so that polling and cancelling refer to the
                            // same pay order.
                            mPayOrderNo = resp.getBody().orderNo;
                            doWXPay(resp.getBody().appId,resp.getBody().param);
                        }else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        T.show(R.string.request_error_tip);
                        LogUtils.w(e.getMessage());
                    }
                });
    }

    private void doWXPay(String appId, String param) {
        // The SDK is initialised with the app id from each pay response before doPay.
        WXPay.init(mV.getUIContext(), appId);
        WXPay.getInstance().doPay(param, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                // The SDK result is only client-side, so payment is confirmed by polling the
                // server.
                startPool();
            }

            @Override
            public void onError(int error_code) {
                // The pending pay order is cancelled on every error code; only codes 1, 2 and 3
                // show a message.
                cancelOrder();
                switch (error_code) {
                    case 1:
                        T.show("未安装微信或微信版本过低");
                        break;

                    case 2:
                        T.show("参数错误");
                        break;

                    case 3:
                        T.show("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                cancelOrder();
                T.show("支付取消");
            }
        });
    }

    private void startPool() {
        // The interval fires after 2 s and then every second, and the count drops before the
        // check. Ticks at 2 s through 50 s leave counts 49 down to 1 and poll 49 times; the tick
        // at 51 s reaches 0 and gives up.
        mPoolCount = 50;
        mV.showLoading();
        // observeOn moves each tick to the main thread, so the counter and the view are only
        // touched there.
        mPayDisposable = Observable.interval(2, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                --mPoolCount;
                if (mPoolCount > 0) {
                    pool();
                } else {
                    mPayDisposable.dispose();
                    mV.hideLoading();
                    T.show("支付异常，请联系工作人员");
                }

            }
        }, new Consumer<Throwable>() {
            // Timer errors are ignored, so the loading state stays until onDestroy disposes the
            // timer.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    private void pool() {
        // Each tick sends its own request without waiting for the previous reply, so replies can
        // overlap.
        ApiExecutor.of(new OrderServicePayPoolApi(mPayOrderNo).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<ServicePayPoolEntity>>() {
                    @Override
                    public void accept(GenericResp<ServicePayPoolEntity> resp) throws Exception {
                        if (resp.isSuccess()) {
                            // State 2 is the only confirmed state; it stops the loading and the
                            // timer and reloads page 1 with loading shown. Other states and failed
                            // replies wait for the next tick.
                            if (resp.getBody().state == 2) {
                                mV.hideLoading();
                                if (mPayDisposable!=null) {
                                    mPayDisposable.dispose();
                                }
                                ToastUtils.showLong("支付成功");
                                requestList(true,true);
                            } else {
                                LogUtils.w(resp.getCode() + "-----" + resp.getMessage() );
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.w(e.getMessage());
                    }
                });
    }
    private void cancelOrder(){
        // Cancels the pending pay order by mPayOrderNo; failures are only logged.
        ApiExecutor.of(new RechargeCancelApi(mPayOrderNo).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        if (resp.isSuccess()) {
                           mV.hideLoading();
                        } else {
                            LogUtils.w(resp.getCode() + "-----" + resp.getMessage() );
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.w(e.getMessage());
                    }
                });
    }

}
