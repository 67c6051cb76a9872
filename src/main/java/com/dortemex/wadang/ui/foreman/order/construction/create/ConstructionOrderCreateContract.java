/*
 * Declares the two halves of a form screen that builds a construction order from an existing
 * recruit order. The view forwards label selections, work time and form input to the presenter.
 * The presenter pushes back skill labels, cost-type state, the address, price text and the signal
 * to close.
 */
package com.dortemex.wadang.ui.foreman.order.construction.create;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.SkillEntity;
import com.dortemex.wadang.event.OrderSelectAddressEvent;

import java.math.BigDecimal;
import java.util.List;

public interface ConstructionOrderCreateContract {

    interface IPresenter extends IBusinessPresenter {
        boolean isInsurance();

        boolean isPayService();

        BigDecimal getServicePrice();

        void onJobSkillTypeSelect(int position);

        void onCostTypeSelect(int position);

        List<SkillEntity> getSkillEntities();

        RecruitOrderEntity getOrderEntity();

        List<String> getWorkTimeTypeEntities();

        List<String> getJobTypeEntities();

        List<String> getCostTypeEntities();

        List<String> getPeriodTypeEntities();

        OrderSelectAddressEvent getAddressEvent();

        void setWorkTime(String workTime);

        String getWorkTime();

        void setWorkTimeType(int position);

        /**
         * skillIds holds positions into getSkillEntities, not skill ids. The other strings are raw
         * form input, which the implementation checks and may replace with defaults.
         */
        void confirmOrder(List<Integer> skillIds, String wageSum, String wageDaily,
                          String period, String remark, String telephone, String otherSkill);
    }

    interface IView extends IBusinessMvpView {

        void setConstTypeLabelSelect(int position);

        void setSkillLabel(List<SkillEntity> list);

        void setSkillLabelSelect(List<Integer> positions);

        void setCostTypeLabel(List<String> list);

        /**
         * type is the 1-based cost type, which is the selected label position plus one.
         */
        void refreshWorkCostView(int type);

        void setAddress(String address);

        void showPrice(String insuranceRateDesc, String servicePrice, String totalPrice);

        void refreshInsuranceView();

        void setTimePriceDesc(String title, String desc);

        void finishActivity();
    }
}
