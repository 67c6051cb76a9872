/*
 * Defines both sides of the worker info screen. The view exposes setters for profile data, row
 * visibility and the blacklist button, plus one notify call per shared list. The presenter exposes
 * those lists and the actions that the view's clicks trigger.
 */
package com.dortemex.wadang.ui.worker.info;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserCaseEntity;
import com.dortemex.wadang.data.entity.UserCompleteOrderEntity;
import com.dortemex.wadang.data.entity.UserEntity;

import java.util.List;

/**
 * MVP contract for the worker info screen.
 */
public interface WorkerInfoContract {
    interface IView extends IBusinessMvpView {
        void setUserView(UserEntity entity);

        void setReportShow(boolean isShow);

        /**
         * Shown when the screen was opened without a source that allows calling.
         */
        void setTip(boolean isShow);

        void setPhoneCallShow(boolean isShow);

        void notifyCompleteAdapter();

        void notifyUserCaseAdapter();

        void notifyOtherCaseAdapter();

        void setBlackBtnShow(boolean isShow);

        void setBlackBtnText(String text);
    }

    /**
     * The list getters hand back the presenter's own lists, which it clears and refills in place.
     */
    interface IPresenter extends IBusinessPresenter {
        List<UserCompleteOrderEntity> getCompleteEntities();

        List<UserCaseEntity> getCaseEntities();

        List<String> getOtherCases();

        void reportUser(String content);

        /**
         * Read when the call row is tapped and handed straight to the dialler.
         */
        String getUserPhone();

        /**
         * The view picks blackAdd or blackRemove from getUserEntity().blackFlag, after a
         * confirmation popup.
         */
        void blackAdd();

        void blackRemove();

        /**
         * Returns null until the user info request succeeds.
         */
        UserEntity getUserEntity();
    }
}
