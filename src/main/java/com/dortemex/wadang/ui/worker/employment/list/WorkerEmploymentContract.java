/*
 * Declares the presenter and view sides of the worker employment list screen. The presenter
 * fetches data and exposes the city, order and exposal lists and the notice text through getters.
 * The view is told to refresh whole or by position, to stop loading, and to show the city, notice,
 * penalty window, exposal, address and real-name status.
 */
package com.dortemex.wadang.ui.worker.employment.list;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.ExposalEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import java.util.List;

public interface WorkerEmploymentContract {

    interface IPresenter extends IBusinessPresenter {

        String getCurrentCityName();

        void setCity(String cityName);

        void requestList(boolean isRefresh, boolean isLoadMore);

        List<CityEntity> getCityEntities();

        /**
         * position indexes the list returned by getCityEntities.
         */
        void setCitySelect(int position);

        List<RecruitOrderEntity> getOrderEntities();

        void onPenalizeClick();

        /**
         * position indexes the list returned by getOrderEntities, the same index that
         * notifyAdapterByPosition receives.
         */
        void grabOrder(int position);

        boolean userLimitOrder();

        void requestNotice();

        void requestExposal();

        List<ExposalEntity> getExposalEntities();

        void getServiceNoPay();

        String getNoticeStr();

        void selectNeedConfirmOrder();

        void getUserInfo();

    }

    interface IView extends IBusinessMvpView {

        BaseCoreActivity getCoreActivity();

        void finishLoad();

        void notifyAdapter();

        void setCityShow(String city);

        void checkChangeCitySelect();

        void notifyAdapterByPosition(int position);

        /**
         * isShow chooses whether the window appears, and penalizeText supplies its message.
         */
        void showPenalizeWindow(boolean isShow, String penalizeText);

        void showNotice(String noticeStr);

        void showExposal();

        void setAddress(String loc);

        void setUserReal(Integer userReal);
    }

}
