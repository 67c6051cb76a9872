/*
 * Declares the identity screen's contract: the presenter records the chosen type and submits it,
 * and the view only needs to close itself.
 */
package com.dortemex.wadang.ui.user.identity;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface SelectIdentityContract {
    interface IView extends IBusinessMvpView {
        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter {
        void checkIdentity(int type);
        void confirm();
    }
}
