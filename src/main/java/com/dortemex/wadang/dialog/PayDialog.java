/*
 * Centre popup that shows a payment amount and the wallet balance, and on confirm runs a WeChat
 * Pay recharge followed by server-side polling. Opening the dialog calls getUserInfo to fill the
 * balance line. Confirm calls RechargeApi for an order number and pay parameters, and doWXPay then
 * hands them to the WXPay SDK. A reported SDK success starts startPool, which polls
 * RechargePoolApi about once a second until the server reports success or the attempts run out,
 * while an SDK error or cancel calls RechargeCancelApi for that order. mPayOrderNo is set in
 * getPayInfo before doWXPay runs, and both polling and cancelling read it.
 */
package com.dortemex.wadang.dialog;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tsy.sdk.pay.weixin.WXPay;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.api.RechargeApi;
import com.dortemex.wadang.data.api.RechargeCancelApi;
import com.dortemex.wadang.data.api.RechargePoolApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.RechargeEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PayDialog extends CenterPopupView {

    public static final String TAG = "PayDialog";
    private TextView mTvTitle;
    private TextView mTvTip;
    private TextView mTvTotalPayMoney;
    private TextView mTvBalance;
    private TextView mTvPayMoney;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    private String mTitle;
    private String mDesc;
    /**
     * mTotalMoney is only displayed, while mRechargeMoney is both displayed as the amount to pay
     * and sent to RechargeApi.
     */
    private String mTotalMoney;
    private String mRechargeMoney;

    private BaseCoreActivity mActivity;

    private PayListener mPayListener;
    /**
     * When true, the amount is labelled as a recharge and the balance line is hidden.
     */
    private Boolean mIsRecharge;

    /**
     * Timer subscription from startPool; disposed when a poll succeeds or when the attempts run
     * out.
     */
    private Disposable mPayDisposable;
    /**
     * Remaining poll attempts, reset to 50 on each startPool.
     */
    private int mPoolCount;
    /**
     * Order number from the latest RechargeApi response, shared by pool and cancelOrder.
     */
    private String mPayOrderNo;

    public PayDialog(BaseCoreActivity activity, String title, String desc, String totalMoney, String rechargeMoney, boolean isRecharge, PayListener payListener){
        super(activity);
        mActivity = activity;
        mPayListener = payListener;
        mTitle = title;
        mDesc = desc;
        mTotalMoney = totalMoney;
        mIsRecharge = isRecharge;
        mRechargeMoney = rechargeMoney;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mTvTitle =  contentView.findViewById(R.id.tv_title);
        mTvTip = contentView.findViewById(R.id.tv_tip);
        mTvTotalPayMoney = contentView.findViewById(R.id.tv_total_pay_money);
        mTvBalance = contentView.findViewById(R.id.tv_balance);
        mTvPayMoney = contentView.findViewById(R.id.tv_pay_money);
        mTvCancel = contentView.findViewById(R.id.tv_cancel);
        mTvConfirm = contentView.findViewById(R.id.tv_confirm);

        // mTitle goes to the tip view and mDesc to the title view.
        mTvTip.setText(mTitle);
        mTvTitle.setText(mDesc);
        // In recharge mode the balance line is hidden. Otherwise it stays visible so getUserInfo
        // can fill it.
        if(mIsRecharge){
            mTvTotalPayMoney.setText("充值金额："+mTotalMoney +"元");
            mTvBalance.setVisibility(GONE);
        }else {
            mTvTotalPayMoney.setText("金额："+mTotalMoney+"元");
            mTvBalance.setVisibility(VISIBLE);
        }
        mTvPayMoney.setText(mRechargeMoney + "元");
        initListener();

        // The balance request starts only after the views are bound, so handlerInfo finds
        // mTvBalance set.
        getUserInfo();
    }

    private void initListener() {
        mTvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new RechargeApi request, and its response overwrites
                // mPayOrderNo.
                getPayInfo();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return ConvertUtils.dp2px(300);
    }

    private void getUserInfo(){
        if(mActivity != null)
        mActivity.showLoading();
        // Requests the current user's record, using the stored user id converted to a string; only
        // userBalance is used from it.
        ApiExecutor.of(new UserInfoApi(UserSpUtils.getUserId() + "").build(), mActivity.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> userEntityGenericResp) throws Exception {
                        if(mActivity != null) mActivity.hideLoading();
                        if(userEntityGenericResp.isSuccess() && userEntityGenericResp.getBody() != null){
                            // The balance is shown as whatever String.valueOf yields for
                            // userBalance, followed by the currency unit.
                            handlerInfo(String.valueOf(userEntityGenericResp.getBody().userBalance));
                        }else {
                            T.show(userEntityGenericResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mActivity != null)
                        mActivity.hideLoading();
                        T.show(R.string.request_error_tip);
                        LogUtils.w(throwable.getMessage());
                    }
                });

    }

    private void getPayInfo() {
        if(mActivity == null) return;
        mActivity.showLoading();
        ApiExecutor.of(new RechargeApi(mRechargeMoney).build(), mActivity.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<RechargeEntity>>() {
                    @Override
                    public void accept(GenericResp<RechargeEntity> rechargeEntityGenericResp) throws Exception {
                        if(mActivity == null) return;
                        mActivity.hideLoading();
                        // Payment goes ahead only when the body carries non-null pay parameters.
                        // orderNo is saved first because the SDK callbacks later poll or cancel
                        // that order.
                        if(rechargeEntityGenericResp.isSuccess() && rechargeEntityGenericResp.getBody() != null && rechargeEntityGenericResp.getBody().param != null){
                            mPayOrderNo = rechargeEntityGenericResp.getBody().orderNo;
                            doWXPay(rechargeEntityGenericResp.getBody().appId, rechargeEntityGenericResp.getBody().param);
                        }else {
                            T.show(rechargeEntityGenericResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mActivity != null)
                        mActivity.hideLoading();
                        T.show(R.string.request_error_tip);
                        LogUtils.w(throwable.getMessage());
                    }
                });

    }

    /**
     * Returns early if mTvBalance is still null, so a response that arrives before onCreate binds
     * the view is dropped.
     */
    private void handlerInfo(String balance){
        if(mTvBalance == null) return;
        mTvBalance.setText("钱包余额抵扣："+balance + "元");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay;
    }

    private void doWXPay(String appId, String param){
        // The SDK is initialised with the appId from each RechargeApi response before paying.
        WXPay.init(mActivity, appId);
        WXPay.getInstance().doPay(param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                startPool();
            }

            @Override
            public void onError(int error_code) {
                // Any SDK error cancels the server order first, then maps the three known codes to
                // toasts; any other code cancels without a message.
                cancelOrder();
                switch (error_code) {
                case WXPay.NO_OR_LOW_WX:
                    T.show("未安装微信或微信版本过低");
                    break;
                case WXPay.ERROR_PAY_PARAM:
                    T.show("参数错误");
                    break;
                case WXPay.ERROR_PAY:
                    T.show("支付失败");
                    break;
            }
            }

            @Override
            public void onCancel() {
                // A cancel inside WeChat also cancels the server order, then shows a toast.
                cancelOrder();
                T.show("支付取消");
            }
        });

    }

    /**
     * The first tick fires after 2000 ms, then every 1000 ms on the main thread. The counter drops
     * before the check, so ticks 1 to 49 each call pool (count 49 down to 1). Tick 50 reaches 0,
     * stops the timer and shows the failure toast, about 51 s after the start. Loading stays shown
     * for the whole time.
     */
    private void startPool() {
        if(mActivity == null) return;
        mPoolCount = 50;
        mActivity.showLoading();
        mPayDisposable = Observable.interval(2000, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mPoolCount--;
                        if(mPoolCount > 0){
                            pool();
                        }else{
                            mPayDisposable.dispose();
                            if(mActivity != null) mActivity.hideLoading();
                            T.show("支付异常，请联系工作人员");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.eTag(TAG, throwable.getMessage());
                    }
                });
    }

    /**
     * One status check for mPayOrderNo. Each tick sends its own request without waiting for the
     * last, so several can be in flight. A success hides loading, stops the timer, notifies the
     * listener and dismisses. A failure is only logged, and the timer tries again on the next
     * tick.
     */
    private void pool() {
        ApiExecutor.of(new RechargePoolApi(mPayOrderNo).build(), mActivity.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                        if(mActivity == null) return;
                        if(objectGenericResp.isSuccess()){
                            mActivity.hideLoading();
                            if(mPayDisposable != null)
                            mPayDisposable.dispose();
                            if(mPayListener != null)mPayListener.onPaySuccess();
                            ToastUtils.showLong("支付成功");
                            PayDialog.this.dismiss();
                        }else {
                            LogUtils.w(objectGenericResp.getCode() + "-----" + objectGenericResp.getMessage());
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
     * Asks the server to cancel mPayOrderNo. Nothing is shown to the user, and a failure is only
     * logged.
     */
    private void cancelOrder(){
        ApiExecutor.of(new RechargeCancelApi(mPayOrderNo).build(), mActivity.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                        if(mActivity == null) return;
                        if(objectGenericResp.isSuccess()){
                        }else {
                            LogUtils.w(objectGenericResp.getCode() + "-----" + objectGenericResp.getMessage());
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
     * Called once polling confirms payment, just before the dialog dismisses.
     */
    public interface PayListener{
        void onPaySuccess();
    }
}
