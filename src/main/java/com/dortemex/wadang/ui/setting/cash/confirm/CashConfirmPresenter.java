/*
 * Holds the account and amount passed from the main withdrawal screen and submits them, together
 * with the entered verification code, as a withdrawal application. On success the screen closes
 * and a CashEvent is broadcast so that the main screen closes too. Response code "9001" empties
 * the entered code so it can be retried, and other failures only show the server message.
 */
package com.dortemex.wadang.ui.setting.cash.confirm;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ApplyWithdrawApi;
import com.dortemex.wadang.event.CashEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class CashConfirmPresenter extends BusinessPresenter<CashConfirmContract.IView>
        implements CashConfirmContract.IPresenter {

    /**
     * Filled once by initData from the Intent extras, and null when an extra is absent.
     */
    private String mAccountName;
    private String mAccountNo;
    private String mBankName;
    private String mTotalMoney;
    private Long mAccountId;

    @Override
    public void initData(Bundle intent) {
        mAccountName = intent.getString(CashConfirmActivity.BANK_ACCOUNT_NAME);
        mAccountNo = intent.getString(CashConfirmActivity.BANK_ACCOUNT_NO);
        mBankName = intent.getString(CashConfirmActivity.BANK_ACCOUNT_BLANK);
        mTotalMoney = intent.getString(CashConfirmActivity.PARAM_MONEY);
        // The amount is the raw string typed on the main screen and is not reformatted.
        mV.showView(mTotalMoney);
    }

    @Override
    public void confirmCash(String code) {
        mV.showLoading();
        ApiExecutor.of(new ApplyWithdrawApi(mAccountName, mAccountNo, mBankName, mTotalMoney, code).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("提现申请成功");
                            // This screen finishes first, then the event is posted;
                            // CashMainPresenter listens for CashEvent and finishes the main
                            // screen, so both screens close.
                            mV.finshActivity();
                            EventBus.getDefault().post(new CashEvent());
                        } else if ("9001".equals(resp.getCode())) {
                            mV.clearCode();
                            T.show(resp.getMessage());
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing errors hide the loading indicator, log the message
                        // and show a generic toast, and the entered code stays in place.
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

}
