/*
 * Pairs the recruitment-order detail screen with its presenter. The presenter holds the order and
 * handles the cancel and confirm actions. The view renders the details and status, opens the
 * worker-count dialog and closes itself when told to.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.detail;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

public interface ForemanOrderDetailContract {
    interface IPresenter extends IBusinessPresenter {
        void onCancelClick();

        void onConfirmClick(Integer selectWorkerNum);

        RecruitOrderEntity getOrderEntity();
    }

    interface IView extends IBusinessMvpView {
        BaseCoreActivity getCoreActivity();

        void showDetail(RecruitOrderEntity detailEntity);

        void refreshOrderStatus(Integer orderStatus);

        void showSelectGrabNumDialog();

        void finishActivity();
    }
}
