/*
 * Declares the empty view and presenter interfaces that the home activity and presenter implement,
 * so the screen fits the base MVP wiring.
 */
package com.dortemex.wadang.ui.worker.home;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

/**
 * The main screen only hosts its tab fragments, so it needs no methods beyond the base MVP view
 * and presenter.
 */
public interface WorkerHomeContract {
    interface IView extends IBusinessMvpView {
    }

    interface IPresenter extends IBusinessPresenter {
    }
}
