/*
 * MVP contract for the level screen: the view redraws the banner and selects a card, and the
 * presenter supplies the card list.
 */
package com.dortemex.wadang.ui.user.level;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserLevelBannerEntity;

import java.util.List;

public interface UserLevelContract {
    interface IView extends IBusinessMvpView {

        void notifyBannerAdapter();

        void setCurrentSelect(int position);
    }

    interface IPresenter extends IBusinessPresenter {

        List<UserLevelBannerEntity> getLevelBannerEntities();

    }
}
