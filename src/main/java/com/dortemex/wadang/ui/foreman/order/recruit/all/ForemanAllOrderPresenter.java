/*
 * Loads the paged list of all recruitment orders and the city list used as a filter. The city
 * code, the work date and the current page are kept in fields. Each filter change, each refresh
 * and each order event from EventBus restarts at page 1, while load-more moves to the next page.
 * Responses replace or extend mOrderEntities and then call back into the view. The city list
 * always begins with an "all" entry that has a null city code.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.all;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.CityListApi;
import com.dortemex.wadang.data.api.RecruitAllListApi;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.event.ForemanOrderOperateEvent;
import com.dortemex.wadang.event.OrderCreateEvent;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ForemanAllOrderPresenter extends BusinessPresenter<ForemanAllOrderContract.IView> implements ForemanAllOrderContract.IPresenter {

    /**
     * Both lists are handed to the activity by reference, so they are cleared and refilled in
     * place rather than replaced.
     */
    private List<RecruitOrderEntity> mOrderEntities = new ArrayList<>();
    private List<CityEntity> mCityEntities = new ArrayList<>();

    private static final int PAGE_SIZE = 15;
    private int mPage = 1;
    /**
     * Both start null, so the first request goes out with no city code and no work date.
     */
    private String mCityCode;
    private String mWorkTime;

    @Override
    public void initData(Bundle intent) {
        requestList(true, true);
        mCityEntities.clear();
        // The leading entry has a null code and starts selected. Choosing it in setCitySelect sets
        // mCityCode back to null. Cached cities follow until the network list replaces them.
        mCityEntities.add(new CityEntity("全部", null, true));
        mCityEntities.addAll(CommonSpUtils.getCityEntities());
        requestCityList();
    }

    @Override public List<RecruitOrderEntity> getOrderEntities() {
        return mOrderEntities;
    }

    @Override public List<CityEntity> getCityEntities() {
        return mCityEntities;
    }

    /**
     * Exactly one entry ends up selected. position must be a valid index into mCityEntities, as
     * reported by the city dialog.
     */
    @Override public void setCitySelect(int position) {
        for (CityEntity cityEntity : mCityEntities) {
            cityEntity.selected = false;
        }
        mCityEntities.get(position).selected = true;
        mCityCode = mCityEntities.get(position).cityCode;
        mV.showCityName(mCityEntities.get(position).cityName);
        requestList(true, true);
    }

    @Override public void setTimeSelect(String time) {
        mWorkTime = time;
        requestList(true, true);
    }

    @Override public void requestList(boolean showLoading, boolean isRefresh) {
        if (showLoading) {
            mV.showLoading();
        }
        // Example: after two load-mores mPage is 3, and a refresh sets it back to 1. requestPage
        // keeps the page this call asked for, because mPage may change before the response
        // arrives.
        mPage = isRefresh ? 1 : mPage + 1;
        final int requestPage = mPage;
        RecruitAllListApi recruitListApi = new RecruitAllListApi(mPage, PAGE_SIZE,  mCityCode, mWorkTime);
        ApiExecutor.of(recruitListApi.build(), mV.<GenericListResp<RecruitOrderEntity>>bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<RecruitOrderEntity>>() {
                    @Override public void accept(GenericListResp<RecruitOrderEntity> resp) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()) {
                            // The clear checks mPage at response time, so page 1 results replace
                            // the list and later pages append to it.
                            if (mPage == 1) {
                                mOrderEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                mOrderEntities.addAll(resp.getData());
                            }
                            mV.notifyAdapter();
                        } else {
                            // Rolls back a failed load-more so the next one asks for the same page
                            // again. If page 3 fails and no other request has moved mPage, it goes
                            // back to 2. A refresh in between leaves mPage at 1.
                            if (requestPage > 1 && mPage == requestPage) {
                                mPage = requestPage - 1;
                            }
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (requestPage > 1 && mPage == requestPage) {
                            mPage = requestPage - 1;
                        }
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    public void requestCityList() {
        ApiExecutor.of(new CityListApi().build(), mV.<GenericListResp<CityEntity>>bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<CityEntity>>() {
                    @Override public void accept(GenericListResp<CityEntity> resp) throws Exception {
                        if (resp.isSuccess()) {
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                // A non-empty result is cached for the next initData and rebuilt
                                // behind the "all" entry. An empty result keeps the current list.
                                CommonSpUtils.saveCityEntities(resp.getData());
                                mCityEntities.clear();
                                mCityEntities.add(new CityEntity("全部", null, true));
                                mCityEntities.addAll(resp.getData());
                            }
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * Order status changes and new orders both reload page 1 without the loading dialog.
     */
    @Subscribe
    public void onOrderStatusEvent(ForemanOrderOperateEvent event) {
        requestList(false, true);
    }

    @Subscribe
    public void onOrderCreateEvent(OrderCreateEvent event) {
        requestList(false, true);
    }

    @Override protected boolean needEventBusSubscribe() {
        return true;
    }
}
