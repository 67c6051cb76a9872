/*
 * Presenter for the user-agreement screen; initData ignores its bundle, so the view gets no data
 * from here.
 */
package com.dortemex.wadang.ui.setting.protocol.user;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class UserProtocolPresenter extends BusinessPresenter<UserProtocolContract.IView> implements UserProtocolContract.IPresenter {
    @Override
    public void initData(Bundle bundle) {

    }
}
