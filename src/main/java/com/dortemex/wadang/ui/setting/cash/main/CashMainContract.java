/*
 * Defines the calls between the withdrawal main screen and its presenter: the presenter fills in
 * the balances and account fields and can close the screen, and the view asks for the balance and
 * submits the form.
 */
package com.dortemex.wadang.ui.setting.cash.main;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserAccountEntity;

public interface CashMainContract {
    interface IView extends IBusinessMvpView {
        void setBalanceView(String s);

        void setFreezeBalanceView(String s);

        void finishActivity();

        void setLastAccountView(UserAccountEntity userAccountEntity);

        void setUserName(String userName);
    }

    interface IPresenter extends IBusinessPresenter {

        String getUserBalance();

        /**
         * Parameters are in the order bank name, holder name, card number, amount.
         */
        void commitCash(String bankName, String name, String bankNo, String money);
    }
}
