/*
 * Defines the two sides of the order-update screen. The presenter holds the order entity and the
 * option lists and receives each user choice. The view exposes setters the presenter uses to fill
 * the title, labels, prices, address, city and cost panels.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.update;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.SkillEntity;

import java.util.List;

public interface OrderUpdateContract {
    interface IView extends IBusinessMvpView {
        void finishActivity();

        void setTitle(String title);

        void setSkillLabel(List<SkillEntity> labelEntities);

        void setSkillLabelSelect(List<Integer> positionList);

        void setCostTypeLabel(List<String> labels);

        void showPrice(String price, String other, String otherDesc);

        void setAddress(String address);

        void setTimePriceDesc(String desc, String otherDesc);

        /**
         * foremanCost values 1, 2 and 3 select the workload panel, the time panel or neither in
         * the shown view.
         */
        void refreshWorkCostView(int foremanCost);

        void setConstTypeLabelSelect(int foremanCost);

        void setCityText(String name);
    }

    interface IPresenter extends IBusinessPresenter {
        List<SkillEntity> getSkillEntities();

        List<String> getJobTypeEntities();

        List<String> getCostTypeEntities();

        List<String> getWorkTimeTypeEntities();

        List<String> getPeriodTypeEntities();

        void setWorkTime(String workTime);

        void setWorkTimeType(int type);

        void onJobSkillTypeSelect(int index);

        void onCostTypeSelect(int index);

        /**
         * skillIndexes are positions in the skill label list; the remaining arguments are the
         * trimmed text of the form fields.
         */
        void confirmOrder(List<Integer> skillIndexes, String workPrice, String timeMoneyNum, String day, String timeNum, String telephone, String requestDes);

        List<CityEntity> getCityEntities();

        void onCitySelect(int index);
        RecruitOrderEntity getOrderEntity();
    }
}
