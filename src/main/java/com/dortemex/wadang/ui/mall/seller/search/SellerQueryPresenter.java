/*
 * Fetches sellers page by page from MallSellerListApi, filtered by the current keyword and the
 * stored location. Results accumulate in one list that the view's adapter shares. A keyword search
 * rereads the location and restarts at page 1, while a load-more moves to the next page. A
 * successful response clears the list on page 1, appends the new data and tells the view to
 * repaint. A failure moves the page counter back so the next load-more asks for the same page
 * again.
 */
package com.dortemex.wadang.ui.mall.seller.search;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallSellerListApi;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SellerQueryPresenter extends BusinessPresenter<SellerQueryContract.IView> implements SellerQueryContract.IPresenter  {

    private static final int PAGE_SIZE = 20;
    private int mPage = 1;
    private String mLng;
    private String mLat;
    private String mKeyword;

    private List<SellerEntity> mSellerEntities = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {

    }

    private void refreshLocation() {
        // A blank stored coordinate becomes null, so the request never carries an empty string.
        mLng = StringUtils.isEmpty(CommonSpUtils.getLocationLng()) ? null : CommonSpUtils.getLocationLng();
        mLat = StringUtils.isEmpty(CommonSpUtils.getLocationLat()) ? null : CommonSpUtils.getLocationLat();
    }

    @Override
    public void requestList(boolean showLoading, boolean requestLocation) {
        if (showLoading) {
            mV.showLoading();
        }
        if (requestLocation){
            refreshLocation();
        }
        // The page is set before the request is sent. A location request resets it to 1, and
        // otherwise page 3 becomes 4.
        mPage = (requestLocation ? 1 : mPage + 1);
        ApiExecutor.of(new MallSellerListApi(mKeyword,null,mLng,mLat,mPage,PAGE_SIZE).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<SellerEntity>>() {
                    @Override
                    public void accept(GenericListResp<SellerEntity> resp) throws Exception {
                        // The loading dialog and the indicators are always stopped, whether or not
                        // the response succeeded.
                        mV.hideLoading();
                        mV.finishLoad();
                        if (resp.isSuccess()){
                            // Only a first page replaces the list; later pages are appended after
                            // the existing rows.
                            if (mPage == 1){
                                mSellerEntities.clear();
                            }
                            if (CollectionUtils.isNotEmpty(resp.getData())){
                                mSellerEntities.addAll(resp.getData());
                            }
                            mV.notifySellerAdapter();
                        }else {
                            // Example: a load-more for page 4 fails, mPage drops back to 3, and
                            // the next load-more requests page 4 again. Page 1 is never
                            // decremented.
                            if (mPage > 1){
                                mPage--;
                            }
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        mV.finishLoad();
                        if (mPage > 1){
                            mPage--;
                        }
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void setSearchKeyWords(String keyWords) {
        // The keyword is kept, so later load-more pages use the same filter.
        mKeyword = keyWords;
        requestList(true,true);
    }

    @Override
    public List<SellerEntity> getSellerEntities() {
        // Returns the live list itself, which the adapter wraps.
        return mSellerEntities;
    }
}
