/*
 * Presenter for a worker's order-detail screen: it loads one construction order by its number and
 * then lets the worker accept it, cancel it or answer a work-time change request through popups
 * and API calls. The order number and an optional action code come from the saved-state bundle,
 * and the loaded order is cached so later actions can read its state and IDs. Each successful
 * action posts a WorkerOrderEvent; this presenter subscribes to that event and reloads the detail,
 * so the view refreshes after every change. An action code passed in by the launching screen runs
 * once, after the first successful load.
 */
package com.dortemex.wadang.ui.worker.order.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ConstructionAgreeWorkTimeApplyApi;
import com.dortemex.wadang.data.api.ConstructionCancelApi;
import com.dortemex.wadang.data.api.ConstructionDenyWorkTimeApplyApi;
import com.dortemex.wadang.data.api.ConstructionDetailApi;
import com.dortemex.wadang.data.api.ConstructionWorkerConfirmApi;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.data.entity.RecruitOrderGrabEntity;
import com.dortemex.wadang.dialog.ConfirmCreateConstructionDialog;
import com.dortemex.wadang.dialog.PayDialog;
import com.dortemex.wadang.event.WorkerOrderEvent;
import com.dortemex.wadang.ui.worker.photo.UploadWorkerPictureActivity;
import com.dortemex.wadang.utils.CostSpUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkerOrderDetailPresenter extends BusinessPresenter<WorkerOrderDetailContract.IView> implements WorkerOrderDetailContract.IPresenter {

    /**
     * Order number sent to every order API here and carried in each posted WorkerOrderEvent.
     */
    private String mOrderNo;
    /**
     * One-shot action code from the launching screen: "2" opens the accept dialog and "3" opens
     * the cancel prompt after loading; any other value does nothing.
     */
    private String mType;
    /**
     * Null until the first successful detail load; cancelOrder and confirmOrder return early while
     * it is null.
     */
    private ConstructionOrderEntity mOrderEntity;


    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing key gives an empty order number, which the next check treats like an absent
        // one.
        if (savedInstanceState != null) {
            mOrderNo = savedInstanceState.getString("orderNo", "");
            mType = savedInstanceState.getString("type");
        }
        if (TextUtils.isEmpty(mOrderNo)) {
            mV.finishActivity();
        }
        getOrderDetail();
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    private void getOrderDetail() {

        mV.showLoading();

        // The request is tied to the view's destroy lifecycle, so a reply arriving after the
        // screen is gone is not delivered.
        ApiExecutor.of(new ConstructionDetailApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<ConstructionOrderEntity>>() {
                    @Override
                    public void accept(GenericResp<ConstructionOrderEntity> response) throws Exception {
                        mV.hideLoading();
                        // A success flag with a null body counts as a failure and only shows the
                        // server message.
                        if (response.isSuccess() && response.getBody() != null) {
                            mOrderEntity = response.getBody();
                            mV.showDetail(mOrderEntity);
                            // Runs on every successful load, including reloads triggered by
                            // events, so it depends on mType being cleared to run only once.
                            handlerSuccessOperate();
                        } else {
                            T.show(response.getMessage());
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

    // Runs the action requested by the launching screen once, after the detail has loaded
    private void handlerSuccessOperate() {
        if (mType == null) {
            return;
        }
        switch (mType) {
            case "2":
                // Cleared before the dialog opens, so the reload that follows a successful accept
                // does not show the dialog again.
                mType = null;
                ConfirmCreateConstructionDialog measureConfirmDialog = new ConfirmCreateConstructionDialog(mV.getUIContext(), mOrderEntity.address, mOrderEntity.workTime, mOrderEntity, new ConfirmCreateConstructionDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmReceive();
                    }
                });
                new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(measureConfirmDialog).show();
                break;
            case "3":
                // If the order state is 1, cancelOrder opens a second confirmation before the
                // request, so the user confirms twice on this path.
                mType = null;
                new XPopup.Builder(mV.getCoreActivity()).isDestroyOnDismiss(true)
                        .asConfirm(null, "确定要取消接单吗？",
                                "关闭", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        cancelOrder();
                                    }
                                }, null, false)
                        .show();
                break;
        }
    }

    @Override
    public ConstructionOrderEntity getOrderEntity() {
        return mOrderEntity;
    }

    @Override
    public void agreeOrderTimeApply() {
        mV.showLoading();
        // Assumes the order is loaded and carries a workTimeApply; the numeric id is turned into a
        // string by concatenation.
        ApiExecutor.of(new ConstructionAgreeWorkTimeApplyApi(mOrderEntity.workTimeApply.id + "").build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> response) throws Exception {
                        mV.hideLoading();
                        if (response.isSuccess()) {
                            T.show("操作成功");
                            // Posting the event makes onOrderStatusEvent reload the detail, which
                            // shows the new state of the time request.
                            EventBus.getDefault().post(new WorkerOrderEvent(mOrderNo));
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            LogUtils.w(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                        mV.hideLoading();
                    }
                });
    }

    @Override
    public void denyOrderTimeApply() {
        mV.showLoading();
        // Mirrors agreeOrderTimeApply, differing only in the API called; the same preconditions on
        // mOrderEntity and workTimeApply apply.
        ApiExecutor.of(new ConstructionDenyWorkTimeApplyApi(mOrderEntity.workTimeApply.id + "").build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> response) throws Exception {
                        mV.hideLoading();
                        if (response.isSuccess()) {
                            T.show("操作成功");
                            EventBus.getDefault().post(new WorkerOrderEvent(mOrderNo));
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            LogUtils.w(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                        mV.hideLoading();
                    }
                });
    }

    @Override
    public void cancelOrder() {
        if (mOrderEntity == null) {
            return;
        }
        // The same button means different things by state: state 1 cancels the accepted order,
        // while state 4 opens the photo upload screen; other states do nothing.
        switch (mOrderEntity.orderState) {
            case 1:
                new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                        .asConfirm(null, "确定要取消接单吗？",
                                "关闭", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        cancelOrderReq();
                                    }
                                }, null, false)
                        .show();
                break;
            case 4:
                // Storage permission is requested first because the upload screen is started only
                // from onGranted.
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", mOrderNo);
                        // The whole order entity is handed over as a Serializable, along with the
                        // order number.
                        bundle.putSerializable("orderEntity",mOrderEntity);
                        ActivityUtils.startActivity(bundle,UploadWorkerPictureActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        T.show("请开启相关权限");
                    }
                }).request();
                break;
        }

    }

    @Override
    public void confirmOrder() {
        if (mOrderEntity == null) {
            return;
        }
        // State 1 opens the same accept dialog as action code "2"; state 4 only shows a local
        // reminder toast and sends no request.
        switch (mOrderEntity.orderState) {
            case 1:
                ConfirmCreateConstructionDialog confirmCreateConstructionDialog = new ConfirmCreateConstructionDialog(mV.getUIContext(), mOrderEntity.address, mOrderEntity.workTime, mOrderEntity, new ConfirmCreateConstructionDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmReceive();
                    }
                });
                new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(confirmCreateConstructionDialog).show();
                break;
            case 4:
                ToastUtils.showShort("已发送提醒");
                break;
        }
    }

    private void cancelOrderReq() {
        mV.showLoading();
        // Unlike the accept, agree and deny calls, this request is bound to the view lifecycle.
        ApiExecutor.of(new ConstructionCancelApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> response) throws Exception {
                        mV.hideLoading();
                        if (response.isSuccess()) {
                            T.show("操作成功");
                            EventBus.getDefault().post(new WorkerOrderEvent(mOrderNo));
                        } else {
                            T.show(response.getMessage());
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

    private void confirmReceive() {
        mV.showLoading();
        // The reply's body state decides the outcome: 0 means the order was accepted, and 1 means
        // a deposit is owed first. Other values do nothing beyond hiding the loading view.
        ApiExecutor.of(new ConstructionWorkerConfirmApi(mOrderNo).build())
                .subscribe(new Consumer<GenericResp<RecruitOrderGrabEntity>>() {
                    @Override
                    public void accept(GenericResp<RecruitOrderGrabEntity> response) throws Exception {
                        mV.hideLoading();
                        if (response.isSuccess()) {
                            // A successful reply with a null body would throw here and reach the
                            // error consumer rather than being handled as a normal reply.
                            switch (response.getBody().state) {
                                case 0:
                                    T.show("请按时上工，把活做好");
                                    EventBus.getDefault().post(new WorkerOrderEvent(mOrderNo));
                                    break;
                                case 1:
                                    // A deposit is required before the order can be accepted
                                    new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                                            .asConfirm("请先缴纳保证金", "为避免“放鸽子、代接单、手艺差”恶劣行为影响平台和个人口碑，用瓦当APP抢单前需支付200元上工保证金。上工保证金为确保按时上工、防止代接单、手艺合格的押金，缴纳一次可长期免费接单，保证金可退！", "取消", "支付保证金", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // The amount shown comes from CostSpUtils together
                                                    // with the server's needRechargeMoney. After a
                                                    // successful payment, confirmReceive is called
                                                    // again, so the accept is retried until the server
                                                    // returns state 0 or the user cancels.
                                                    PayDialog payDialog = new PayDialog((BaseCoreActivity) mV.getUIContext(), "保证金仅缴纳一次，缴纳后可长期免费接单，保证金可退!", "支付成功后，将为您接单", CostSpUtils.getWorkerCost(), response.getBody().needRechargeMoney, false, new PayDialog.PayListener() {
                                                        @Override
                                                        public void onPaySuccess() {
                                                            confirmReceive();
                                                        }
                                                    });
                                                    // The UI context is cast to BaseCoreActivity both
                                                    // here and in the PayDialog constructor, so the view
                                                    // must be hosted in one.
                                                    new XPopup.Builder((BaseCoreActivity) mV.getUIContext())
                                                            .isDestroyOnDismiss(true)
                                                            .hasStatusBar(false).asCustom(payDialog).show();
                                                }
                                            }, null, false)
                                            .show();
                                    break;
                            }
                        } else {
                            // Server-side failures use a long toast plus a log entry, whereas the
                            // network error path below uses the generic request-error string.
                            ToastUtils.showLong(response.getMessage());
                            LogUtils.w(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                        mV.hideLoading();
                    }
                });
    }

    @Subscribe
    public void onOrderStatusEvent(WorkerOrderEvent event) {
        // Every WorkerOrderEvent triggers a reload, whatever order number it carries.
        getOrderDetail();
    }

}
