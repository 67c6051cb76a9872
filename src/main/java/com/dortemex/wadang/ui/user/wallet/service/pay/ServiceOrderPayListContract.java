/*
 * Pairs the service payment list view and presenter: the presenter owns the paged list and loads
 * pages, and the view redraws rows and stops the refresh animations.
 */
package com.dortemex.wadang.ui.user.wallet.service.pay;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.ServicePayEntity;

import java.util.List;

public interface ServiceOrderPayListContract {
    interface IView extends IBusinessMvpView {
        void notifyAdapterByPosition(int position);

        void finishLoad();

        void notifyAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        List<ServicePayEntity> getPayEntities();

        /**
         * isLoading shows the blocking indicator. isRefresh restarts from page one, and otherwise
         * the next page is requested.
         */
        void requestList(boolean isLoading, boolean isRefresh);
    }
}
