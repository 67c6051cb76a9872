/*
 * Loads one seller's detail and goods for SellerDetailActivity, and handles report, paging and
 * collect-toggle requests to the mall APIs. initData reads the seller id and the stored location,
 * then getData asks for the seller and the first goods page together. The results are stored only
 * when both replies report success. The seller entity, the photo and goods lists and the current
 * page are shared state: the view reads them through the getters, and each request's result
 * changes them before the view is told to refresh. reportSeller and changeCollect read the loaded
 * seller, so they must run after getData has set it.
 */
package com.dortemex.wadang.ui.mall.seller.detail;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallGoodsListApi;
import com.dortemex.wadang.data.api.MallSellerCollectApi;
import com.dortemex.wadang.data.api.MallSellerDetailApi;
import com.dortemex.wadang.data.api.MallSellerReportAddApi;
import com.dortemex.wadang.data.entity.GoodsEntity;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SellerDetailPresenter extends BusinessPresenter<SellerDetailContract.IView> implements SellerDetailContract.IPresenter {

    /**
     * Number of goods per page, for the first load and for later pages.
     */
    private static final int PAGE_SIZE = 20;
    private List<String> mPhotoUrls = new ArrayList<>();
    private List<GoodsEntity> mGoodsEntities = new ArrayList<>();
    private Integer mId;
    private SellerEntity mSellerEntity;
    /**
     * 1-based page of the last goods request. It is stepped back when a later page fails, so a
     * retry asks for the same page.
     */
    private int mPage = 1;
    private String mLng;
    private String mLat;
    @Override
    public void initData(Bundle bundle) {
        mId = bundle.getInt(SellerDetailActivity.PARAMS_SELLER_ID,0);
        // Empty stored coordinates are passed to the detail API as null instead of as empty
        // strings.
        mLng = StringUtils.isEmpty(CommonSpUtils.getLocationLng())?null:CommonSpUtils.getLocationLng();
        mLat = StringUtils.isEmpty(CommonSpUtils.getLocationLat())?null:CommonSpUtils.getLocationLat();
        getData();
    }

    private void getData() {
        Flowable<GenericResp<SellerEntity>> sellerFlowable = ApiExecutor.of(new MallSellerDetailApi(mId,mLng,mLat).build(), mV.bindUntilDestroy());
        Flowable<GenericListResp<GoodsEntity>> goodsFlowable = ApiExecutor.of(new MallGoodsListApi(null,null, mId, mPage, PAGE_SIZE).build(), mV.bindUntilDestroy());

        mV.showLoading();
        // zip pairs one seller reply with one goods reply. The lists are filled only when both
        // have arrived and both report success; otherwise the function returns false and nothing
        // is replaced.
        Flowable.zip(sellerFlowable, goodsFlowable, new BiFunction<GenericResp<SellerEntity>, GenericListResp<GoodsEntity>, Boolean>() {
            @Override
            public Boolean apply(GenericResp<SellerEntity> sellerBeanGenericResp, GenericListResp<GoodsEntity> goodsEntityGenericListResp) throws Exception {
                if (sellerBeanGenericResp.isSuccess()&&goodsEntityGenericListResp.isSuccess()) {
                    mSellerEntity = sellerBeanGenericResp.getBody();
                    // Both lists are cleared before refilling, so a repeated load does not
                    // duplicate photos or goods.
                    mPhotoUrls.clear();
                    mGoodsEntities.clear();
                    if (!StringUtils.isEmpty(mSellerEntity.pictureUrls)) {
                        String[] urls = mSellerEntity.pictureUrls.split(",");
                        for (int i = 0; i < urls.length; i++) {
                            mPhotoUrls.add(urls[i]);
                        }
                    }
                    if (CollectionUtils.isNotEmpty(goodsEntityGenericListResp.getData())){
                        mGoodsEntities.addAll(goodsEntityGenericListResp.getData());
                    }
                    return true;
                }
                return false;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                mV.hideLoading();
                // A false result shows the failure toast. The seller check below then stops
                // drawing when no seller has been stored.
                if (!aBoolean) {
                    ToastUtils.showShort("获取数据失败，请稍后再试");
                }
                // Without a loaded seller there is nothing to show
                if (mSellerEntity == null) {
                    return;
                }
                // showDetail adds the header, then notifyAdapter redraws the goods already placed
                // in the shared list.
                mV.showDetail(mSellerEntity);
                mV.notifyAdapter();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A thrown error, unlike an unsuccessful reply, hides the loading dialog and shows
                // the general request-error text.
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Override
    public SellerEntity getSellerEntity() {
        return mSellerEntity;
    }

    @Override
    public List<String> getSellerPhotos() {
        return mPhotoUrls;
    }

    @Override
    public List<GoodsEntity> getGoods() {
        return mGoodsEntities;
    }

    @Override
    public void reportSeller(String content) {
        mV.showLoading();
        // Sends the seller id and name with the user's text. The activity opens the report dialog
        // only after the seller has loaded, because the name is read from it here.
        ApiExecutor.of(new MallSellerReportAddApi(mId, mSellerEntity.name, content).build(), mV.bindUntilDestroy())
        .subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                mV.hideLoading();
                if (objectGenericResp.isSuccess()) {
                    ToastUtils.showShort("举报成功");
                } else {
                    T.show(objectGenericResp.getMessage());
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
    public void requestList(boolean loadMore,boolean isRefresh) {
        // Only a loadMore caller gets the blocking loading dialog; the activity passes false on
        // both of its calls.
        if (loadMore) {
            mV.showLoading();
        }
        // A refresh restarts at page 1, and anything else asks for the next page. Example: after
        // the first load at page 1, one load-more asks for page 2.
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage = mPage + 1;
        }
        ApiExecutor.of(new MallGoodsListApi(null,null, mId, mPage, PAGE_SIZE).build(), mV.bindUntilDestroy())
        .subscribe(new Consumer<GenericListResp<GoodsEntity>>() {
            @Override
            public void accept(GenericListResp<GoodsEntity> goodsEntityGenericListResp) throws Exception {
                mV.hideLoading();
                mV.finishLoad();
                if (goodsEntityGenericListResp.isSuccess()) {
                    // Page 1 replaces the list, and later pages are appended to it.
                    if (mPage == 1) {
                        mGoodsEntities.clear();
                    }
                    if (CollectionUtils.isNotEmpty(goodsEntityGenericListResp.getData())){
                        mGoodsEntities.addAll(goodsEntityGenericListResp.getData());
                    }

                    mV.notifyAdapter();
                } else {
                    // A rejected later page is rolled back. For example, if page 3 fails, mPage
                    // goes back to 2, so the next load-more asks for 3 again.
                    if (mPage > 1) {
                        mPage = mPage - 1;
                    }
                    T.show(goodsEntityGenericListResp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                mV.finishLoad();
                if (mPage > 1) {
                    mPage = mPage - 1;
                }
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Override
    public void changeCollect() {
        mV.showLoading();
        // (flag + 1) % 2 asks for the opposite state: 0 becomes 1 and 1 becomes 0.
        ApiExecutor.of(new MallSellerCollectApi(mId,(mSellerEntity.collectFlag+1)%2).build(), mV.bindUntilDestroy())
        .subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                mV.hideLoading();
                if (objectGenericResp.isSuccess()) {
                    // The local flag is flipped only after the server accepts, so the button stays
                    // in step with the stored state.
                    mSellerEntity.collectFlag = (mSellerEntity.collectFlag+1)%2;
                    mV.refreshCollectShow(mSellerEntity.collectFlag);
                    T.show("操作成功");
                } else {
                    T.show(objectGenericResp.getMessage());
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
