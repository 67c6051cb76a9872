/*
 * Empty view and presenter contracts for the foreman order main screen, with no screen-specific
 * methods.
 */
package com.dortemex.wadang.ui.foreman.order.main;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface ForemanOrderMainContract {
    interface IView extends IBusinessMvpView {
    }

    interface IPresenter extends IBusinessPresenter {
    }
}
