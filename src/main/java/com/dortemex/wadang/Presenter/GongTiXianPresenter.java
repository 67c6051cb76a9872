/*
 * Sends the withdrawal-account requests built by ServerApi and passes each reply to the view.
 * selectAccount parses the reply data as a JSON array of SelectAccountBean. addAccount and
 * DeleteAccount ignore the reply body and only signal the view. No state is kept between calls,
 * and nothing here fetches the list again after an add or a delete.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.SelectAccountBean;
import com.dortemex.wadang.View.GongTiXianView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 提现: the saved accounts, adding and deleting one.
 */
public class GongTiXianPresenter extends ApiPresenter<GongTiXianView> {

    public GongTiXianPresenter(GongTiXianView view) {
        super(view);
    }

    public void selectAccount() {
        call(ServerApi.selectAccount(), new Answer() {
            @Override
            void ok(String data) {
                mView.selectAccount(JSON.parseArray(data, SelectAccountBean.class));
            }
        });
    }

    public void addAccount(String accountName, String bank, String account) {
        call(ServerApi.addAccount(accountName, bank, account), new Answer() {
            @Override
            void ok(String data) {
                mView.addAccount();
            }
        });
    }

    public void DeleteAccount(String accountId) {
        call(ServerApi.DeleteAccount(accountId), new Answer() {
            @Override
            void ok(String data) {
                mView.DeleteAccount();
            }
        });
    }
}
