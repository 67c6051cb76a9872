/*
 * Presenter for the collections host screen; initData is empty, so the activity does all the work.
 */
package com.dortemex.wadang.ui.mall.collect.main;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;

public class MallCollectMainPresenter extends BusinessPresenter<MallCollectMainContract.IView> implements MallCollectMainContract.IPresenter
{
    @Override
    public void initData(Bundle bundle)
    {

    }
}
