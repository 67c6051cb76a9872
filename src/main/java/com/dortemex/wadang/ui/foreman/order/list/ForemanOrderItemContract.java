/*
 * Declares the view and presenter pair for a paged list of recruit orders. The presenter owns the
 * list and the paging. The view refreshes the adapter and stops the refresh indicators. It also
 * reports whether its first lazy load has happened.
 */
package com.dortemex.wadang.ui.foreman.order.list;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import java.util.List;

/**
 * Description: 工长工单
 */
public interface ForemanOrderItemContract {


    interface IView extends IBusinessMvpView {

        /**
         * The presenter checks this flag before reloading on events, so no request is made before
         * the list has first been shown.
         */
        boolean isInit();

        void notifyAdapter();

        void finishLoad();

        void notifyAdapterByPosition(int index);

    }

    interface IPresenter extends IBusinessPresenter {

        /**
         * init true restarts at page 1 and false fetches the next page. showLoading only controls
         * the loading dialog.
         */
        void requestList(boolean showLoading, boolean init);

        List<RecruitOrderEntity> getOrderEntities();

    }
}
