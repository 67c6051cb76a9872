/*
 * Presenter for the info page; initData loads nothing, so the view keeps its layout defaults.
 */
package com.dortemex.wadang.ui.user.wdc.info;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class WdcUseInfoPresenter extends BusinessPresenter<WdcUseInfoContract.IView> implements WdcUseInfoContract.IPresenter {

	@Override
	public void initData(Bundle bundle) {

	}
}
