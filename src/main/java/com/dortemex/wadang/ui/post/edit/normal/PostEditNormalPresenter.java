/*
 * Loads the post detail on start, copies its contact way and price into fields and pushes them to
 * the view. Dialog choices overwrite those fields through the setters, and a picked location
 * arrives as a PostSelectAddressEvent over EventBus. onSubmit sends the id, price, contact way
 * and, only if a location was picked, the address fields. On success it broadcasts PostUpdateEvent
 * and closes the screen.
 */
package com.dortemex.wadang.ui.post.edit.normal;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.PostDetailApi;
import com.dortemex.wadang.data.api.PostUpdateNormalApi;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.event.PostSelectAddressEvent;
import com.dortemex.wadang.event.PostUpdateEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PostEditNormalPresenter extends BusinessPresenter<PostEditNormalContract.IView> implements PostEditNormalContract.IPresenter {

    /**
     * Read from the extras; Bundle.getInt yields 0 when the key is absent.
     */
    private Integer mId;
    private PostEntity mPostEntity;
    private String mPrice;
    /**
     * Stays 0 until the detail loads or the user picks a contact way.
     */
    private int mContactWayType = 0;

    /**
     * Null until a location is picked on this screen; while null, onSubmit sends all six location
     * arguments as null.
     */
    private PostSelectAddressEvent mAddressEvent;

    @Override
    public void initData(Bundle extras) {
        // extras must not be null here; this is the only place the detail request is started.
        mId = extras.getInt(PostEditNormalActivity.PARAMS_ID);

        requestDetail();
    }

    @Override
    public void setPrice(String price) {
        mPrice = price;
    }

    @Override
    public int getContactWayType() {
        return mContactWayType;
    }

    @Override
    public void setContactWayType(int type) {
        mContactWayType = type;
    }

    private void requestDetail() {
        mV.showLoading();

        // This request is bound to mV.bindUntilDestroy(), unlike the update request in onSubmit.
        ApiExecutor.of(new PostDetailApi(mId, null, null).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<PostEntity>>() {
                    @Override
                    public void accept(GenericResp<PostEntity> resp) throws Exception {
                        mV.hideLoading();

                        // Only a successful response with a body overwrites the fields; on failure
                        // mPrice stays null and the type stays 0, and the server message is shown.
                        if(resp.isSuccess() && resp.getBody() != null) {
                            mPostEntity = resp.getBody();
                            // Copying these into fields means a submit without touching any dialog
                            // resends the loaded values.
                            mContactWayType = mPostEntity.contactWay;
                            mPrice = mPostEntity.price;
                            mV.showView(mPostEntity.address, mContactWayType, mPrice);

                        }else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w( throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void onSubmit() {
        // Runs before the request so an empty or null price is sent as "0", which PostAdapter
        // later shows with its free label.
        checkInput();

        String province=null;
        String city=null;
        String county=null;
        String address=null;
        String longitude=null;
        String latitude=null;

        mV.showLoading();

        if(mAddressEvent!=null) {
            province=mAddressEvent.province;
            city=mAddressEvent.city;
            county=mAddressEvent.county;
            address=mAddressEvent.address;
            // Coordinates are turned into text by string concatenation before being passed on.
            latitude=mAddressEvent.latitude+"";
            longitude=mAddressEvent.longitude+"";
        }

        ApiExecutor.of(new PostUpdateNormalApi(mId, mPrice, province, city, county, address, longitude,
                latitude, mContactWayType).build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if(resp.isSuccess()) {

                            T.show("修改成功");
                            // The update event is posted before finishActivity, so subscribers
                            // elsewhere hear about the change as this screen closes.
                            EventBus.getDefault().post(new PostUpdateEvent());
                            mV.finishActivity();

                        } else {

                            // On a server-side failure the screen stays open so the user can
                            // retry.
                            ToastUtils.showLong(resp.getMessage());
                            LogUtils.w( resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w( throwable.getMessage());
                        T.show(R.string.request_error_tip);
                        mV.hideLoading();
                    }
                });
    }

    private void checkInput() {
        if(StringUtils.isEmpty(mPrice)) {
            mPrice = "0";
        }
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Subscribe
    public void onAddressSelectCallBack(PostSelectAddressEvent event) {
        // Kept for onSubmit, while only the address text is shown right away.
        mAddressEvent=event;
        mV.setAddress(event.address);
    }
}
