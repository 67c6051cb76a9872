/*
 * Empty view and presenter contracts; neither adds methods to its base interface.
 */
package com.dortemex.wadang.ui.user.wdc.info;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface WdcUseInfoContract {
	interface IView extends IBusinessMvpView {

	}

	interface IPresenter extends IBusinessPresenter {

	}
}
