/*
 * Pairs the account-removal screen with its presenter: the view calls requestCode and removeUser,
 * and the presenter drives the code button and closes the view.
 */
package com.dortemex.wadang.ui.user.remove;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface RemoveUserContract {

    interface IPresenter extends IBusinessPresenter {

        void requestCode(String phone);

        void removeUser(String phone, String code);
    }

    interface IView extends IBusinessMvpView {

        void setGetCodeText(String text);

        void setGetCodeEnable(boolean enable);

        void showErrorDialog(String error);

        void finishActivity();
    }
}
