/*
 * Pairs a view that can close itself and redraw its list with a presenter that exposes the list
 * the view displays.
 */
package com.dortemex.wadang.ui.message.exposal;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.ExposalEntity;

import java.util.List;

public interface ExposalContract {
    interface IView extends IBusinessMvpView {
        void finishActivity();

        void notifyAdapter();

    }

    interface IPresenter extends IBusinessPresenter {
        List<ExposalEntity> getExposalEntities();
    }
}
