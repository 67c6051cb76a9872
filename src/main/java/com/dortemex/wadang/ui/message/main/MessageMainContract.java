/*
 * Declares the message screen's MVP contract. The presenter holds the order message list and the
 * message-number data and requests pages. The view redraws the adapter, refreshes the header from
 * that data and finishes loading.
 */
package com.dortemex.wadang.ui.message.main;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.AppMessageNumEntity;
import com.dortemex.wadang.data.entity.OrderMessageEntity;

import java.util.List;

public interface MessageMainContract {
    interface IPresenter extends IBusinessPresenter {

        List<OrderMessageEntity> getOrderMessageEntities();

        AppMessageNumEntity getMessageNum();

        void refreshData();

        void requestList(boolean isRefresh, boolean isLoadMore);
    }

    interface IView extends IBusinessMvpView {

        void notifyMessageAdapter();

        void refreshHeaderView(AppMessageNumEntity messageNumEntity);

        void finishLoad();
    }
}
