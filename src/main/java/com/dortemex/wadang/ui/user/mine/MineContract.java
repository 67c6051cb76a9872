/*
 * Declares the two halves of the profile screen: the view asks the presenter for user info, notice
 * count and order counts, and the presenter pushes results back through the view setters.
 */
package com.dortemex.wadang.ui.user.mine;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.ForemanNoDealCountEntity;
import com.dortemex.wadang.data.entity.UserEntity;

public interface MineContract {

    public interface IPresenter extends IBusinessPresenter {
        /**
         * The fragment passes true after a successful payment and false each time it becomes
         * visible.
         */
        void getUserInfo(boolean refresh);

        UserEntity getUserEntity();

        void refreshNoticeCount();

        void getOrderTipNum();
    }

    public interface IView extends IBusinessMvpView{
        void setUserView(UserEntity entity);

        void setOrderTipNum(ForemanNoDealCountEntity entity);

        void showMessageNoRead(int count);
    }
}
