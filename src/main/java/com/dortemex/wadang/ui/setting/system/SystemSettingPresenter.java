/*
 * Presenter for the settings screen; initData ignores its bundle, so all the work happens in the
 * activity's listeners.
 */
package com.dortemex.wadang.ui.setting.system;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class SystemSettingPresenter extends BusinessPresenter<SystemSettingContract.IView> implements SystemSettingContract.IPresenter {
    @Override
    public void initData(Bundle bundle) {

    }
}
