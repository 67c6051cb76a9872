/*
 * Presenter for the introduce page; initData does nothing, so the page makes no requests on start.
 */
package com.dortemex.wadang.ui.user.wdc.introduce;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class WdcIntroducePresenter extends BusinessPresenter<WdcIntroduceContract.IView> implements WdcIntroduceContract.IPresenter {

	@Override
	public void initData(Bundle bundle) {

	}
}
