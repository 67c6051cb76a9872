/*
 * Handles withdrawing money. calculation asks the server for the charge on an amount, and
 * applyCash submits the withdrawal with the wallet password. On failure applyCash runs the
 * inherited handling first and then tells the view.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.CalculationBean;
import com.dortemex.wadang.View.ShuRuTiXianMiMaView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 输入提现密码: the charge on an amount, and the withdrawal with the wallet password.
 */
public class ShuRuTiXianMiMaPresenter extends ApiPresenter<ShuRuTiXianMiMaView> {

    public ShuRuTiXianMiMaPresenter(ShuRuTiXianMiMaView view) {
        super(view);
    }

    public void calculation(String cashMoney) {
        call(ServerApi.calculation(cashMoney), new Answer() {
            @Override
            void ok(String data) {
                mView.calculation(JSON.parseObject(data, CalculationBean.class));
            }
        });
    }

    /**
     * serviceCharge and actualMoney are supplied by the caller; nothing here recomputes them from
     * the calculation reply.
     */
    public void applyCash(String accountId, String cashMoney, String serviceCharge, String actualMoney, String password) {
        call(ServerApi.applyCash(accountId, cashMoney, serviceCharge, actualMoney, password), new Answer() {
            @Override
            void ok(String data) {
                mView.applyCash();
            }

            @Override
            void fail(String msg) {
                // The inherited handling runs first, so applyCashError is called after it and
                // receives no message.
                super.fail(msg);
                mView.applyCashError();
            }
        });
    }
}
