/*
 * Pairs the recharge record view and presenter: the presenter owns the record list that the
 * adapter renders, and the view redraws that list through notifyAdapter after the presenter
 * changes it.
 */
package com.dortemex.wadang.ui.user.wallet.recharge;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.RechargeRecordEntity;

import java.util.List;

public interface RechargeRecordContract {
    interface IView extends IBusinessMvpView {
        void notifyAdapter();
    }

    interface IPresenter extends IBusinessPresenter {
        List<RechargeRecordEntity> getRecordEntities();
    }
}
