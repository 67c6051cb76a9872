/*
 * Pairs the phone-verification screen with its presenter: the view calls requestCode and then
 * verify, and the presenter answers through the code-button setters and finishActivity.
 */
package com.dortemex.wadang.ui.user.phone.verify;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface UserPhoneVerifyContract {

    interface IPresenter extends IBusinessPresenter {

        void requestCode(String phone);

        void verify(String phone, String code);
    }

    interface IView extends IBusinessMvpView {

        void setGetCodeText(String text);

        void setGetCodeEnable(boolean enable);

        void finishActivity();
    }
}
