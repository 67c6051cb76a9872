/*
 * Runs the forgotten-password flow: one method fetches a security question and the other sends the
 * answer to it. A failed question fetch goes to the view with its message, while a failed answer
 * uses the inherited handling.
 */
package com.dortemex.wadang.Presenter;

import com.alibaba.fastjson.JSON;
import com.dortemex.wadang.Bean.RandomSecurityBean;
import com.dortemex.wadang.View.ShiWangJiMiMaView;
import com.dortemex.wadang.http.ServerApi;

/**
 * 忘记密码: asks one of the user's security questions (another than securityId) and checks the answer.
 */
public class ShiWangJiMiMaPresenter extends ApiPresenter<ShiWangJiMiMaView> {

    public ShiWangJiMiMaPresenter(ShiWangJiMiMaView view) {
        super(view);
    }

    /**
     * Overriding fail sends the message to randomSecurityError in place of the inherited handling,
     * so the view can react when no question is returned.
     */
    public void randomSecurity(String securityId) {
        call(ServerApi.randomSecurity(securityId), new Answer() {
            @Override
            void ok(String data) {
                mView.randomSecurity(JSON.parseObject(data, RandomSecurityBean.class));
            }

            @Override
            void fail(String msg) {
                mView.randomSecurityError(msg);
            }
        });
    }

    /**
     * securityId should be the id from the RandomSecurityBean just shown, since the answer is
     * checked against that question.
     */
    public void forgetPassword(String securityId, String answer) {
        call(ServerApi.forgetPassword(securityId, answer), new Answer() {
            @Override
            void ok(String data) {
                mView.forgetPassword();
            }
        });
    }
}
