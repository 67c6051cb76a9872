/*
 * Empty view and presenter contracts for the order main screen; they add nothing to the base
 * business interfaces.
 */
package com.dortemex.wadang.ui.worker.order.main;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface WorkerOrderMainContract {
    interface IView extends IBusinessMvpView {
    }

    interface IPresenter extends IBusinessPresenter {
    }
}
