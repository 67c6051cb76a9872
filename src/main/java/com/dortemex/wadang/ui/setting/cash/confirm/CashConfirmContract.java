/*
 * Defines the calls between the withdrawal-confirm screen and its presenter: the presenter drives
 * display, clearing and closing, and the view submits the entered code.
 */
package com.dortemex.wadang.ui.setting.cash.confirm;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface CashConfirmContract {
    interface IView extends IBusinessMvpView {

        void showView(String money);

        void clearCode();

        void finshActivity();

    }

    interface IPresenter extends IBusinessPresenter {
        void confirmCash(String code);

    }
}
