/*
 * Defines the view–presenter pair for an order detail screen. The presenter holds the order and
 * runs cancel, confirm, and agree or deny a work-time change. The view draws the order through
 * showDetail.
 */
package com.dortemex.wadang.ui.worker.order.detail;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;

/**
 * 工匠订单详情
 */
public interface WorkerOrderDetailContract {

    interface IView extends IBusinessMvpView {
        void finishActivity();

        void showDetail(ConstructionOrderEntity entity);

        BaseCoreActivity getCoreActivity();
    }

    interface IPresenter extends IBusinessPresenter {
        void cancelOrder();

        void confirmOrder();

        void agreeOrderTimeApply();

        void denyOrderTimeApply();

        ConstructionOrderEntity getOrderEntity();
    }
}
