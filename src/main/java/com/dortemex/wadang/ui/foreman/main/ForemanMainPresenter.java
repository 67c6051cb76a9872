/*
 * Presenter for ForemanMainActivity, reached through BusinessPresenter; initData is handed the
 * start bundle and ignores it.
 */
package com.dortemex.wadang.ui.foreman.main;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

/**
 * Holds no state: each tab fragment loads its own data.
 */
public class ForemanMainPresenter extends BusinessPresenter<ForemanMainContract.IView> implements ForemanMainContract.IPresenter {

    @Override
    public void initData(Bundle bundle) {

    }

}
