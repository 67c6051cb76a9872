/*
 * Contract between the all-orders activity and its presenter. The view exposes callbacks that the
 * presenter drives after network results. The presenter exposes the live order and city lists and
 * the actions that change the filters or the paging.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.all;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import java.util.List;

public interface ForemanAllOrderContract {
    interface IView extends IBusinessMvpView {

        void finishLoad();

        void showCityName(String cityName);

        void notifyAdapterByPosition(int modifyIndex);

        void notifyAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        List<RecruitOrderEntity> getOrderEntities();

        List<CityEntity> getCityEntities();

        void setCitySelect(int position);

        /**
         * isRefresh true restarts at page 1; false asks for the page after the current one.
         */
        void requestList(boolean showLoading, boolean isRefresh);

        void setTimeSelect(String timeStr);
    }
}
