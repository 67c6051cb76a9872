/*
 * Declares the calls between the VIP order list screen and its presenter. The presenter owns and
 * pages the list, and the view redraws and stops its loading indicators.
 */
package com.dortemex.wadang.ui.vip.list;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.VipOrderEntity;

import java.util.List;

public interface VipOrderListContract {
    interface IView extends IBusinessMvpView {
        void finishLoad();
        void notifyAdapter();
        void notifyAdapterByPosition(int position);
    }

    interface IPresenter extends IBusinessPresenter {
        List<VipOrderEntity> getOrderEntities();
        void requestList(boolean showLoading, boolean isRefresh);
    }
}
