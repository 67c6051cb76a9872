/*
 * Presenter for the order main screen; initData ignores the bundle, and the activity and list
 * fragment do all the work.
 */
package com.dortemex.wadang.ui.worker.order.main;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class WorkerOrderMainPresenter extends BusinessPresenter<WorkerOrderMainContract.IView> implements WorkerOrderMainContract.IPresenter {

    @Override
    public void initData(Bundle bundle) {

    }

}
