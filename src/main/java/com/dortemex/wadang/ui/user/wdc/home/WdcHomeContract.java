/*
 * Contract for the WDC page: the presenter fetches and keeps the user, with loading optional, and
 * hands the user to the view through setUserView.
 */
package com.dortemex.wadang.ui.user.wdc.home;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserEntity;

public interface WdcHomeContract {

    interface IView extends IBusinessMvpView{
        void setUserView(UserEntity userEntity);
    }

    interface  IPresenter extends IBusinessPresenter{
        UserEntity getUserEntity();

        void getUserInfo(boolean showLoading);
    }
}
