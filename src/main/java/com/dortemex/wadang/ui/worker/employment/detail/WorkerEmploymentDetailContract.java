/*
 * Declares the contract between the worker recruitment detail screen and its presenter. The
 * presenter owns the order and the grab action, and the view renders the order and can close
 * itself.
 */
package com.dortemex.wadang.ui.worker.employment.detail;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

public interface WorkerEmploymentDetailContract {
    interface IView extends IBusinessMvpView {
        void finishActivity();

        void showDetail(RecruitOrderEntity entity);

        void showBtnText(String text);

        void showForemanView(boolean show, RecruitOrderEntity entity);

        void setGrabBtnShow(Boolean show);

        BaseCoreActivity getCoreActivity();
    }

    interface IPresenter extends IBusinessPresenter {
        RecruitOrderEntity getOrderEntity();

        /**
         * Decides the main button's action in the view: true dials the order's phone, false calls
         * onGrab.
         */
        boolean isGrab();

        void onGrab();
    }
}
