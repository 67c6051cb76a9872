/*
 * Pairs the withdrawal record screen with its presenter: the presenter owns the record list and
 * cancels by row position, and the view redraws either the whole list or a single row.
 */
package com.dortemex.wadang.ui.user.wallet.withdraw;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.WithdrawRecordEntity;

import java.util.List;

public interface WithdrawRecordContract{
    interface IView extends IBusinessMvpView {
        void notifyAdapter();

        void notifyAdapterByPosition(Integer position);
    }

    interface IPresenter extends IBusinessPresenter {
        List<WithdrawRecordEntity> getRecordEntities();

        void cancelApply(int position);
    }
}
