/*
 * Loads one user's profile by the id passed in the Bundle and feeds it to the screen. initData
 * reads the id and source, sets the report, tip and call controls, then starts getUserInfo. When
 * the response arrives, the entity and the full phone number are kept, the three list fields are
 * refilled in place and the adapters are told to refresh. reportUser, blackAdd and blackRemove
 * each send one request for the same id; the two blacklist calls write blackFlag on the stored
 * entity, so they rely on getUserInfo having succeeded first. Every request calls showLoading
 * before it starts and hideLoading in both its success and its error callback.
 */
package com.dortemex.wadang.ui.worker.info;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ReportUserApi;
import com.dortemex.wadang.data.api.UserBlackAddApi;
import com.dortemex.wadang.data.api.UserBlackRemoveApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.UserCaseEntity;
import com.dortemex.wadang.data.entity.UserCompleteOrderEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 零工用户详情 列表
 */
public class WorkerInfoPresenter extends BusinessPresenter<WorkerInfoContract.IView> implements WorkerInfoContract.IPresenter {
    /**
     * Target user id read from the Bundle; every request in this class is sent for this id.
     */
    private String mUserId;
    /**
     * Stays null until the first successful getUserInfo response; getUserPhone returns "" while it
     * is null.
     */
    private UserEntity mUserEntity;
    /**
     * 未脱敏的用户号码，供呼叫使用
     */
    private String mUserPhone;
    /**
     * 最近完成订单列表
     */
    private List<UserCompleteOrderEntity> mCompleteEntities = new ArrayList<>();
    /**
     * 用户案例数据源
     */
    private List<UserCaseEntity> mCaseEntities = new ArrayList<>();
    /**
     * 其他资质数据源
     */
    private List<String> mOtherCases = new ArrayList<>();
    /**
     * 用户来源 0：显示提示
     *         1：号码中间四位脱敏处理
     *         1、2：显示呼叫按钮
     */
    private int mSource;

    /**
     * A missing "source" key gives 0. The report control is hidden only when the id equals the
     * logged-in user's id as a string, e.g. own id 42 and Bundle id "42".
     */
    @Override
    public void initData(Bundle bundle) {
        mUserId = bundle.getString("userId");
        mV.setReportShow(!String.valueOf(UserSpUtils.getUserId()).equals(mUserId));
        mSource = bundle.getInt("source",0);
        getUserInfo();
        // Source 0 shows the tip, 1 and 2 show the call button, and any other value shows neither.
        mV.setTip(mSource == 0);
        mV.setPhoneCallShow(mSource == 2 || mSource ==1);
    }

    private void getUserInfo() {
        mV.showLoading();
        ApiExecutor
                .of(new UserInfoApi(mUserId).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<UserEntity>>() {
                    @Override
                    public void accept(GenericResp<UserEntity> resp) throws Exception {
                        mV.hideLoading();
                        // A successful response with a null body takes the failure branch and
                        // shows the response message.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            mUserEntity = resp.getBody();
                            // For source 1 the phone keeps its first three characters and
                            // everything from index 7 on, so "12345678901" becomes "123****8901".
                            // The stored entity is changed, so getUserEntity returns the masked
                            // number afterwards, while getUserPhone keeps the full number.
                            mUserPhone = mUserEntity.userPhone;
                            if (mSource == 1) {
                                String first = mUserEntity.userPhone.substring(0, 3);//获取开头三位
                                String last = mUserEntity.userPhone.substring(7);//获取末尾四位
                                mUserEntity.userPhone = first + "****" + last;
                            }
                            mV.setUserView(mUserEntity);
                            // Each list is cleared and refilled rather than replaced, so the same
                            // objects returned by the getters see the new data. A null or empty
                            // list in the response leaves that list empty.
                            mCaseEntities.clear();
                            if (CollectionUtils.isNotEmpty(mUserEntity.userCases)) {
                                mCaseEntities.addAll(mUserEntity.userCases);
                            }
                            mCompleteEntities.clear();
                            if (CollectionUtils.isNotEmpty(mUserEntity.completeOrders)) {
                                mCompleteEntities.addAll(mUserEntity.completeOrders);
                            }

                            mOtherCases.clear();
                            // Comma-separated proofs become one entry each, e.g. "a,b" gives two
                            // entries; an empty or null string leaves the list empty.
                            if (!TextUtils.isEmpty(mUserEntity.userProve)) {
                                mOtherCases.addAll(Arrays.stream(mUserEntity.userProve.split(","))
                                        .collect(Collectors.toList()));
                            }

                            // Notifies happen only after all three lists are refilled, so each
                            // adapter sees its final contents.
                            mV.notifyCompleteAdapter();
                            mV.notifyUserCaseAdapter();
                            mV.notifyOtherCaseAdapter();

                            // A blackFlag of 0 gives "拉黑" and any other value gives "取消拉黑";
                            // blackAdd and blackRemove keep the same pairing when they flip the
                            // flag.
                            mV.setBlackBtnShow(true);
                            mV.setBlackBtnText(mUserEntity.blackFlag.intValue() == 0 ? "拉黑" : "取消拉黑");

                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The stack trace is printed and the message logged before the fixed error
                        // string is shown; the stored entity and lists keep their earlier
                        // contents.
                        mV.hideLoading();
                        throwable.printStackTrace();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    /**
     * Returns the live list owned by this presenter, not a copy, so its contents change on each
     * successful load.
     */
    @Override
    public List<UserCompleteOrderEntity> getCompleteEntities() {
        return mCompleteEntities;
    }

    @Override
    public List<UserCaseEntity> getCaseEntities() {
        return mCaseEntities;
    }

    @Override
    public List<String> getOtherCases() {
        return mOtherCases;
    }

    /**
     * 举报用户
     */
    @Override
    public void reportUser(String content) {
        // Sends the target id, the logged-in user's id and the report text; success only shows a
        // short message and changes no local state.
        mV.showLoading();
        ApiExecutor
                .of(new ReportUserApi(mUserId, UserSpUtils.getUserId().toString(), content).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            ToastUtils.showShort("举报成功");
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
     * Returns the number saved before masking, so calls can still use the full number when source
     * 1 shows a masked one.
     */
    @Override
    public String getUserPhone() {
        return mUserEntity == null ? "" : mUserPhone;
    }

    /**
     * 拉黑
     */
    @Override
    public void blackAdd() {
        mV.showLoading();
        ApiExecutor
                .of(new UserBlackAddApi(mUserId).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // Updating the flag locally keeps the stored entity in step with the
                            // button text without reloading the profile.
                            mUserEntity.blackFlag = 1;
                            mV.setBlackBtnText("取消拉黑");
                            T.show("已拉黑该用户");
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        // Shows the throwable's own message instead of the fixed error string used
                        // by getUserInfo and reportUser.
                        T.show(throwable.getMessage());
                    }
                });
    }

    /**
     * 解除拉黑
     */
    @Override
    public void blackRemove() {
        mV.showLoading();
        ApiExecutor
                .of(new UserBlackRemoveApi(mUserId).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()) {
                            // Resetting the flag to 0 matches the "拉黑" text set next, so a later
                            // getUserEntity reflects the removal.
                            mUserEntity.blackFlag = 0;
                            mV.setBlackBtnText("拉黑");
                            T.show("已移除该用户黑名单");
                        } else {
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(throwable.getMessage());
                    }
                });
    }

    /**
     * For source 1 the returned entity carries the masked phone; before the first successful load
     * this returns null.
     */
    @Override
    public UserEntity getUserEntity() {
        return mUserEntity;
    }

}
