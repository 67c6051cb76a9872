/*
 * Presenter for the deposit-information screen; initData ignores its bundle and loads nothing for
 * the view.
 */
package com.dortemex.wadang.ui.setting.security;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class SecurityInfoPresenter extends BusinessPresenter<SecurityInfoContract.IView> implements SecurityInfoContract.IPresenter {
    @Override
    public void initData(Bundle bundle) {

    }
}
