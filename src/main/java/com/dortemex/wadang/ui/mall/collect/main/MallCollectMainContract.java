/*
 * MVP contract for the collections host screen; both interfaces add nothing to their business base
 * types.
 */
package com.dortemex.wadang.ui.mall.collect.main;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

public interface MallCollectMainContract
{
    interface IView extends IBusinessMvpView
    {
    }

    interface IPresenter extends IBusinessPresenter
    {
    }
}
