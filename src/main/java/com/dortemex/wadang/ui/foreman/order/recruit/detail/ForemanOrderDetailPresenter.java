/*
 * Loads one recruit order by its number, shows it, and lets the foreman toggle its state or close
 * it. Every successful load also splits the order's grab users into two lists, which are posted
 * over EventBus for the grab-user screens. The presenter reloads after its own successful updates
 * and whenever a RefreshRecruitOrderEvent arrives, so all views are rebuilt from the server
 * response. mOrderEntity is null until the first load succeeds, and onConfirmClick and
 * getOrderEntity depend on it.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.RecruitDetailApi;
import com.dortemex.wadang.data.api.RecruitOrderCloseApi;
import com.dortemex.wadang.data.api.RecruitOrderUpdateStateApi;
import com.dortemex.wadang.data.entity.GrabUserEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.event.RefreshGrabUserEvent;
import com.dortemex.wadang.event.RefreshInappropaiateUserEvent;
import com.dortemex.wadang.event.RefreshRecruitOrderEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForemanOrderDetailPresenter extends BusinessPresenter<ForemanOrderDetailContract.IView> implements ForemanOrderDetailContract.IPresenter {

    /**
     * Read only from the saved-state bundle in initData and used by every request; if it is empty,
     * the screen closes instead of loading.
     */
    private String mOrderNo;
    /**
     * Last order body that loaded successfully. onConfirmClick reads its state, so it must not run
     * before the first load succeeds.
     */
    private RecruitOrderEntity mOrderEntity;
    /**
     * One-shot flag: the first successful load clears it and opens the headcount dialog only if
     * the order's state is 2; later reloads never show the dialog.
     */
    private boolean mIsNeedShowDialog = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no bundle, mOrderNo stays null, and the empty check below closes the activity.
        if (null != savedInstanceState) {
            mOrderNo = savedInstanceState.getString("orderNo", "");
            mIsNeedShowDialog = savedInstanceState.getBoolean("needShowNumDialog", false);
        }
        if (TextUtils.isEmpty(mOrderNo)) {
            mV.finishActivity();
            return;
        }
        getOrderDetail();
    }

    /**
     * Posted after another screen changes the order, such as a worker being marked unsuitable, so
     * the detail and both user lists are fetched again.
     */
    @Subscribe
    public void onRefreshOrderEvent(RefreshRecruitOrderEvent event) {
        getOrderDetail();
    }

    private void getOrderDetail() {
        mV.showLoading();
        ApiExecutor.of(new RecruitDetailApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<RecruitOrderEntity>>() {
                    @Override
                    public void accept(GenericResp<RecruitOrderEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A success flag with an empty body counts as a failure and shows the
                        // server message; the previous mOrderEntity is kept.
                        if (resp.isSuccess() && null != resp.getBody()) {
                            mOrderEntity = resp.getBody();
                            mV.showDetail(mOrderEntity);
                            // Must come after the assignment above, because the split reads
                            // mOrderEntity.userId.
                            handleGarbUsers(mOrderEntity.grabWorkerUsers);

                            if (mIsNeedShowDialog) {
                                mIsNeedShowDialog = false;
                                if (2 == mOrderEntity.orderState) {
                                    mV.showSelectGrabNumDialog();
                                }
                            }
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

    /**
     * Every grab user gets isOwner true when the order's userId matches the logged-in user.
     * grabStatus 3 goes to the unsuitable list and every other status goes to the main list, so
     * statuses [1, 3, 4] give main [1, 4] and unsuitable [3]. Both events are posted even for null
     * or empty data, so the lists are cleared rather than left stale.
     */
    private void handleGarbUsers(List<GrabUserEntity> data) {
        List<GrabUserEntity> entities = new ArrayList<>();
        List<GrabUserEntity> inappropriateEntities = new ArrayList<>();
        boolean isOwner = mOrderEntity.userId.equals(UserSpUtils.getUserId());
        if (CollectionUtils.isNotEmpty(data)) {
            for (GrabUserEntity entity : data) {
                entity.isOwner = isOwner;
                if (3 == entity.grabStatus) {
                    inappropriateEntities.add(entity);
                } else {
                    entities.add(entity);
                }
            }
        }
        EventBus.getDefault().post(new RefreshGrabUserEvent(entities));
        EventBus.getDefault().post(new RefreshInappropaiateUserEvent(inappropriateEntities));
    }

    @Override
    public RecruitOrderEntity getOrderEntity() {
        return mOrderEntity;
    }

    /**
     * Flips the order between states 1 and 2: state 1 sends 2, and any other state sends 1, so an
     * order in state 2 goes back to 1. orderNum is sent along with the new state, and a success
     * reloads the detail.
     */
    @Override
    public void onConfirmClick(Integer orderNum) {
        mV.showLoading();
        int updateOrderStatus;
        if (1 == mOrderEntity.orderState) {
            updateOrderStatus = 2;
        } else {
            updateOrderStatus = 1;
        }
        ApiExecutor.of(new RecruitOrderUpdateStateApi(mOrderNo, updateOrderStatus, orderNum).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("操作成功");
                            getOrderDetail();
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

    @Override
    public void onCancelClick() {
        mV.showLoading();
        ApiExecutor.of(new RecruitOrderCloseApi(mOrderNo).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("操作成功");
                            getOrderDetail();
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

    /**
     * Opts this presenter into EventBus subscription, which onRefreshOrderEvent relies on.
     */
    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }
}
