/*
 * Defines both sides of the certification screen's MVP pair: the view methods the presenter calls
 * to fill images, identity text, job, address and the rejection reason, and the presenter actions
 * the view triggers from clicks.
 */
package com.dortemex.wadang.ui.user.certification;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.UserRealEntity;

import java.io.File;
import java.util.List;

public interface CertificationContract {
    interface IView extends IBusinessMvpView {
        void finishActivity();

        void loadIconUrl(String pathUrl);

        void setJobViewShow(Boolean isShow);

        void loadIdCardPositiveUrl(String path);

        void loadIdCardNegativeUrl(String path);

        void showIdCardText(String realName, String idCard);

        void showJobText(String text);

        void showSkip(boolean isShow);

        void showAddress(String address);

        void showRejectReason(String desc);

        void setUserView(UserRealEntity userInfo);
    }

    interface IPresenter extends IBusinessPresenter {
        void onJobClick();

        List<JobEntity> getJobEntities();

        /**
         * type is 1 for the avatar, 2 for the ID card front and 3 for the back, as sent by the
         * activity's image pickers.
         */
        void uploadPic(File file, int type);

        void confirmInfo(String name, String idCard);
    }
}
