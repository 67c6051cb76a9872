/*
 * Defines what the goods search screen and its presenter call on each other: paged list requests,
 * keyword searches, the shared result list and the redraw and stop-loading signals.
 */
package com.dortemex.wadang.ui.mall.goods.search;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.GoodsEntity;

import java.util.List;

public interface GoodsQueryContract {
    interface IView extends IBusinessMvpView {
        void notifyGoodsAdapter();

        void finishLoad();
    }

    interface IPresenter extends IBusinessPresenter {
        /**
         * A refresh value of true restarts from page 1; false asks for the page after the current
         * one.
         */
        void requestList(boolean showDialog, boolean refresh);

        void setSearchKeyWords(String keyword);

        /**
         * Returns the live list that the view's adapter displays.
         */
        List<GoodsEntity> getGoodsEntities();
    }
}
