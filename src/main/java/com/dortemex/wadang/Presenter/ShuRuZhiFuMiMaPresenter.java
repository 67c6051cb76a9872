/*
 * Sends the wallet password to the server for checking and reports either success or the server's
 * error message to the view.
 */
package com.dortemex.wadang.Presenter;

import com.dortemex.wadang.View.ShuRuZhiFuMiMaView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 输入支付密码: checks the wallet password.
 */
public class ShuRuZhiFuMiMaPresenter extends ApiPresenter<ShuRuZhiFuMiMaView> {

    public ShuRuZhiFuMiMaPresenter(ShuRuZhiFuMiMaView view) {
        super(view);
    }

    public void checkPassword(String password) {
        call(ServerApi.checkPassword(password), new Answer() {
            @Override
            void ok(String data) {
                mView.checkPassword();
            }

            @Override
            void fail(String msg) {
                // The message is passed on so the view can show why the check failed; the
                // inherited fail handling is not used.
                mView.checkPasswordErr(msg);
            }
        });
    }
}
