/*
 * Contract between the login screen and its presenter. The view forwards code requests and login
 * attempts. The presenter drives the get-code button, the tip text and closing the screen.
 */
package com.dortemex.wadang.ui.user.login;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface LoginContract {
    interface IView extends IBusinessMvpView {

        void setGetCodeText(String resendCode);

        void setGetCodeEnable(boolean b);

        void finishActivity();

        void setTipInfoShow(String meg);
    }

    interface IPresenter extends IBusinessPresenter {
        void requestCode(String phone);

        void login(String phone, String code);
    }
}
