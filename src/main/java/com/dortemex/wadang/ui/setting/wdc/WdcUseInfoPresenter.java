/*
 * Presenter for the usage-notes screen; initData ignores the bundle and supplies no data.
 */
package com.dortemex.wadang.ui.setting.wdc;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class WdcUseInfoPresenter extends BusinessPresenter<WdcUseInfoContract.IView> implements WdcUseInfoContract.IPresenter {
    @Override
    public void initData(Bundle bundle) {

    }
}
