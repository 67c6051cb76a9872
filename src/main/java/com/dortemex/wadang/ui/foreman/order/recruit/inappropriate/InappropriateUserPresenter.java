/*
 * Holds the unsuitable-worker list for the fragment and refreshes it from event-bus events. The
 * list starts empty, and initData adds nothing, so rows only appear after the first refresh event.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.inappropriate;

import android.os.Bundle;

import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.entity.GrabUserEntity;
import com.dortemex.wadang.event.RefreshInappropaiateUserEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InappropriateUserPresenter extends BusinessPresenter<InappropriateUserContract.IView> implements InappropriateUserContract.IPresenter {
    private List<GrabUserEntity> mEntities = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Override
    public List<GrabUserEntity> getInappropriateUserEntities() {
        return mEntities;
    }

    @Subscribe
    public void onRefreshView(RefreshInappropaiateUserEvent event) {
        // The list is cleared and refilled rather than replaced, because the adapter holds this
        // same object and would keep showing the old rows after a reassignment.
        mEntities.clear();
        mEntities.addAll(event.entities);
        mV.notifyAdapter();
    }
}
