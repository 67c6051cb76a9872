/*
 * Pairs the goods-list screen with its presenter. The presenter owns and loads the category and
 * goods lists, then calls the view's notify methods to redraw and finishLoad to stop the refresh
 * or load-more indicator.
 */
package com.dortemex.wadang.ui.mall.goods.list;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.data.entity.MallCategoryEntity;

import java.util.List;

public interface GoodsListContract {

    interface IView extends IBusinessMvpView {

        void notifyCategoryAdapter();

        void notifyGoodsAdapter();

        boolean isInit();

        void finishLoad();
    }

    interface IPresenter extends IBusinessPresenter {

        void setCategorySelect(int position);

        void getData();

        List<MallCategoryEntity> getCategoryEntities();

        List<GoodsEntity> getGoodsEntities();

        /**
         * The first flag shows the loading dialog; the second restarts from page 1, and when it is
         * false the next page is fetched instead.
         */
        void requestList(boolean isLoad, boolean isRefesh);
    }
}
