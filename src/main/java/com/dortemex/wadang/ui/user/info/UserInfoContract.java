/*
 * Defines the two sides of the user profile screen. The presenter holds the user, case, other-case
 * and job lists and makes the network calls. After the presenter changes its data, it tells the
 * view to redraw through setUserView and the two notify methods.
 */
package com.dortemex.wadang.ui.user.info;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.UserCaseEntity;
import com.dortemex.wadang.data.entity.UserEntity;

import java.io.File;
import java.util.List;

public interface UserInfoContract {
    interface IView extends IBusinessMvpView {

        void setUserView(UserEntity userEntity);

        void notifyUserCaseAdapter();

        void notifyOtherCaseAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        List<UserCaseEntity> getUserCaseEntities();

        List<String> getOtherCases();

        List<JobEntity> getJobEntities();

        void getUserInfo(boolean showLoading);

        /**
         * position is an index into the list returned by getUserCaseEntities.
         */
        void delUserCase(int position);

        void uploadFile(File file);

        /**
         * Each argument is one profile field; the presenter's own callers pass null for every
         * field except the ones they set.
         */
        void updateWorkerUserInfo(String avatar,
                                  List<Integer> jobIds,
                                  String name,
                                  String sex,
                                  String workPlace,
                                  String self,
                                  String email,
                                  String wechat,
                                  String userProve,
                                  Integer workYears);

        void uploadFiles(List<File> files);

        void onJobClick();

        UserEntity getUserEntity();
    }
}
