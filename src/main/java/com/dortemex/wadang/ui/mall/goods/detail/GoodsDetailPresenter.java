/*
 * Holds the goods id and the loaded entity for the detail screen and runs two requests: a detail
 * fetch started by initData and a collect toggle started from the view. Both show the loading
 * indicator, tie the request to the view's lifecycle with bindUntilDestroy, and hide loading in
 * both the success and the error consumer before any toast. The entity field stays null until the
 * detail call succeeds, which the view checks before allowing collect or seller actions.
 */
package com.dortemex.wadang.ui.mall.goods.detail;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallGoodCollectApi;
import com.dortemex.wadang.data.api.MallGoodsDetailApi;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class GoodsDetailPresenter extends BusinessPresenter<GoodsDetailContract.IView> implements GoodsDetailContract.IPresenter {

    /**
     * Goods id taken from the bundle and reused by both the detail request and the collect
     * request.
     */
    private Integer mId;
    /**
     * Shared with the view through getGoodsEntity, and its collectFlag is updated here after each
     * successful toggle.
     */
    private GoodsEntity mGoodsEntity;

    @Override
    public void initData(Bundle bundle) {
        // A missing id falls back to 0, which is still sent to the server.
        mId = bundle.getInt(GoodsDetailActivity.PARAMS_GOODS_ID, 0);
        getData();
    }

    private void getData() {
        mV.showLoading();
        // bindUntilDestroy ties the request to the view's lifecycle so callbacks are not delivered
        // after the screen is destroyed.
        ApiExecutor.of(new MallGoodsDetailApi(mId).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<GoodsEntity>>() {
                    @Override
                    public void accept(GenericResp<GoodsEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A failed response leaves mGoodsEntity unchanged and only toasts the
                        // server message.
                        if (resp.isSuccess()) {
                            mGoodsEntity = resp.getBody();
                            mV.showDetail(mGoodsEntity);
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors are logged, and a generic error string is
                        // shown.
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public GoodsEntity getGoodsEntity() {
        return mGoodsEntity;
    }

    @Override
    public void changeCollect() {
        mV.showLoading();
        // Sends the target state rather than the current one: (flag + 1) % 2 maps 0 to 1 and 1 to
        // 0.
        ApiExecutor.of(new MallGoodCollectApi(mId, (mGoodsEntity.collectFlag + 1) % 2).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // The local flag is flipped with the same formula only after the
                            // server confirms, so the UI never shows a state the server rejected.
                            mGoodsEntity.collectFlag = (mGoodsEntity.collectFlag + 1) % 2;
                            mV.refreshCollectShow(mGoodsEntity.collectFlag);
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
}
