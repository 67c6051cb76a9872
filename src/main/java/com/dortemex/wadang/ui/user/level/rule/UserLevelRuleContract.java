/*
 * Pairs the rule screen's view, which has no calls of its own, with a presenter that supplies the
 * list of point rules to display.
 */
package com.dortemex.wadang.ui.user.level.rule;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserLevelIntegralEntity;

import java.util.List;

public interface UserLevelRuleContract {

    interface IView extends IBusinessMvpView {

    }

    interface IPresenter extends IBusinessPresenter {
        List<UserLevelIntegralEntity> getLevelIntegralEntities();

    }
}
