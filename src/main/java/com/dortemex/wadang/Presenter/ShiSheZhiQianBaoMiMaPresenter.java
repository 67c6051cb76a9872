/*
 * Sends the new wallet password and its confirmation through ServerApi and signals the view when
 * done. The two values are not compared here; both go to the server.
 */
package com.dortemex.wadang.Presenter;

import com.dortemex.wadang.View.ShiSheZhiQianBaoMiMaView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 设置钱包密码: saves the new wallet password with its confirmation.
 */
public class ShiSheZhiQianBaoMiMaPresenter extends ApiPresenter<ShiSheZhiQianBaoMiMaView> {

    public ShiSheZhiQianBaoMiMaPresenter(ShiSheZhiQianBaoMiMaView view) {
        super(view);
    }

    public void setPassword(String newPass, String confirmPass) {
        call(ServerApi.setPassword(newPass, confirmPass), new Answer() {
            @Override
            void ok(String data) {
                mView.setPassword();
            }
        });
    }
}
