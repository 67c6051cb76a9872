/*
 * Pairs the foreman-profile screen with its presenter. The view offers avatar, skip-button,
 * prefill, reject-reason and close operations, and the presenter receives the picked image file
 * and the entered name.
 */
package com.dortemex.wadang.ui.user.certification.foreman;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserRealEntity;

import java.io.File;

public interface PerfectForemanContract {
    interface IView extends IBusinessMvpView {
        void loadIconUrl(String url);

        void showSkip(boolean show);

        void setUserView(UserRealEntity data);

        void showRejectReason(String reason);

        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter {
        void uploadPic(File file);

        void confirmInfo(String userName);
    }
}
