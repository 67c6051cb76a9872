/*
 * Pairs the seller search view and presenter. The view only repaints the list and stops its
 * loading indicators. The presenter owns the keyword, the location, the page counter and the list
 * that the view displays.
 */
package com.dortemex.wadang.ui.mall.seller.search;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.List;

public interface SellerQueryContract {
    interface IView extends IBusinessMvpView {
        void notifySellerAdapter();
        void finishLoad();
    }

    interface IPresenter extends IBusinessPresenter {
        void requestList(boolean showLoading, boolean requestLocation);
        void setSearchKeyWords(String keyWords);
        List<SellerEntity> getSellerEntities();
    }
}
