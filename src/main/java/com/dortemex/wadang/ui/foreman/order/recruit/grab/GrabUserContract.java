/*
 * Joins a grab-user list view that only needs refresh calls with a presenter that exposes the
 * shared user list and marks the worker at a position unsuitable.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.grab;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.GrabUserEntity;

import java.util.List;

public interface GrabUserContract {
    interface IView extends IBusinessMvpView {
        void notifyAdapter();

        void notifyAdapterByPosition();
    }

    interface IPresenter extends IBusinessPresenter {
        List<GrabUserEntity> getGrabUserEntities();

        void inappropriateUser(int position);
    }
}
