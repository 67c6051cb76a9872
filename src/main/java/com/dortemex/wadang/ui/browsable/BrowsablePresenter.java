/*
 * Presenter for the routing activity. initData does nothing, because the activity makes every
 * routing decision itself.
 */
package com.dortemex.wadang.ui.browsable;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class BrowsablePresenter extends BusinessPresenter<BrowsableContract.IView> implements
        BrowsableContract.IPresenter {

    @Override
    public void initData(Bundle bundle) {

    }

}
