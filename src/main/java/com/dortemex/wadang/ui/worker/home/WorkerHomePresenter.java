/*
 * Presenter for the tab host; initData ignores its bundle, so launch extras never change what the
 * home screen does.
 */
package com.dortemex.wadang.ui.worker.home;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

/**
 * Holds no state: each tab fragment loads its own data.
 */
public class WorkerHomePresenter extends BusinessPresenter<WorkerHomeContract.IView> implements WorkerHomeContract.IPresenter {

    @Override
    public void initData(Bundle bundle) {

    }

}
