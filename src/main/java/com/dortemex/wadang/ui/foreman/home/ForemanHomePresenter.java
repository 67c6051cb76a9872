/*
 * Loads the foreman home screen's data from the server and keeps it in lists and fields that the
 * view reads through getters. initData starts the job list, user info and city list requests. A
 * nearby-worker search runs once on its own, after both a location and a non-empty job list are
 * present, and after that only when searchWorkerByJobId is called. Contacting a worker goes from
 * queryNearUser, through an optional confirm dialog, to contractUser. The notice and exposal
 * requests skip the view update when the server returns what is already shown.
 */
package com.dortemex.wadang.ui.foreman.home;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.CityListApi;
import com.dortemex.wadang.data.api.ContractNearUserApi;
import com.dortemex.wadang.data.api.ExposalApi;
import com.dortemex.wadang.data.api.ForemanGetNearWorkersApi;
import com.dortemex.wadang.data.api.JobListApi;
import com.dortemex.wadang.data.api.NoticeApi;
import com.dortemex.wadang.data.api.QueryNearUserApi;
import com.dortemex.wadang.data.api.SelectForemanOperateOrderApi;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.ExposalEntity;
import com.dortemex.wadang.data.entity.ForemanContractSelectEntity;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.NoticeEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.dialog.ForemanContractConfirmDialog;
import com.dortemex.wadang.dialog.ForemanContractNoWdcDialog;
import com.dortemex.wadang.dialog.ForemanOrderTipDialog;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ForemanHomePresenter extends BusinessPresenter<ForemanHomeContract.IView> implements ForemanHomeContract.IPresenter {
    /**
     * The getters return these live lists, so every response mutates them in place with clear and
     * addAll rather than reassigning them, and adapters built on them keep seeing the current
     * data.
     */
    private List<JobEntity> mJobEntities = new ArrayList<>();
    private List<UserEntity> mUserEntities = new ArrayList<>();
    private AMapLocation mLocation;
    /**
     * Set to false by the first search of any kind, so the automatic search in checkFirstGetNear
     * runs at most once, and a manual search made before location and jobs arrive prevents it
     * entirely.
     */
    private boolean mIsFirstNear = true;
    //当前显示的公告内容，内容相同时不重复显示
    private String mNoticeStr;
    private List<ExposalEntity> mExposalEntities = new ArrayList<>();
    /**
     * Null until getUserInfo succeeds; its wdc value feeds the contract confirm dialog and is only
     * changed locally afterwards.
     */
    private UserEntity mUserInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        // These three requests run independently, so their responses may arrive in any order and
        // none depends on another.
        getJobLis();
        getUserInfo();
        requestCityList();
    }

    @Override
    public List<JobEntity> getJobEntities() {
        return mJobEntities;
    }

    @Override
    public List<UserEntity> getUserEntities() {
        return mUserEntities;
    }

    @Override
    public List<ExposalEntity> getExposalEntities() {
        return mExposalEntities;
    }

    @Override
    public String getNoticeStr() {
        return mNoticeStr;
    }

    @Override
    public void refreshNoticeCount() {

    }

    @Override
    public void searchWorkerByJobId(JobEntity jobEntity, double longitude, double latitude) {
        mIsFirstNear = false;
        mV.showLoading();
        // The old workers are cleared and the adapter notified before the request, so stale
        // results vanish while loading; after a failure the list stays empty.
        mUserEntities.clear();
        mV.notifyWorkerAdapter();
        // The job id is narrowed to int and the coordinates are turned into strings by
        // concatenation before being sent.
        ForemanGetNearWorkersApi foremanGetNearWorkersApi = new ForemanGetNearWorkersApi(((int) jobEntity.id), longitude + "", latitude + "");
        ApiExecutor.of(foremanGetNearWorkersApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<UserEntity>>() {
            @Override
            public void accept(GenericListResp<UserEntity> res) throws Exception {
                mV.hideLoading();
                if (res.isSuccess()){
                    mUserEntities.addAll(res.getData());
                    mV.notifyWorkerAdapter();
                }else{
                    T.show(res.getMessage());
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
    public void setLocationEntity(AMapLocation location) {
        mLocation = location;
    }

    @Override
    public void checkFirstGetNear() {
        // The guards run in order: already searched, no location, no jobs. Each returns without
        // retrying, so this has to be called again after whichever of location or job list arrives
        // later for the automatic search to happen.
        if (!mIsFirstNear) {
            return;
        }

        if (mLocation == null) {
            return;
        }

        if (CollectionUtils.isEmpty(mJobEntities)) {
            return;
        }

        mIsFirstNear = false;
        // The first job in the list is the default search target, and its name is shown so the
        // user sees which job the results match.
        mV.showNearJobName(mJobEntities.get(0).jobName);
        searchWorkerByJobId(mJobEntities.get(0), mLocation.getLongitude(), mLocation.getLatitude());
    }

    private void getJobLis() {
        mV.showLoading();
        JobListApi jobListApi = new JobListApi(1);
        ApiExecutor.of(jobListApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<JobEntity>>() {
            @Override
            public void accept(GenericListResp<JobEntity> res) throws Exception {
                mV.hideLoading();
                if (res.isSuccess()){
                    // The list is replaced only on success; on an error message or network failure
                    // the previously loaded jobs stay in place.
                    mJobEntities.clear();
                    if (CollectionUtils.isNotEmpty(res.getData())){
                        mJobEntities.addAll(res.getData());
                    }
                    mV.notifyAdapter();
                }else{
                    T.show(res.getMessage());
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
    public void selectNeedConfirmOrder() {
        if (mV == null) {
            return;
        }

        SelectForemanOperateOrderApi orderApi = new SelectForemanOperateOrderApi();
        ApiExecutor.of(orderApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<RecruitOrderEntity>>() {
            @Override
            public void accept(GenericResp<RecruitOrderEntity> resp) throws Exception {
                // A dialog appears only when the server returns an order body; an empty body shows
                // nothing, and errors are only printed.
                if (resp.isSuccess() && resp.getBody() != null) {
                    ForemanOrderTipDialog orderTipDialog = new ForemanOrderTipDialog(mV.getUIContext(), resp.getBody());
                    new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true).hasStatusBar(false).asCustom(orderTipDialog).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void queryNearUser(int type, int position) {
        if (mV == null) {
            return;
        }

        // position must be a valid index into mUserEntities when this runs. type is passed through
        // unchanged to contractUser, where 1 means dial the worker once the contract call
        // succeeds.
        QueryNearUserApi queryNearUserApi = new QueryNearUserApi(mUserEntities.get(position).id+"");
        ApiExecutor.of(queryNearUserApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<ForemanContractSelectEntity>>() {
            @Override
            public void accept(GenericResp<ForemanContractSelectEntity> resp) throws Exception {
                if (resp.isSuccess() && resp.getBody() != null) {
                    // Only statuses 1, 2 and 3 are handled; any other status, or a failed
                    // response, ends here with no dialog and no contract call.
                    if (resp.getBody().status == 1) {
                        //没有合同
                        ForemanContractConfirmDialog dialog = new ForemanContractConfirmDialog(mV.getUIContext(), mUserInfo == null ? 0 : mUserInfo.wdc, new ForemanContractConfirmDialog.ClickListener() {
                            @Override
                            public void confirm() {
                                if (mUserInfo != null) {
                                    // Decrementing locally keeps later dialogs in step without
                                    // fetching user info again, e.g. a balance of 5 is shown as 4
                                    // the next time. It is skipped when user info never loaded.
                                    mUserInfo.wdc -= 1;
                                }
                                contractUser(type, position);
                            }
                        });
                        new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true).hasStatusBar(false).asCustom(dialog).show();
                    } else if (resp.getBody().status == 2) {
                        //有合同
                        contractUser(type, position);
                    } else if (resp.getBody().status == 3) {
                        //没有足够的哇当币
                        ForemanContractNoWdcDialog dialog = new ForemanContractNoWdcDialog(mV.getUIContext(), new ForemanContractNoWdcDialog.ClickListener() {
                            @Override
                            public void confirm() {
                                ActivityUtils.startActivity(WdcHomeActivity.class);
                            }
                        });
                        new XPopup.Builder(mV.getUIContext()).isDestroyOnDismiss(true).hasStatusBar(false).asCustom(dialog).show();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void requestNotice() {
        NoticeApi noticeApi = new NoticeApi();
        ApiExecutor.of(noticeApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<NoticeEntity>>() {
            @Override
            public void accept(GenericResp<NoticeEntity> resp) throws Exception {
                if (resp.isSuccess()) {
                    String content = resp.getBody() == null ? null : resp.getBody().content;
                    // A null body gives null content, and isEmpty handles it before equals is
                    // reached. Example: shown "A", new "A" is skipped; new "B" is stored and
                    // shown; empty or null is always stored and passed to showNotice, even if it
                    // repeats.
                    if (StringUtils.isEmpty(content) || !content.equals(mNoticeStr)) {
                        mNoticeStr = content;
                        mV.showNotice(mNoticeStr);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    @Override
    public void requestExposal() {
        ExposalApi exposalApi = new ExposalApi();
        ApiExecutor.of(exposalApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<ExposalEntity>>() {
            @Override
            public void accept(GenericListResp<ExposalEntity> resp) throws Exception {
                if (resp.isSuccess()) {
                    // The new list counts as unchanged only when both lists are non-empty, have
                    // the same size and match id by id at each position. Old ids [3,7] with new
                    // [3,7] return early, while new [7,3] or [3] cause a refresh. If either list
                    // is empty, the list is always replaced.
                    if (CollectionUtils.isNotEmpty(resp.getData()) && CollectionUtils.isNotEmpty(mExposalEntities)
                            && resp.getData().size() == mExposalEntities.size()) {
                        boolean allSame = true;
                        for(int i=0;i<resp.getData().size();i++) {
                            if (resp.getData().get(i).id != mExposalEntities.get(i).id) {
                                allSame = false;
                            }
                        }

                        if (allSame) return;
                    }

                    // Reaching here means the content changed, or one side was empty, so the list
                    // is rebuilt in place and the view redrawn.
                    mExposalEntities.clear();
                    if (CollectionUtils.isNotEmpty(resp.getData())) {
                        mExposalEntities.addAll(resp.getData());
                    }
                    mV.showExposal();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    private void contractUser(final int type, final int position) {
        if (mV == null) {
            return;
        }

        mV.showLoading();
        // The worker is taken from mUserEntities by position, and the same position is read again
        // in the response to find the phone number to dial.
        ContractNearUserApi contractNearUserApi = new ContractNearUserApi(mUserEntities.get(position).id+"");
        ApiExecutor.of(contractNearUserApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> resp) throws Exception {
                mV.hideLoading();
                if (resp.isSuccess()) {
                    if (type == 1) {
                        // Only type 1 opens the dialer; any other type just records the contract.
                        // Failures show the server message, and network errors only hide the
                        // loading indicator.
                        PhoneUtils.dial(mUserEntities.get(position).userPhone);
                    }
                } else {
                    ToastUtils.showShort(resp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                throwable.printStackTrace();
            }
        });
    }

    private void getUserInfo() {
        // The user id comes from locally stored preferences and is sent as a string.
        UserInfoApi userInfoApi = new UserInfoApi(UserSpUtils.getUserId()+"");
        ApiExecutor.of(userInfoApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<UserEntity>>() {
            @Override
            public void accept(GenericResp<UserEntity> resp) throws Exception {
                if (resp.isSuccess() && resp.getBody() != null) {
                    mUserInfo = resp.getBody();
                    // The user entity is kept for its wdc balance, and innerFlag is saved to
                    // preferences for use elsewhere.
                    UserSpUtils.saveInnerFlag(resp.getBody().innerFlag);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    public void requestCityList() {
        CityListApi cityListApi = new CityListApi();
        ApiExecutor.of(cityListApi.build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericListResp<CityEntity>>() {
            @Override
            public void accept(GenericListResp<CityEntity> resp) throws Exception {
                // The cities are cached only when the response has entries, so an empty or failed
                // response leaves any earlier cached list untouched.
                if (resp.isSuccess() && CollectionUtils.isNotEmpty(resp.getData())) {
                    CommonSpUtils.saveCityEntities(resp.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }
}
