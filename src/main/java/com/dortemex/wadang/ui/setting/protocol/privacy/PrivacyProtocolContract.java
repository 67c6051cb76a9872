/*
 * Empty view and presenter interfaces linking the privacy screen to its presenter; they add
 * nothing to the base contracts.
 */
package com.dortemex.wadang.ui.setting.protocol.privacy;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface PrivacyProtocolContract {
    interface IView extends IBusinessMvpView{

    }

    interface IPresenter extends IBusinessPresenter {

    }
}
