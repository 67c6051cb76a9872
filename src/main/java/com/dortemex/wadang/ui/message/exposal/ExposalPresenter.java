/*
 * Loads the entity list handed over in the start bundle into the list that the view's adapter
 * displays, then asks the view to redraw.
 */
package com.dortemex.wadang.ui.message.exposal;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.entity.ExposalEntity;

import java.util.ArrayList;
import java.util.List;

public class ExposalPresenter extends BusinessPresenter<ExposalContract.IView> implements ExposalContract.IPresenter {
    private List<ExposalEntity> mExposalEntities;

    public ExposalPresenter() {
        mExposalEntities = new ArrayList<>();
    }

    @Override
    public void initData(Bundle bundle) {
        List<ExposalEntity> exposalEntities = (List<ExposalEntity>) bundle.getSerializable(ExposalActivity.PARAMS_ENTITIES);

        LogUtils.eTag("-----------",CollectionUtils.isEmpty(exposalEntities));
        // A missing or empty list leaves the shown list empty and skips the refresh.
        if (CollectionUtils.isEmpty(exposalEntities)) {
            return;
        }

        LogUtils.eTag("-----------",CollectionUtils.isEmpty(mExposalEntities));

        // The existing list is refilled rather than replaced, so the list the adapter was given is
        // the one that changes before notifyAdapter redraws it.
        mExposalEntities.clear();
        mExposalEntities.addAll(exposalEntities);
        mV.notifyAdapter();

    }

    @Override
    public List<ExposalEntity> getExposalEntities() {
        return mExposalEntities;
    }


}
