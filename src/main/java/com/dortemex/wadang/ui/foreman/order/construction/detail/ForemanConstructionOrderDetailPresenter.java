/*
 * Drives a foreman's construction-order detail screen: it reads an order number and an optional
 * action code from the saved-state bundle, requests the order detail and the fire-reason list
 * without waiting for either, and hands the detail to the view. User actions from the view, or the
 * action code once the detail arrives, open XPopup confirm or custom dialogs whose buttons each
 * send one backend request through ApiExecutor. Successful requests usually reload the detail,
 * post EventBus events so other screens can refresh, and often close the activity. The presenter
 * also subscribes to RefreshRecruitOrderEvent, so the refresh events it posts itself come back
 * through that subscriber. State shared across calls is the last loaded order, the evaluation
 * config, the fire-reason list and the pending action code.
 */
package com.dortemex.wadang.ui.foreman.order.construction.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ChangeOrderDurationApi;
import com.dortemex.wadang.data.api.ConstructionAddEvaluateApi;
import com.dortemex.wadang.data.api.ConstructionAddWorkTimeApplyApi;
import com.dortemex.wadang.data.api.ConstructionBreakOrderApi;
import com.dortemex.wadang.data.api.ConstructionCancelApi;
import com.dortemex.wadang.data.api.ConstructionCancelWorkTimeApplyApi;
import com.dortemex.wadang.data.api.ConstructionDetailApi;
import com.dortemex.wadang.data.api.ConstructionFireWorkedApi;
import com.dortemex.wadang.data.api.ConstructionForemanCompleteApi;
import com.dortemex.wadang.data.api.ConstructionForemanConfirmApi;
import com.dortemex.wadang.data.api.ConstructionForemanWorkedApi;
import com.dortemex.wadang.data.api.EvaluateConfigApi;
import com.dortemex.wadang.data.api.SelectEvaluateApi;
import com.dortemex.wadang.data.api.SelectFireReasonListApi;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.data.entity.EvaluateConfigListEntity;
import com.dortemex.wadang.data.entity.EvaluateEntity;
import com.dortemex.wadang.data.entity.FireReasonEntity;
import com.dortemex.wadang.data.entity.OrderUserEntity;
import com.dortemex.wadang.dialog.FireReasonDialog;
import com.dortemex.wadang.dialog.OrderEvaluateDetailDialog;
import com.dortemex.wadang.dialog.OrderEvaluateDialog;
import com.dortemex.wadang.event.ForemanOrderOperateEvent;
import com.dortemex.wadang.event.RefreshRecruitOrderEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Each request below has the same shape: show loading, hide it first in either callback, act on a
 * success flag, otherwise toast the server message, and on a thrown error log it and toast the
 * generic request-error string.
 */
public class ForemanConstructionOrderDetailPresenter extends BusinessPresenter<ForemanConstructionOrderDetailContract.IView> implements ForemanConstructionOrderDetailContract.IPresenter {
    /**
     * Order number taken from the saved-state bundle and passed to most requests; an empty value
     * makes initData close the screen before anything is loaded.
     */
    private String mOrderNo;
    /**
     * One-shot action code from the bundle. It is set to null as soon as it is acted on, so later
     * detail reloads do not reopen the same dialog; codes other than "4", "5", "6", "8" and "9"
     * stay set but do nothing.
     */
    private String mType;

    /**
     * Last successfully loaded detail; null until the first load succeeds and replaced by every
     * later reload. Dialogs read the worker's name and head image from it.
     */
    private ConstructionOrderEntity mOrderEntity;
    /**
     * Evaluation config fetched by evaluateOrder; it is assigned just before showEvaluateDialog
     * reads it.
     */
    private EvaluateConfigListEntity mEvaluateConfigListEntity;
    /**
     * Fire reasons from the latest getFireReason response. The list object is only cleared and
     * refilled, never replaced, so it is never null; any response that is not a success leaves it
     * empty.
     */
    private List<FireReasonEntity> mFireReasonEntities = new ArrayList<>();

    /**
     * Returning true asks the base presenter to subscribe this instance to EventBus;
     * onRefreshOrderEvent depends on that.
     */
    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    /**
     * The detail and fire-reason requests are started back to back, so either may answer first;
     * the "6" action code is handled in both callbacks to cope with either order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the saved-state bundle is read; a missing orderNo becomes an empty string and a
        // missing type stays null, and with a null bundle mOrderNo stays null.
        if (savedInstanceState != null) {
            mOrderNo = savedInstanceState.getString("orderNo", "");
            mType = savedInstanceState.getString("type");
        }
        if (TextUtils.isEmpty(mOrderNo)) {
            mV.finishActivity();
            return;
        }
        getOrderDetail();
        getFireReason();

    }

    /**
     * Reloads the detail on any RefreshRecruitOrderEvent; the event's payload is not inspected, so
     * events carrying other recruit order numbers also trigger a reload.
     */
    @Subscribe
    public void onRefreshOrderEvent(RefreshRecruitOrderEvent event) {
        getOrderDetail();
    }

    /**
     * Loads the detail, stores it, pushes it to the view and then runs any pending action code. A
     * successful response without a body is treated as a failure and shows the server message.
     */
    private void getOrderDetail() {
        mV.showLoading();
        ApiExecutor.of(new ConstructionDetailApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<ConstructionOrderEntity>>() {
                    @Override
                    public void accept(GenericResp<ConstructionOrderEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mOrderEntity = resp.getBody();
                            mV.showDetail(mOrderEntity);
                            // Runs after showDetail so that any dialog opened here reads the
                            // freshly stored mOrderEntity.
                            handlerSuccessOperate();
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

    /**
     * Maps the pending action code to an action: "4" opens the cancel-order confirm, "5" the
     * on-site confirm, "6" the fire-reason dialog, "8" the completion confirm and "9" the
     * evaluation flow. Every successful reload calls this again, which is why each case clears
     * mType before acting.
     */
    private void handlerSuccessOperate() {
        // A switch on a String throws NullPointerException for null, so an absent code must return
        // before the switch.
        if (mType == null) {
            return;
        }
        switch (mType) {
            case "4":
                mType = null;
                showCloseOrderDialog();
                break;
            case "5":
                mType = null;
                showWorkerWorkingDialog();
                break;
            case "6":
                // If the fire reasons have not arrived yet, mType stays "6" and getFireReason opens
                // the dialog when they do.
                if (CollectionUtils.isNotEmpty(mFireReasonEntities)) {
                    mType = null;
                    showFireWorkerDialog();
                }
                break;
            case "8":
                mType = null;
                showCompleteDialog();
                break;
            case "9":
                mType = null;
                evaluateOrder();
                break;
            default:
        }
    }

    @Override
    public ConstructionOrderEntity getOrderEntity() {
        return mOrderEntity;
    }

    /**
     * Chooses the confirm button's action from the loaded orderState: 1 asks to confirm that the
     * worker took the order, 2 asks whether the worker has started, and 4 opens evaluation when
     * evaluateState is 0 and otherwise shows the existing evaluation. Any other state, or no
     * loaded order, does nothing.
     */
    @Override
    public void onConfirmClick() {
        if (mOrderEntity == null) {
            return;
        }
        if (1 == mOrderEntity.orderState) {
            showWorkerReceiveOrderDialog();
        } else if(2 == mOrderEntity.orderState) {
            showWorkerWorkingDialog();
        } else if(4 == mOrderEntity.orderState) {
            if (mOrderEntity.evaluateState == 0){
                evaluateOrder();
            }else {
                selectEvaluate();
            }
        }
    }

    /**
     * 确认完工
     */
    private void showCompleteDialog() {
        // Only the confirm button has a listener, so cancelling just dismisses; the final false
        // keeps the cancel button visible, and confirming calls confirmComplete.
        new XPopup.Builder(mV.getUIContext())
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .maxHeight(0)
                .asConfirm("", "确认完工？", "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmComplete();
                    }
                }, null, false)
                .show();
    }

    /**
     * Checks the list again because getFireReason also calls this method; with no reasons it only
     * shows a toast asking the user to contact an administrator and opens no dialog.
     */
    private void showFireWorkerDialog() {
        if (CollectionUtils.isNotEmpty(mFireReasonEntities)) {
            FireReasonDialog dialog = new FireReasonDialog(mV.getUIContext(), mFireReasonEntities, new FireReasonDialog.ReasonConfirmListener() {
                @Override
                public void onConfirm(String code, String reasonContext) {
                    // The dialog returns the chosen reason code and the free-text remark, which go
                    // straight to fireWorker.
                    fireWorker(code, reasonContext);
                }
            });
            new XPopup.Builder(mV.getCoreActivity())
                    .isDestroyOnDismiss(true)
                    .hasStatusBar(false)
                    .asCustom(dialog)
                    .show();
        } else {
            T.show("请联系管理员设置解雇原因");
        }
    }

    /**
     * 显示工人是否沟通并且接单确认
     */
    private void showWorkerReceiveOrderDialog() {
        // Confirming calls foremanConfirmOrder; cancelling only dismisses.
        new XPopup.Builder(mV.getUIContext())
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .maxHeight(0)
                .asConfirm("师傅确认接单", "确认师傅已沟通并且接单后操作", "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        foremanConfirmOrder();
                    }
                }, null, false)
                .show();
    }

    /**
     * 显示取消订单弹窗
     */
    private void showCloseOrderDialog() {
        // Shared by the "4" action code and onCancelClick; confirming calls cancelOrder.
        new XPopup.Builder(mV.getUIContext())
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .maxHeight(0)
                .asConfirm("确认取消施工单？", "确认取消施工单", "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        cancelOrder();
                    }
                }, null, false)
                .show();
    }

    /**
     * 确认工人是否上工
     */
    private void showWorkerWorkingDialog() {
        // Both buttons send a request: the confirm button reports the worker as on site through
        // confirmWork, and the cancel-side button reports a no-show through breakContract, so this
        // dialog has no neutral button.
        new XPopup.Builder(mV.getUIContext())
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .maxHeight(0)
                .asConfirm("师傅是否已上工了？", "请确认工人是否已上工，如果工人未按约定时间上工将被确认”放鸽子”，扣除保证金作为误工费补偿给您", "被放鸽子", "已上工", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmWork();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        breakContract();
                    }
                }, false)
                .show();
    }

    /**
     * Reached from the "9" action code, from onConfirmClick when state is 4 and evaluateState is
     * 0, and after confirmComplete. On success it starts a reload, stores the config, opens the
     * evaluation dialog and notifies other screens; the reload answers asynchronously, so the
     * dialog reads the mOrderEntity held at that moment.
     */
    private void evaluateOrder() {
        mV.showLoading();
        ApiExecutor.of(new EvaluateConfigApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<EvaluateConfigListEntity>>() {
                    @Override
                    public void accept(GenericResp<EvaluateConfigListEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            refreshView();
                            mEvaluateConfigListEntity = resp.getBody();
                            showEvaluateDialog();
                            EventBus.getDefault().post(new ForemanOrderOperateEvent(mOrderNo));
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

    /**
     * 工长确认完工
     */
    private void confirmComplete() {
        // Unlike the other state-changing requests it keeps the screen open on success and chains
        // straight into evaluateOrder, so the evaluation dialog follows the completion.
        mV.showLoading();
        ApiExecutor.of(new ConstructionForemanCompleteApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            refreshView();
                            EventBus.getDefault().post(new ForemanOrderOperateEvent(mOrderNo));
                            T.show("操作成功,请评价");
                            evaluateOrder();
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

    /**
     * 工长解雇工人
     */
    private void fireWorker(String code, String contextRemark) {
        // Sends the reason code and remark chosen in the fire-reason dialog; on success it
        // reloads, notifies other screens and closes the screen.
        mV.showLoading();
        ApiExecutor.of(new ConstructionFireWorkedApi(mOrderNo, code, contextRemark).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            refreshView();
                            T.show("操作成功");
                            EventBus.getDefault().post(new ForemanOrderOperateEvent(mOrderNo));
                            mV.finishActivity();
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

    /**
     * 放鸽子
     */
    private void breakContract() {
        // On success it reloads and closes the screen but, unlike confirmWork, posts no
        // ForemanOrderOperateEvent.
        mV.showLoading();
        ApiExecutor.of(new ConstructionBreakOrderApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            refreshView();
                            T.show("操作成功");
                            mV.finishActivity();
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

    /**
     * 工长确认上工
     */
    private void confirmWork() {
        // Sent from the confirm button of the on-site dialog; success reloads, posts
        // ForemanOrderOperateEvent and closes the screen.
        mV.showLoading();
        ApiExecutor.of(new ConstructionForemanWorkedApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            refreshView();
                            T.show("操作成功");
                            EventBus.getDefault().post(new ForemanOrderOperateEvent(mOrderNo));
                            mV.finishActivity();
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

    /**
     * Needs both mOrderEntity and mEvaluateConfigListEntity set; its only caller assigns the
     * config just before. The dialog returns scores as strings plus a remark and picture lists,
     * which addEvaluate converts.
     */
    private void showEvaluateDialog() {
        OrderUserEntity workerUser = mOrderEntity.workerUser;
        OrderEvaluateDialog dialog = new OrderEvaluateDialog(
                mV.getUIContext(),
                workerUser.userName,
                workerUser.userHeadImg,
                mEvaluateConfigListEntity, new OrderEvaluateDialog.DialogClickListener() {
            @Override
            public void onDialogClick(String satisfactionScore, String serviceScore, String otherScore, String contextRemark, List<String> pictureUrls, List<String> thumbnailUrls) {
                addEvaluate(satisfactionScore, serviceScore, otherScore, contextRemark, pictureUrls, thumbnailUrls);
            }
        });
        new XPopup.Builder(mV.getCoreActivity())
                .isDestroyOnDismiss(true)
                .hasStatusBar(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * 取消施工单
     */
    private void cancelOrder() {
        // Confirmed from showCloseOrderDialog; success reloads, posts ForemanOrderOperateEvent and
        // closes the screen.
        mV.showLoading();
        ApiExecutor.of(new ConstructionCancelApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("操作成功");
                            refreshView();
                            EventBus.getDefault().post(new ForemanOrderOperateEvent(mOrderNo));
                            mV.finishActivity();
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

    /**
     * 工长确认接单
     */
    private void foremanConfirmOrder() {
        // Confirmed from showWorkerReceiveOrderDialog when orderState is 1; success reloads,
        // notifies other screens and closes the screen.
        mV.showLoading();
        ApiExecutor.of(new ConstructionForemanConfirmApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("操作成功");
                            refreshView();
                            EventBus.getDefault().post(new ForemanOrderOperateEvent(mOrderNo));
                            mV.finishActivity();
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

    /**
     * Always asks for confirmation first; the cancel request itself is only sent from the dialog.
     */
    @Override
    public void onCancelClick() {
        showCloseOrderDialog();
    }

    /**
     * Keyed by the pending work-time apply id read from the loaded order rather than by mOrderNo;
     * string concatenation turns the id into text. Success reloads the detail and keeps the screen
     * open.
     */
    @Override
    public void cancelWorkTimeApply() {
        mV.showLoading();
        ApiExecutor.of(new ConstructionCancelWorkTimeApplyApi(mOrderEntity.workTimeApply.id + "").build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            refreshView();
                            T.show("操作成功");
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

    /**
     * Sends the work time string exactly as the view passed it; success reloads the detail and
     * keeps the screen open.
     */
    @Override
    public void addChangeWorkTimeApply(String workTime) {
        mV.showLoading();
        ApiExecutor.of(new ConstructionAddWorkTimeApplyApi(mOrderNo, workTime).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            refreshView();
                            T.show("操作成功");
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

    /**
     * Unlike the other handlers, success does not reload the detail: the view is updated directly
     * with the newPeriod that was sent, and mOrderEntity is not refreshed here. newPeriod is final
     * so the anonymous callback can read it.
     */
    @Override
    public void changePeriod(final String newPeriod) {
        mV.showLoading();
        ApiExecutor.of(new ChangeOrderDurationApi(mOrderNo, newPeriod).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            ToastUtils.showShort("修改成功");
                            mV.showDuration(newPeriod);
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

    /**
     * 查看评价
     */
    private void selectEvaluate() {
        // Only reached from onConfirmClick when evaluateState is non-zero, after the null check
        // there, so mOrderEntity is loaded. The fetched evaluation is shown in a detail dialog
        // together with the worker's name and head image.
        mV.showLoading();
        ApiExecutor.of(new SelectEvaluateApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<EvaluateEntity>>() {
                    @Override
                    public void accept(GenericResp<EvaluateEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            OrderUserEntity workerUser = mOrderEntity.workerUser;
                            OrderEvaluateDetailDialog dialog = new OrderEvaluateDetailDialog(
                                    mV.getUIContext(),
                                    workerUser.userName,
                                    workerUser.userHeadImg,
                                    resp.getBody());
                            new XPopup.Builder(mV.getCoreActivity())
                                    .isDestroyOnDismiss(true)
                                    .hasStatusBar(false)
                                    .asCustom(dialog)
                                    .show();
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

    /**
     * 获取解雇原因类别
     */
    private void getFireReason() {
        // Runs without a loading indicator, and on a thrown error leaves the earlier list
        // untouched. The mOrderEntity check lets the "6" dialog open here only when the detail has
        // already arrived; otherwise handlerSuccessOperate opens it once the detail loads.
        ApiExecutor.of(new SelectFireReasonListApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<FireReasonEntity>>() {
                    @Override
                    public void accept(GenericListResp<FireReasonEntity> resp) throws Exception {
                        // Cleared before the success check, so any unsuccessful response empties
                        // the list.
                        mFireReasonEntities.clear();
                        if (resp.isSuccess() && resp.getData() != null) {
                            mFireReasonEntities.addAll(resp.getData());
                            if (mOrderEntity != null && "6".equals(mType)) {
                                mType = null;
                                showFireWorkerDialog();
                            }
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * 添加评价
     */
    private void addEvaluate(String satisfactionScore, String serviceScore, String otherScore, String contextRemark, List<String> pictureUrls, List<String> thumbnailUrls) {
        // Scores arrive as strings, are parsed with BigDecimal and truncated by intValue, e.g.
        // "4.5" is sent as 4 and "5" as 5, while otherScore passes through as a string. A score
        // that is not a decimal number makes the BigDecimal constructor throw
        // NumberFormatException before the request is built.
        mV.showLoading();
        ApiExecutor.of(new ConstructionAddEvaluateApi(mOrderNo,
                new BigDecimal(satisfactionScore).intValue(),
                new BigDecimal(serviceScore).intValue(), otherScore,
                contextRemark, pictureUrls, thumbnailUrls).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            refreshView();
                            EventBus.getDefault().post(new ForemanOrderOperateEvent(mOrderNo));
                            T.show("提交评价成功，获得10个瓦当币");
                            mV.finishActivity();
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

    private boolean isOwnerOrder() {
        if (mOrderEntity == null) {
            return false;
        }
        return mOrderEntity.userId.equals(UserSpUtils.getUserId());
    }

    /**
     * 成功操作后刷新数据
     */
    private void refreshView() {
        // recruitOrderNo is read from mOrderEntity, so the post is skipped before the detail has
        // loaded. The post also re-enters onRefreshOrderEvent, which starts a second detail load.
        getOrderDetail();
        if (mOrderEntity != null) {
            EventBus.getDefault().post(new RefreshRecruitOrderEvent(mOrderEntity.recruitOrderNo));
        }
    }
}
