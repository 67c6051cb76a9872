/*
 * Presenter for a worker's view of one recruitment order: it reads the order number from the
 * launch bundle, loads the current user and the order detail in parallel, and lets the worker grab
 * the order. The flow is that initData starts both requests, onGrab picks a confirm dialog from
 * the cached user's membership and coin balance, and onGrabRequest sends the grab. The server's
 * reply then goes either to handleGrabOrderResp, which branches on a state value, or to a dialog
 * chosen by its error code. A successful grab reloads the detail, which sets mIsGrab and updates
 * the view.
 */
package com.dortemex.wadang.ui.worker.employment.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.RecruitDetailApi;
import com.dortemex.wadang.data.api.RecruitOrderGrabApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.GrabUserEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.RecruitOrderGrabEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.dialog.PayDialog;
import com.dortemex.wadang.dialog.ServicePayTipDialog;
import com.dortemex.wadang.dialog.WorkerOrderTipDialog;
import com.dortemex.wadang.event.GrabSuccessEvent;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;
import com.dortemex.wadang.ui.vip.home.VipHomeActivity;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.dortemex.wadang.utils.CostSpUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class WorkerEmploymentDetailPresenter extends BusinessPresenter<WorkerEmploymentDetailContract.IView> implements WorkerEmploymentDetailContract.IPresenter {

    /**
     * Order number taken from the bundle; every request in this class is keyed by it.
     */
    private String mOrderNo;
    /**
     * Last order detail loaded; stays null until the first detail request succeeds.
     */
    private RecruitOrderEntity mOrderEntity;
    /**
     * This worker's own entry in the order's grab list, set only when the detail shows they
     * already grabbed it.
     */
    private GrabUserEntity mGrabUserEntity;
    /**
     * 1 once the loaded detail lists the current user as a successful grabber; it is set to 1 but
     * never reset to 0.
     */
    private int mIsGrab;

    /**
     * Filled once by getUserInfo; onGrab reads its membership, daily-free flag and coin balance,
     * and it is not reloaded after a grab.
     */
    private UserEntity mUserEntity;

    @Override
    public void initData(Bundle bundle) {
        // A null bundle leaves mOrderNo null, which the empty check below also catches.
        if(bundle!=null) {
            mOrderNo = bundle.getString("orderNo", "");
        }

        // Without an order number no request can be built, so the screen closes and nothing is
        // loaded.
        if(TextUtils.isEmpty(mOrderNo)){
            mV.finishActivity();
            return;
        }

        // The two requests run concurrently with no ordering, so onGrab must cope with the user
        // info not having arrived yet.
        getUserInfo();

        getOrderDetail();
    }

    /**
     * Loads the order, shows it, and scans its grab list for the current user to decide whether
     * the grab button or the foreman view is shown.
     */
    private void getOrderDetail() {
        mV.showLoading();
        RecruitDetailApi mOrderDetailApi = new RecruitDetailApi(mOrderNo);
        ApiExecutor.<GenericResp<RecruitOrderEntity>>of(mOrderDetailApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<RecruitOrderEntity>>() {
            @Override
            public void accept(GenericResp<RecruitOrderEntity> resp) throws Exception {
                mV.hideLoading();
                if (resp.isSuccess() && resp.getBody() != null) {
                    mOrderEntity = resp.getBody();
                    mV.showDetail(mOrderEntity);
                    // With an empty grab list, neither setGrabBtnShow nor showForemanView is
                    // called, so the view keeps whatever state it had.
                    if (CollectionUtils.isNotEmpty(mOrderEntity.grabWorkerUsers)) {
                        Integer userId = UserSpUtils.getUserId();
                        for(GrabUserEntity grabUserEntity:mOrderEntity.grabWorkerUsers){
                            // Only entries with grabStatus 1 count; the first one matching the
                            // stored user id stops the scan.
                            if(grabUserEntity.grabStatus==1 && grabUserEntity.workerId==userId){
                                mGrabUserEntity = grabUserEntity;
                                mIsGrab = 1;
                                break;
                            }
                        }
                        // The button is hidden exactly when the user is found, for example after
                        // the reload that follows a successful grab.
                        mV.setGrabBtnShow(1 != mIsGrab);
                        mV.showForemanView(1 == mIsGrab, mOrderEntity);
                    }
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
     * Fetches the signed-in user by the stored id; on failure mUserEntity stays null and onGrab
     * keeps refusing with a wait message.
     */
    public void getUserInfo(){
        UserInfoApi mUserInfoApi = new UserInfoApi(UserSpUtils.getUserId() + "");
        ApiExecutor.<GenericResp<UserEntity>>of(mUserInfoApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<UserEntity>>() {
            @Override
            public void accept(GenericResp<UserEntity> resp) throws Exception {
                if (resp.isSuccess() && resp.getBody() != null) {
                    mUserEntity = resp.getBody();
                }else{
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
     * Chooses which confirmation to show before the grab request is sent. A member whose
     * todayGrabFlag is 0 gets the free daily grab prompt. Otherwise, and for every non-member, a
     * wdc of 0 opens the no-coin dialog, and any other value shows a prompt that one coin will be
     * deducted. For example, a member with todayGrabFlag 1 and wdc 3 sees a prompt quoting 3
     * remaining coins.
     */
    @Override
    public void onGrab() {
        // Guards against a grab tapped before getUserInfo has returned.
        if(mUserEntity==null){
            ToastUtils.showShort("正在获取用户信息，请稍后");
            return;
        }
        if (1 == mUserEntity.vipFlag) {
            // The free daily grab skips the coin balance check entirely.
            if (0 == mUserEntity.todayGrabFlag) {
                new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                        .asConfirm("确定要抢单吗？", " 每天会员有1次免消耗瓦当币的抢单机会，剩余1次，确认抢单吗？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onGrabRequest();
                            }
                        }, null, false).show();
            } else {
                if (0 == mUserEntity.wdc) {
                    showNoWdcDialog();
                } else {
                    new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                            .asConfirm("确定要抢单吗？", "已消耗今日的会员抢单机会,\n抢单将会扣除1个瓦当币\n当前剩余" + mUserEntity.wdc + "个瓦当币", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    onGrabRequest();
                                }
                            }, null, false).show();
                }
            }
        }else {
            if (0 == mUserEntity.wdc) {
                showNoWdcDialog();
            } else {
                new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                        .asConfirm("确定要抢单吗？", "抢单将会扣除1个瓦当币\n当前剩余" + mUserEntity.wdc + "个瓦当币", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                onGrabRequest();
                            }
                        }, null, false).show();
            }
        }
    }

    /**
     * Sends the grab. A response marked successful with a body always goes to handleGrabOrderResp,
     * whatever its code. Otherwise the response code selects a dialog, and any unlisted code falls
     * back to a long toast of the server message.
     */
    private void onGrabRequest() {
        mV.showLoading();
        RecruitOrderGrabApi grabApi = new RecruitOrderGrabApi(mOrderNo);
        ApiExecutor.<GenericResp<RecruitOrderGrabEntity>>of(grabApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<RecruitOrderGrabEntity>>() {
            @Override
            public void accept(GenericResp<RecruitOrderGrabEntity> resp) throws Exception {
                mV.hideLoading();
                if (resp.isSuccess() && resp.getBody() != null) {
                    handleGrabOrderResp(resp.getBody(), resp.getMessage());
                } else if ("11001".equals(resp.getCode())) {
                    new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true).autoDismiss(true)
                            .asConfirm(null, "抢单多，成单少，已被限制接单，需购买会员后才能继续抢单", "取消", "去购买", new OnConfirmListener() {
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
                    new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true).autoDismiss(true)
                            .asConfirm(null, resp.getMessage(), "取消", "去实名", new OnConfirmListener() {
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
                    new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true).autoDismiss(true)
                            .asConfirm(null, resp.getMessage(), "取消", "确认", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, true).show();
                } else {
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
                T.show(R.string.request_error_tip);
            }
        });
    }

    /**
     * Shared by the coin checks in onGrab and by server state 2; its confirm button opens the coin
     * screen.
     */
    private void showNoWdcDialog() {
        new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                .asConfirm("瓦当币用完了，无法抢单", "当前剩余0个瓦当币", "知道了", "如何获取瓦当币", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtils.startActivity(WdcHomeActivity.class);
                    }
                }, null, false).show();
    }

    @Override
    public RecruitOrderEntity getOrderEntity() {
        return mOrderEntity;
    }

    @Override
    public boolean isGrab() {
        return 1 == mIsGrab;
    }

    /**
     * Acts on the server's grab state; tipMsg is the response message, shown only for an
     * unrecognised state.
     */
    private void handleGrabOrderResp(RecruitOrderGrabEntity resp, String tipMsg) {
        switch (resp.state) {
            case 0: //抢单成功
                // Other screens learn of the grab through the event bus, and the detail is
                // reloaded so that mIsGrab and the grab button reflect it.
                EventBus.getDefault().post(new GrabSuccessEvent(mOrderNo));
                T.show("抢单成功");
                getOrderDetail();
                break;
            case 1: //需缴纳保证金
                Integer orderNoComplete = resp.orderNoComplete;
                String payTip = "";
                // The null check is needed because orderNoComplete is an Integer; only a value of
                // 1 selects the unfinished-work wording.
                if (null != orderNoComplete && 1 == orderNoComplete) {
                    payTip = "目前您有未完成的工单，请完工后再参与抢单。如工作时间无冲突需继续抢单，请再次缴纳保证金方可抢单";
                } else {
                    payTip = "为避免“放鸽子、代接单、手艺差”恶劣行为影响平台和个人口碑，用瓦当APP抢单前需支付200元上工保证金。上工保证金为确保按时上工、防止代接单、手艺合格的押金，缴纳一次可长期免费接单，保证金可退！";
                }

                new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true)
                        .asConfirm("请先缴纳保证金", payTip, "取消", "支付保证金", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The casts require the view's UI context to be a
                                // BaseCoreActivity. After payment succeeds, onGrab runs again, so
                                // the user goes back through the confirm dialog using the same
                                // cached mUserEntity before the grab is re-sent.
                                PayDialog payDialog = new PayDialog((BaseCoreActivity) mV.getUIContext(), "保证金仅缴纳一次，缴纳后可长期免费接单，保证金可退!", "支付成功后，将为您抢单", CostSpUtils.getWorkerCost(), resp.needRechargeMoney, false, new PayDialog.PayListener() {
                                    @Override
                                    public void onPaySuccess() {
                                        onGrab();
                                    }
                                });
                                new XPopup.Builder((BaseCoreActivity) mV.getUIContext()).isDestroyOnDismiss(true).hasStatusBar(false).asCustom(payDialog).show();
                            }
                        }, null, false).show();

                break;
            case 2: //用完瓦当币
                showNoWdcDialog();
                break;
            case 3:

                // Its action opens the worker order list with orderStatus 0 and a fixed title,
                // rather than retrying the grab here.
                ServicePayTipDialog servicePayTipDialog = new ServicePayTipDialog((BaseCoreActivity) mV.getUIContext(), new ServicePayTipDialog.ServicePayTipDialogListener() {
                    @Override
                    public void onServicePay() {
                        Intent intent = new Intent(mV.getUIContext(), WorkerOrderMainActivity.class);
                        intent.putExtra("userType", UserSpUtils.getWebType());
                        intent.putExtra("orderStatus", 0);
                        intent.putExtra("title", "抢到的单");
                        mV.getUIContext().startActivity(intent);
                    }
                });
                new XPopup.Builder((BaseCoreActivity) mV.getUIContext()).isDestroyOnDismiss(true).hasStatusBar(false).asCustom(servicePayTipDialog).show();

                break;
            case 4:
                // Shows the construction order details carried in the response. This branch takes
                // its activity from getCoreActivity instead of casting the UI context.
                WorkerOrderTipDialog workerOrderTipDialog = new
                        WorkerOrderTipDialog(mV.getCoreActivity(),resp.constructionOrderResponse);
                new XPopup.Builder(mV.getCoreActivity()).isDestroyOnDismiss(true).hasStatusBar(false).asCustom(workerOrderTipDialog).show();
                break;

            default:
                T.show(tipMsg);
        }
    }
}
