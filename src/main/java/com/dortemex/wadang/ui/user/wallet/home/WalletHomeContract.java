/*
 * Contract between the wallet screen and its presenter: the presenter loads the user and
 * unpaid-order state, and the view renders them.
 */
package com.dortemex.wadang.ui.user.wallet.home;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserEntity;

public interface WalletHomeContract {
    interface IPresenter extends IBusinessPresenter {
        /**
         * When show is true, a loading indicator appears during the request.
         */
        void getUserInfo(boolean show);

        UserEntity getUserEntity();

        void getServiceNoPay();

    }

    interface IView extends IBusinessMvpView {
        void setUserView(UserEntity userInfoApi);

        void setServiceNoPay(boolean has);
    }
}
