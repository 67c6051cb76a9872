/*
 * Defines the two-way contract for the recruit-order creation screen. The presenter calls the
 * view's setters to show the job title, the skill and cost labels, the city, the totals, the
 * balance and the phone. The view gets its label lists from the presenter and hands it every
 * selection, input and submit action.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.create;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.SkillEntity;

import java.util.List;

public interface OrderCreateContract {

    interface IView extends IBusinessMvpView {
        void setTitle(String title);

        void showPrice(String strPrice, String dateTip, String priceTip);

        void setSkillLabel(List<SkillEntity> labelEntities);

        void setCostTypeLabel(List<String> labelEntities);

        void setCityText(String city);

        void setTimePriceDesc(String workType, String priceStr);

        void setTotalMoney(double money);

        void finishActivity();

        void setAddress(String address);

        /**
         * Receives the 1-based cost type (label position plus one), not the raw list position, as
         * passed on by the presenter's cost selection.
         */
        void refreshWorkCostView(int selectCostPosition);

        void showPeriodInputView(boolean isShow);

        void setPhoneView(String phone);

        void showUserBalance(String balance);

        void showUseBalanceView(boolean isShow);
    }

    interface IPresenter extends IBusinessPresenter {
        List<String> getWorkTimeTypeEntities();

        List<String> getCostTypeEntities();

        List<String> getPeriodTypeEntities();

        void onCostTypeSelect(int position);

        void onCitySelect(int position);

        void onJobSkillTypeSelect(int position);

        /**
         * The skill ids here are positions in the presenter's current skill list. The presenter
         * maps them to skill entities before it builds the request.
         */
        void confirmOrder(List<Integer> skillIds, String otherSkill,
                          String jdPrice,
                          String dayPrice,
                          String jdType,
                          String workTimeDesc, String orderCount, String otherPhone, Integer requestGrabNum);

        void setOrderCount(String orderCount);

        void setWorkTime(String workTime);

        void setWorkTimeType(int i);

        boolean checkInput(List<Integer> skillIds, String otherSkill, String otherPhone);

        void setUseBalanceStatus();

        List<CityEntity> getCityEntities();
    }
}
