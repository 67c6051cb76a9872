/*
 * Sets out the two sides of the seller detail screen. The view draws the seller, the collect state
 * and the goods list and stops the load animations. The presenter holds the seller, its photos and
 * goods, and runs the report, paging and collect requests.
 */
package com.dortemex.wadang.ui.mall.seller.detail;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.List;

public interface SellerDetailContract {
    interface IView extends IBusinessMvpView {
        void showDetail(SellerEntity sellerEntity);
        void refreshCollectShow(Integer collectFlag);
        void finishLoad();
        void finishActivity();
        void notifyAdapter();
        BaseCoreActivity getCoreActivity();
    }

    interface IPresenter extends IBusinessPresenter {
        SellerEntity getSellerEntity();
        List<String> getSellerPhotos();
        List<GoodsEntity> getGoods();
        void reportSeller(String desc);
        void requestList(boolean loadMore,boolean isRefresh);
        void changeCollect();
    }
}
