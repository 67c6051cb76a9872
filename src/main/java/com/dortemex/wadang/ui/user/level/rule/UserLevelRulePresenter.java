/*
 * Holds a fixed table of point rules that is built in code rather than fetched, so initData has
 * nothing to load. init fills the list after the base setup, with five ways to gain points
 * followed by three that each cost 20.
 */
package com.dortemex.wadang.ui.user.level.rule;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.entity.UserLevelIntegralEntity;

import java.util.ArrayList;
import java.util.List;

public class UserLevelRulePresenter extends BusinessPresenter<UserLevelRuleContract.IView> implements UserLevelRuleContract.IPresenter {

    private List<UserLevelIntegralEntity> mIntegralDescEntities = new ArrayList<>();

    @Override
    public void init(Bundle bundle) {
        // The base init runs before the table is filled.
        super.init(bundle);
        mIntegralDescEntities.add(new UserLevelIntegralEntity("注册默认", 10));
        mIntegralDescEntities.add(new UserLevelIntegralEntity("实名认证", 10));
        mIntegralDescEntities.add(new UserLevelIntegralEntity("每成交一天师傅服务", 2));
        mIntegralDescEntities.add(new UserLevelIntegralEntity("每获得一次用工评价", 5));
        mIntegralDescEntities.add(new UserLevelIntegralEntity("每上传一次完工图片", 5));
        mIntegralDescEntities.add(new UserLevelIntegralEntity("恶意加价", -20));
        mIntegralDescEntities.add(new UserLevelIntegralEntity("责任心差", -20));
        mIntegralDescEntities.add(new UserLevelIntegralEntity("不服管理", -20));
    }

    @Override
    public List<UserLevelIntegralEntity> getLevelIntegralEntities() {
        return mIntegralDescEntities;
    }

    /**
     * Left empty because the rules come from init, not from a request.
     */
    @Override
    public void initData(Bundle params) {

    }
}
