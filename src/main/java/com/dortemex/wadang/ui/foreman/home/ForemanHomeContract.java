/*
 * Defines the view and presenter pair for a home screen that shows a nearby job name, exposal
 * items, notice text, a top background image and an unread message count. The presenter takes the
 * device location, runs the requests and owns the lists the view's adapters display.
 */
package com.dortemex.wadang.ui.foreman.home;

import com.amap.api.location.AMapLocation;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.ExposalEntity;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.UserEntity;

import java.util.List;

public interface ForemanHomeContract {
    interface IView extends IBusinessMvpView {
        void showNearJobName(String jobName);
        void showExposal();
        void showNotice(String noticeStr);
        void setTopBackground(String url);
        void showMessageNoRead(int count);
        void notifyWorkerAdapter();
        void notifyAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        void setLocationEntity(AMapLocation aMapLocation);

        void selectNeedConfirmOrder();
        void checkFirstGetNear();
        void searchWorkerByJobId(JobEntity jobEntity, double longitude, double latitude);
        List<ExposalEntity> getExposalEntities();
        void requestExposal();
        String getNoticeStr();
        void requestNotice();
        void refreshNoticeCount();

        /**
         * These lists back the view's adapters, which refresh through notifyAdapter and
         * notifyWorkerAdapter after the presenter changes them.
         */
        List<JobEntity> getJobEntities();
        List<UserEntity> getUserEntities();
        void queryNearUser(int pageIndex, int pageSize);
    }
}
