/*
 * MVP contract for the collected goods list. The presenter loads pages and removes items from its
 * own list, then asks the view to redraw and to stop the refresh and load-more spinners.
 */
package com.dortemex.wadang.ui.mall.goods.collect;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.GoodsEntity;

import java.util.List;

public interface GoodsCollectListContract
{
    interface IView extends IBusinessMvpView
    {
        void notifyGoodsAdapter();

        void finishLoad();

        boolean isInit();
    }

    interface IPresenter extends IBusinessPresenter
    {
        void requestList(boolean showLoading, boolean isRefresh);

        List<GoodsEntity> getGoodsEntities();

        void cancelCollect(int position);
    }
}
