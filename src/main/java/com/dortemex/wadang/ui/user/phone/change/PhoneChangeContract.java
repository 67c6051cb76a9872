/*
 * Defines the roles for the phone-change screen: the presenter requests a code and submits the
 * change, and the view sets the code button's text, its enabled state, and closes itself.
 */
package com.dortemex.wadang.ui.user.phone.change;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface PhoneChangeContract {

    interface IView extends IBusinessMvpView {
        void setGetCodeText(String content);

        void setGetCodeEnable(boolean isEnable);

        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter {
        void requestCode(String phone);

        void change(String phone, String code);
    }
}
