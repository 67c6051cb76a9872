/*
 * Links the seller list screen to its presenter. The presenter owns the category and seller lists
 * and loads them. The view supplies location values and redraws either list when the presenter
 * tells it to.
 */
package com.dortemex.wadang.ui.mall.seller.list;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.List;

public interface SellerListContract {
    interface IView extends IBusinessMvpView {
        void finishLoad();
        String getLng();
        String getLat();
        String getAddress();

        void notifyCategoryAdapter();

        void notifySellerAdapter();

        /**
         * Reports whether the view's deferred first load has already run.
         */
        boolean isInit();
    }

    interface IPresenter extends IBusinessPresenter {
        void requestList(boolean withLoading, boolean resetPage);

        List<MallCategoryEntity> getCategoryEntities();

        List<SellerEntity> getSellerEntities();

        void getData();
        void setCategorySelect(int select);
    }
}
