/*
 * Contract for the collected-sellers list. The presenter owns the list and paging and drives
 * loading, refresh and cancel. The view redraws, ends the refresh or load-more animation and
 * reports lazy initialization.
 */
package com.dortemex.wadang.ui.mall.seller.collect;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.List;

public interface SellerCollectListContract {
    interface IView extends IBusinessMvpView {
        void notifySellerAdapter();

        void finishLoad();

        boolean isInit();
    }

    interface IPresenter extends IBusinessPresenter {
        void requestList(boolean isShowLoading, boolean isRefresh);

        List<SellerEntity> getSellerEntities();

        void cancelCollect(int position);
    }
}
