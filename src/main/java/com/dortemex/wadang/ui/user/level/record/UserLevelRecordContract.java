/*
 * Defines the record screen's MVP pair: the presenter owns the record list and loads pages, and
 * the view only ends the refresh and load-more animations and redraws the list when told.
 */
package com.dortemex.wadang.ui.user.level.record;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UseIntegralRecordEntity;

import java.util.List;

public interface UserLevelRecordContract {

    interface IView extends IBusinessMvpView {
        void finishLoad();
        void notifyAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        List<UseIntegralRecordEntity> getRecordEntities();
        void requestList(boolean needLoading, boolean isRefresh);
    }
}
