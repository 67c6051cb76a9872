package com.dortemex.wadang.ui.message.main;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MessageNoReadNumApi;
import com.dortemex.wadang.data.api.OrderMessageListApi;
import com.dortemex.wadang.data.entity.AppMessageNumEntity;
import com.dortemex.wadang.data.entity.OrderMessageEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the message centre: the unread summary for the header and the order messages, 20 to a
 * page starting at 1.
 */
public class MessageMainPresenter extends BusinessPresenter<MessageMainContract.IView> implements MessageMainContract.IPresenter {

    private static final int PAGE_SIZE = 20;
    private int mPage = 1;
    private List<OrderMessageEntity> mOrderMessageEntities = new ArrayList<>();
    /**
     * Null until the first successful summary response.
     */
    private AppMessageNumEntity mMessageNum;

    @Override
    public void initData(Bundle bundle) {
        // Nothing here: the fragment calls refreshData whenever it becomes visible.
    }

    @Override
    public List<OrderMessageEntity> getOrderMessageEntities() {
        return mOrderMessageEntities;
    }

    @Override
    public AppMessageNumEntity getMessageNum() {
        return mMessageNum;
    }

    @Override
    public void refreshData() {
        // The summary fails silently; the header keeps what it showed.
        ApiExecutor.of(new MessageNoReadNumApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<AppMessageNumEntity>>() {
                    @Override
                    public void accept(GenericResp<AppMessageNumEntity> resp) throws Exception {
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mMessageNum = resp.getBody();
                            mV.refreshHeaderView(mMessageNum);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                    }
                });
        requestList(true, false);
    }

    @Override
    public void requestList(boolean isRefresh, boolean isLoadMore) {
        // Load-more asks for the next page; anything else restarts at page 1.
        mPage = isLoadMore ? mPage + 1 : 1;
        ApiExecutor.of(new OrderMessageListApi(mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<OrderMessageEntity>>() {
                    @Override
                    public void accept(GenericListResp<OrderMessageEntity> resp) throws Exception {
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // Page 1 replaces the list; later pages append to it.
                            if (mPage == 1) {
                                mOrderMessageEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mOrderMessageEntities.addAll(resp.getData());
                            }
                            mV.notifyMessageAdapter();
                        } else {
                            if (mPage > 1) {
                                mPage--;
                            }
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.finishLoad();
                        if (mPage > 1) {
                            mPage--;
                        }
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }
}
