/*
 * MVP contract for one order list. The presenter owns the WorkerOrderEntity list that the view's
 * adapter renders and loads it through requestList. It then calls back finishLoad and
 * notifyAdapter or notifyAdapterByPosition, while isInit reports whether the view's lazy first
 * load has started.
 */
package com.dortemex.wadang.ui.worker.order.list;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.WorkerOrderEntity;

import java.util.List;

public interface WorkerOrderItemContract {
    interface IView extends IBusinessMvpView {
        void finishLoad();

        void notifyAdapterByPosition(int position);

        void notifyAdapter();

        boolean isInit();
    }

    interface IPresenter extends IBusinessPresenter {
        List<WorkerOrderEntity>  getOrderEntities();

        void requestList(boolean isCache, boolean isRefresh);

        void payService(int position);

        int getUserType();
    }
}
