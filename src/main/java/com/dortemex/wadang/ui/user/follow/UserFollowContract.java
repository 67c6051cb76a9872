/*
 * Defines the calls between the followed-users screen and its presenter. The view only redraws and
 * stops its loading indicators, while the presenter owns the list, the paging and the unfollow
 * requests.
 */
package com.dortemex.wadang.ui.user.follow;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserFollowEntity;

import java.util.List;

public interface UserFollowContract {
    interface IView extends IBusinessMvpView {
        void finishLoad();

        void notifyAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        List<UserFollowEntity> getFollowUserList();

        void requestList(boolean isShowLoad, final boolean isRefresh);

        void followCancel(int position);
    }
}
