/*
 * Pairs the VIP page presenter, which holds user data, card types, the selected card, wdc offset
 * state and payment, with the view that refreshes the lists and renders user and price details.
 * The activity reads presenter getters directly and receives rendering calls back through IView.
 */
package com.dortemex.wadang.ui.vip.home;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.VipBenefitsEntity;
import com.dortemex.wadang.data.entity.VipConfigEntity;

import java.util.List;

public interface VipHomeContract {

    interface IPresenter extends IBusinessPresenter {
        /**
         * Receives the flag and count chosen in the offset dialog.
         */
        void setWdcOffset(Integer offsetFlag, Integer count);
        /**
         * The activity treats a value of 1 as offset allowed; other values hide the offset row.
         */
        Integer getAllowWdcOffsetFlag();
        Integer getWdcOffsetFlag();
        Integer getWdcOffsetCount();
        Integer getMaxWdcOffsetCount();
        UserEntity getUserEntity();

        /**
         * 购买的卡类型
         */
        Integer getSelectedCardType();

        /**
         * 获取当前选中的position
         */
        int getSelectedCardPosition();

        /**
         * 设置当前选中的position
         */
        void setSelectedCardPosition(int position);

        /**
         * 获取所有权益
         */
        List<VipBenefitsEntity> getBenefitsEntities();

        /**
         * Backs the card grid; the selected position indexes into this list.
         */
        List<VipConfigEntity.CardTypeEntity> getCardTypeEntities();

        /**
         * Name and prices come back as strings; the activity treats empty prices as zero when
         * comparing them.
         */
        String getSelectedCardName();
        String getSelectedOriginalPrice();
        String getSelectedFinalPrice();

        /**
         * The activity calls this only after the agreement checkbox is selected.
         */
        void payVip();
    }

    interface IView extends IBusinessMvpView {
        /**
         * Refreshes both the benefits and card grids after their lists change.
         */
        void notifyAdapter();

        void showUserVipInfo(UserEntity entity, VipConfigEntity vipConfigEntity);

        /**
         * @param finalPrice 金额
         * @param wdcOffsetFlag 是否使用瓦当币抵扣
         * @param wdcOffsetPrice 抵扣金额
         */
        void showPriceView(String finalPrice, Integer wdcOffsetFlag, String wdcOffsetPrice);

        void finishActivity();
    }
}
