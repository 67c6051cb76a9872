/*
 * Contract for the post list: the view supplies the current location and controls the refresh
 * state and adapter updates, while the presenter owns the post list and loads its pages.
 */
package com.dortemex.wadang.ui.post.list;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.PostEntity;

import java.util.List;

/**
 * isInit tells the presenter whether the fragment's lazy first load has happened.
 */
public interface PostContract {

    interface IView extends IBusinessMvpView {

        void finishLoad();

        void notifyAdapterByPosition(int position);

        void notifyAdapter();

        String getLat();

        String getLng();

        String getAddress();

        boolean isInit();
    }

    interface IPresenter extends IBusinessPresenter {

        void requestList(boolean isInit, boolean isRefresh);

        List<PostEntity> getPostEntities();
    }
}
