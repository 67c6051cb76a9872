/*
 * Fetches the real-name record once, from initData, and pushes it to the view. A loading indicator
 * is shown before the request and hidden in both the success and the error consumer, so every
 * outcome clears it.
 */
package com.dortemex.wadang.ui.user.certification.info;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.UserRealInfoApi;
import com.dortemex.wadang.data.entity.UserRealEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class CertificationInfoPresenter extends BusinessPresenter<CertificationInfoContract.IView> implements CertificationInfoContract.IPresenter {
    @Override
    public void initData(Bundle arguments) {
        getUserInfo();
    }

    private void getUserInfo(){
        mV.showLoading();
        // The request is built from UserRealInfoApi and passed the view's bindUntilDestroy result
        // alongside it.
        ApiExecutor.of(new UserRealInfoApi().build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserRealEntity>>() {
                    @Override
                    public void accept(GenericResp<UserRealEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A successful response with a null body counts as a failure, so the
                        // server message is toasted instead of filling the view.
                        if (resp.isSuccess()&&resp.getBody()!=null){
                            mV.setUserView(resp.getBody());
                        }else{
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        // Transport or parsing errors are logged as warnings, and the user sees
                        // only the generic request-error string.
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }


}
