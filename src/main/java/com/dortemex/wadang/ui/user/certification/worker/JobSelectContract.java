/*
 * Links the job selection screen to its presenter. The view forwards clicks to onJobClick and
 * confirmInfo, and the presenter drives the view through the show callbacks and finishActivity.
 */
package com.dortemex.wadang.ui.user.certification.worker;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.JobEntity;

import java.util.List;

public interface JobSelectContract {
    interface IPresenter extends IBusinessPresenter {

        void onJobClick();

        /**
         * In the presenter this returns its live list field rather than a copy.
         */
        List<JobEntity> getJobEntities();

        void confirmInfo();
    }

    interface IView extends IBusinessMvpView {

        void showJobText(String jobText);

        void setJobViewShow(Boolean jobViewShow);

        void showAddress(String address);

        void finishActivity();
    }

}
