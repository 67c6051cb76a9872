/*
 * Holds the grab-user list shown by GrabUserFragment and keeps it in step with the order detail.
 * The list is filled only by RefreshGrabUserEvent, which the detail presenter posts after each
 * load. Marking a worker unsuitable calls the server, and on success posts
 * RefreshRecruitOrderEvent. The detail presenter then reloads and sends a fresh list back here.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.grab;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.OrderInappropriateApi;
import com.dortemex.wadang.data.entity.GrabUserEntity;
import com.dortemex.wadang.event.RefreshGrabUserEvent;
import com.dortemex.wadang.event.RefreshRecruitOrderEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GrabUserPresenter extends BusinessPresenter<GrabUserContract.IView> implements GrabUserContract.IPresenter {
    /**
     * Created once and never reassigned; the adapter holds this same object, so updates must
     * change it in place.
     */
    private List<GrabUserEntity> mEntities = new ArrayList<>();

    @Override
    public List<GrabUserEntity> getGrabUserEntities() {
        return mEntities;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Override
    public void inappropriateUser(int position) {
        mV.showLoading();
        // position indexes mEntities at tap time, and that entry's id names the grab record on the
        // server.
        ApiExecutor.of(new OrderInappropriateApi(mEntities.get(position).id).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // Leaves the list unchanged here; the refreshed list comes through
                            // onRefreshView after the detail reloads.
                            EventBus.getDefault().post(new RefreshRecruitOrderEvent(mEntities.get(position).recruitOrderNo));
                            T.show("操作成功");
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Subscribe
    public void onRefreshView(RefreshGrabUserEvent event) {
        // Refilled in place with clear then addAll, so the adapter's reference stays valid.
        mEntities.clear();
        mEntities.addAll(event.entities);
        mV.notifyAdapter();
    }
}
