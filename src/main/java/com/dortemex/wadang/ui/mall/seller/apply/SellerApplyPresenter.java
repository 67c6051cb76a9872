/*
 * Validates the seller application form, sends it through ApiExecutor and reports the outcome with
 * toasts. Only phone and content are required; province and desc are passed on unchecked. A
 * loading indicator is shown before the request and hidden in both the success and error
 * callbacks, and on success the view is closed.
 */
package com.dortemex.wadang.ui.mall.seller.apply;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.MallSellerApplyAddApi;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

public class SellerApplyPresenter extends BusinessPresenter<SellerApplyContract.IView> implements SellerApplyContract.IPresenter {

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onSubmit(String phone, String content, String province, String desc) {
        // checkInput receives phone as contact and content as main business. It toasts the first
        // missing field itself, so this method only has to return.
        if (!checkInput(phone, content)) {
            return;
        }
        mV.showLoading();
        // The API constructor takes content first and phone second, which differs from the
        // parameter order of onSubmit.
        ApiExecutor.of(new MallSellerApplyAddApi(content, phone, province, desc).build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            T.show("提交成功,请耐心等待管理员核实");
                            mV.finishActivity();
                        } else {
                            ToastUtils.showLong(resp.getMessage());
                            LogUtils.w(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                        mV.hideLoading();
                    }
                });
    }

    /**
     * StringUtils.isEmpty treats both null and "" as missing. Contact is checked before main
     * business, so when both are empty only the contact toast appears.
     */
    private boolean checkInput(String contact, String mainBusiness) {
        if (StringUtils.isEmpty(contact)) {
            ToastUtils.showShort("请输入联系方式");
            return false;
        }

        if (StringUtils.isEmpty(mainBusiness)) {
            ToastUtils.showShort("请输入主营产品");
            return false;
        }
        return true;
    }

}
