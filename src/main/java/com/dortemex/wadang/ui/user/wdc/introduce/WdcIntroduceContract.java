/*
 * Empty view and presenter contracts for the introduce page; both only inherit their base
 * interfaces' members.
 */
package com.dortemex.wadang.ui.user.wdc.introduce;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface WdcIntroduceContract {
	interface IView extends IBusinessMvpView {

	}

	interface IPresenter extends IBusinessPresenter {
	}
}
