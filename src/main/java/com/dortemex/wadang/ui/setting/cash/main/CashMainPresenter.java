/*
 * Loads the user's balances and last withdrawal account and validates the withdrawal form. When
 * the form passes, it requests a verification code for the stored phone number and then opens
 * CashConfirmActivity with the form values as extras. The user info in mUserEntity is shared
 * state: getUserBalance and commitCash both depend on it and do nothing useful until getUserInfo
 * succeeds. The presenter registers with EventBus so that the CashEvent posted after a successful
 * withdrawal closes this screen.
 */
package com.dortemex.wadang.ui.setting.cash.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.GetCodeApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.api.UserLastWithdrawAccountApi;
import com.dortemex.wadang.data.entity.UserAccountEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.event.CashEvent;
import com.dortemex.wadang.ui.setting.cash.confirm.CashConfirmActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;

public class CashMainPresenter extends BusinessPresenter<CashMainContract.IView>
        implements CashMainContract.IPresenter {

    @Override
    protected boolean needEventBusSubscribe() {
        // Returning true registers this presenter with EventBus, so onCashEvent receives
        // CashEvent.
        return true;
    }

    /**
     * Null until getUserInfo succeeds, and it stays null if that request fails.
     */
    private UserEntity mUserEntity;


    @Override
    public void initData(Bundle intent) {
        // Both requests are started together and only getUserInfo shows a loading indicator, so
        // the two responses can arrive in either order.
        getUserInfo();
        getLastAccount(false);
    }

    //获取userInfo
    private void getUserInfo() {
        mV.showLoading();
        // The user id from preferences is joined with "" to turn it into a string.
        ApiExecutor.of(new UserInfoApi(UserSpUtils.getUserId() + "").build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mUserEntity = resp.getBody();
                            // Both balances are sent as strings via String.valueOf; setBalanceView
                            // and setFreezeBalanceView parse them back with BigDecimal for their
                            // checks.
                            mV.setBalanceView(String.valueOf(resp.getBody().userBalance));
                            mV.setFreezeBalanceView(String.valueOf(resp.getBody().userFreezeBalance));
                            mV.setUserName(mUserEntity.userName);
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

    // 获取上一次的提现账户
    private void getLastAccount(boolean showLoading) {
        // The same flag controls both showing and hiding, so the indicator stays balanced;
        // initData passes false because getUserInfo already shows one.
        if (showLoading) {
            mV.showLoading();
        }
        ApiExecutor.of(new UserLastWithdrawAccountApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserAccountEntity>>() {
                    @Override
                    public void accept(GenericResp<UserAccountEntity> resp) throws Exception {
                        if (showLoading) {
                            mV.hideLoading();
                        }
                        // A failed or empty response leaves the form fields as they are without a
                        // message, while a transport error below still shows a toast.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mV.setLastAccountView(resp.getBody());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (showLoading) {
                            mV.hideLoading();
                        }
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public String getUserBalance() {
        if (mUserEntity != null) {
            return String.valueOf(mUserEntity.userBalance);
        }
        return "0";
    }

    @Override
    public void commitCash(String bankName, String name, String bankNo, String money) {
        // Does nothing until the user info has loaded, so tapping confirm too early shows no
        // message.
        if (mUserEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            T.show("请输入开户行");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            T.show("请输入开户名");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            T.show("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            T.show("请输入提现金额");
            return;
        }
        // Non-numeric text such as "abc" or "1.2.3" throws here and gets the same prompt as an
        // empty field.
        BigDecimal amount;
        try {
            amount = new BigDecimal(money);
        } catch (NumberFormatException e) {
            T.show("请输入提现金额");
            return;
        }
        // The balance check runs before the positive check. With a balance of 500, "600" stops
        // here, "0" or "-5" pass here but stop at the next check, and "500" passes both.
        if (mUserEntity.userBalance.compareTo(amount) < 0) {
            T.show("提现金额要小于余额");
            return;
        }
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            T.show("提现金额要大于等于0");
            return;
        }


        // The raw money string is forwarded rather than amount, so "100.0" stays "100.0" on the
        // confirm screen.
        requestCode(bankName, name, bankNo, money);


    }

    private void requestCode(String bankName, String name, String bankNo, String money) {
        mV.showLoading();
        // The code is requested for the phone number stored in user preferences, not a number
        // entered on this screen.
        ApiExecutor.of(new GetCodeApi(UserSpUtils.getPhone()).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // Extras are keyed by CashConfirmActivity's constants, which
                            // CashConfirmPresenter.initData reads back; this screen stays open
                            // underneath.
                            Intent intent = new Intent(mV.getUIContext(), CashConfirmActivity.class);
                            intent.putExtra(CashConfirmActivity.PARAM_MONEY, money);
                            intent.putExtra(CashConfirmActivity.BANK_ACCOUNT_NAME, name);
                            intent.putExtra(CashConfirmActivity.BANK_ACCOUNT_BLANK, bankName);
                            intent.putExtra(CashConfirmActivity.BANK_ACCOUNT_NO, bankNo);
                            mV.getUIContext().startActivity(intent);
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

    @Subscribe
    public void onCashEvent(CashEvent event) {
        mV.finishActivity();
    }
}
