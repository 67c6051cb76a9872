/*
 * Defines the view and presenter interfaces for the goods detail screen: the presenter loads and
 * toggles, the view renders.
 */
package com.dortemex.wadang.ui.mall.goods.detail;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.GoodsEntity;

public interface GoodsDetailContract {
    interface IView extends IBusinessMvpView {
        BaseCoreActivity getCoreActivity();

        void finishActivity();

        void showDetail(GoodsEntity goodsEntity);

        /**
         * Called after a successful collect toggle with the new 0 or 1 flag.
         */
        void refreshCollectShow(Integer collectFlag);
    }

    interface IPresenter extends IBusinessPresenter {
        /**
         * Returns null until the detail request succeeds.
         */
        GoodsEntity getGoodsEntity();

        void changeCollect();
    }
}
