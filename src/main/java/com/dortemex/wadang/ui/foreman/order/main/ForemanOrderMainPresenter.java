/*
 * Presenter for the foreman order main screen; initData ignores its bundle and loads nothing.
 */
package com.dortemex.wadang.ui.foreman.order.main;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class ForemanOrderMainPresenter extends BusinessPresenter<ForemanOrderMainContract.IView> implements ForemanOrderMainContract.IPresenter {

    @Override
    public void initData(Bundle intent) {

    }
}
