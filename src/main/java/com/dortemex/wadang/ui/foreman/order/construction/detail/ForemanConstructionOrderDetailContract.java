/*
 * Declares the view and presenter pair for the detail screen of an order in the construction
 * stage. The view side takes a ConstructionOrderEntity, four status values, a duration string, a
 * request to close, and a way to reach its host BaseCoreActivity. The presenter side exposes the
 * held entity and takes the user's actions: cancel, confirm completion, change the period of an
 * order number, and withdraw or add a work-time application.
 */
package com.dortemex.wadang.ui.foreman.order.construction.detail;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;

/**
 * Description: 施工中工单详情协议
 */
public interface ForemanConstructionOrderDetailContract {


    interface IView extends IBusinessMvpView {

        void showDetail(ConstructionOrderEntity orderEntity);

        /**
         * All four statuses are boxed Integer values, so an implementation may receive null for
         * any of them.
         */
        void refreshOrderStatus(Integer confirmCompleteStatus, Integer operateStatus, Integer conformWorkTImeStatus, Integer revocationStatus);

        void showDuration(String duration);

        void finishActivity();

        /**
         * Gives the presenter the host activity, for work that needs an activity rather than the
         * view interface.
         */
        BaseCoreActivity getCoreActivity();
    }

    interface IPresenter extends IBusinessPresenter {

        ConstructionOrderEntity getOrderEntity();

        /**
         * 取消施工中
         */
        void onCancelClick();

        /**
         * 确认完工
         */
        void onConfirmClick();

        /**
         * 修改周期
         * @param orderNo
         */
        void changePeriod(String orderNo);

        /**
         * 撤销工时申请
         */
        void cancelWorkTimeApply();

        /**
         * 新增工时申请
         */
        void addChangeWorkTimeApply(String dayWorkTime);
    }
}
