/*
 * Saves a reverse-geocoded map location either to the worker's profile or, after a file upload, to
 * an order being edited. initData reads the launch extras, and the getters pass them back to the
 * view. Both save flows show a loading state, run their request through ApiExecutor bound to the
 * view's destroy lifecycle, and hide loading on success, on error and on any response. Each flow
 * finishes the activity only when the request succeeds. On failure the screen stays open with a
 * toast. Both flows cut the formatted address at its first 市 character before using it.
 */
package com.dortemex.wadang.ui.location;

import android.os.Bundle;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.FileUploadApi;
import com.dortemex.wadang.data.api.UpdateWorkerUserInfoApi;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.event.OrderSelectAddressEvent;
import com.dortemex.wadang.event.UserUpdateEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class LocationPresenter extends BusinessPresenter<LocationContract.IView>
        implements LocationContract.IPresenter{

    /**
     * Launch extras cached by initData; mMsgId and mMsgName stay null when their keys are absent.
     */
    private int mSource;
    private String mMsgId,mMsgName;

    @Override
    public void initData(Bundle bundle) {
        // A missing "source" extra falls back to 1.
        mSource = bundle.getInt("source", 1);
        mMsgId = bundle.getString("id");
        mMsgName = bundle.getString("name");
    }

    @Override
    public int getSource() {
        return mSource;
    }

    @Override
    public String getMsgId() {
        return mMsgId;
    }

    @Override
    public String getMsgName() {
        return mMsgName;
    }

    @Override
    public void updateAddress(final RegeocodeResult regeocodeResult) {
        mV.showLoading();
        // Coordinates come from the query point that was geocoded, not from the returned address.
        final LatLonPoint point =regeocodeResult.getRegeocodeQuery().getPoint();
        String formatAddress =regeocodeResult.getRegeocodeAddress().getFormatAddress();
        // Drop everything up to and including the city part of the address
        String address=formatAddress;
        // Example: "A省B市C区D路" becomes "C区D路". Without 市, the full formatted address is kept.
        if(formatAddress.contains("市")){
            address=formatAddress.substring(formatAddress.indexOf("市")+1);
        }
        // Longitude is passed before latitude here, and both are sent as strings through +""
        // concatenation.
        ApiExecutor.of(new UpdateWorkerUserInfoApi(null,
                null,
                regeocodeResult.getRegeocodeAddress().getProvince(),
                regeocodeResult.getRegeocodeAddress().getCity(),
                regeocodeResult.getRegeocodeAddress().getDistrict(),
                address,
                point.getLongitude()+"",
                point.getLatitude()+"",
                null,
                null,
                null
        ).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        // On success, UserUpdateEvent is posted before the screen closes so that
                        // subscribers can refresh the user data.
                        if(resp.isSuccess()){
                            T.show("地址更新成功");
                            EventBus.getDefault().post(new UserUpdateEvent());
                            mV.finishActivity();
                        }else{
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Loading is also cleared on a transport error, so the spinner does not
                        // stay up when no response arrives.
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void uploadAddressFile(final RegeocodeResult mRegeocodeResult, File file) {
        mV.showLoading();
        ApiExecutor.of(new FileUploadApi(file).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericResp<UploadFileEntity> resp) throws Exception {
                        mV.hideLoading();
                        // The body must be non-null because its url is read below. A success with
                        // an empty body takes the else branch and shows the server message.
                        if (resp.isSuccess()&&resp.getBody()!=null) {
                            // The address is derived only after the upload succeeds, using the
                            // same trimming as updateAddress.
                            LatLonPoint point =mRegeocodeResult.getRegeocodeQuery().getPoint();
                            String formatAddress =mRegeocodeResult.getRegeocodeAddress().getFormatAddress();
                            String address=formatAddress;
                            if(formatAddress.contains("市")){
                                address=formatAddress.substring(formatAddress.indexOf("市")+1);
                            }
                            // Unlike the profile update, this event takes latitude first, then
                            // longitude, the trimmed address and the uploaded file's url.
                            EventBus.getDefault().post(new OrderSelectAddressEvent(point.getLatitude(),point.getLongitude(), address,resp.getBody().url));
                            mV.finishActivity();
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
