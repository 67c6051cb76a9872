/*
 * Pairs the deduction record view with its presenter. The presenter exposes the record list, and
 * the view redraws it either whole or at one position.
 */
package com.dortemex.wadang.ui.user.wallet.deduction;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.DepositDeductionEntity;

import java.util.List;

public interface DeductionRecordContract {
	interface IView extends IBusinessMvpView {

		void notifyAdapter();

		void notifyAdapterByPosition(Integer position);
	}

	interface IPresenter extends IBusinessPresenter {
		List<DepositDeductionEntity> getRecordEntities();
	}
}
