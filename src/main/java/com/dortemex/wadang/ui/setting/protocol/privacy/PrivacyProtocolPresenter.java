/*
 * Presenter for the privacy screen; initData ignores the bundle it is given, so no data is loaded
 * or pushed to the view.
 */
package com.dortemex.wadang.ui.setting.protocol.privacy;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class PrivacyProtocolPresenter extends BusinessPresenter<PrivacyProtocolContract.IView> implements PrivacyProtocolContract.IPresenter {
    @Override
    public void initData(Bundle bundle) {

    }
}
