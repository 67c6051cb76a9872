/*
 * Presenter for the location order selection screen; its initData is empty, so it adds nothing
 * beyond BusinessPresenter.
 */
package com.dortemex.wadang.ui.location.order;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class LocationOrderSelectPresenter extends BusinessPresenter<LocationOrderSelectContract.IView> implements LocationOrderSelectContract.IPresenter
{
    @Override
    public void initData(Bundle bundle)
    {

    }
}
