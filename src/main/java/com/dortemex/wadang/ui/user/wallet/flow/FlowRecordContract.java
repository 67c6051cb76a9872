/*
 * Pairs the flow record view, which only redraws its whole list, with a presenter that exposes the
 * record list behind it.
 */
package com.dortemex.wadang.ui.user.wallet.flow;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.FlowRecordEntity;

import java.util.List;

public interface FlowRecordContract {
	interface IView extends IBusinessMvpView {

		void notifyAdapter();
	}

	interface IPresenter extends IBusinessPresenter {
		List<FlowRecordEntity> getRecordEntities();
	}
}
