/*
 * Declares the calls between the owner seller list screen and its presenter.
 */
package com.dortemex.wadang.ui.mall.seller.owner;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.List;

public interface SellerOwnerContract {

    interface IView extends IBusinessMvpView {
        void finishLoad();

        void notifyAdapterByPosition(int position);

        void notifyAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        List<SellerEntity> getSellerEntities();

        /**
         * loading shows the blocking dialog. isRefresh restarts from page 1; otherwise the next
         * page is appended.
         */
        void requestList(boolean loading, boolean isRefresh);

        /**
         * status is sent to the server as given; the screen passes 0 to take a seller down and 1
         * to put it back up.
         */
        void operateShelve(int position, int status);

        void cancelApply(int position);

        void deletePost(int position);
    }
}
