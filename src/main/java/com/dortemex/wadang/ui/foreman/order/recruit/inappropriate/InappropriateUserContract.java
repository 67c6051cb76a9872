/*
 * Pairs the view and presenter of the unsuitable-worker list: the presenter owns the list of grab
 * users, and the view redraws its adapter whenever the presenter says the list changed.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.inappropriate;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.GrabUserEntity;

import java.util.List;

public interface InappropriateUserContract {

    interface IView extends IBusinessMvpView {

        void notifyAdapter();

        void notifyAdapterByPosition();
    }

    interface IPresenter extends IBusinessPresenter {

        List<GrabUserEntity> getInappropriateUserEntities();
    }
}
