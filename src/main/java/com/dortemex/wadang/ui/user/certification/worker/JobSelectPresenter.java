/*
 * Holds the fetched job list, the current selection and the last address event. initData shows the
 * job and address rows and starts the list request. onJobClick marks the selected entries, then
 * opens a dialog whose pick replaces the selection. The address arrives by event bus, and
 * confirmInfo sends the job ids and address to the server, then opens the worker home screen.
 */
package com.dortemex.wadang.ui.user.certification.worker;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.JobListApi;
import com.dortemex.wadang.data.api.UpdateWorkerUserInfoApi;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.dialog.JobSelectDialog;
import com.dortemex.wadang.event.UserAddressSelectEvent;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class JobSelectPresenter extends BusinessPresenter<JobSelectContract.IView> implements JobSelectContract.IPresenter {
    /**
     * Filled only by getJobLis and handed by reference to the dialog, so select flags set here are
     * the ones the dialog sees.
     */
    private List<JobEntity> mJobEntities =new ArrayList<>();
    /**
     * Holds at most one job, because onSelect clears it before adding.
     */
    private List<JobEntity> mSelectJobEntities = new ArrayList<>();
    /**
     * Null until an address event arrives; confirmInfo then sends every address field as null.
     */
    private UserAddressSelectEvent mAddressEvent;

    @Override
    public void initData(Bundle arguments) {
        mV.setJobViewShow(true);
        getJobLis();
    }

    @Override
    protected boolean needEventBusSubscribe() {
        // Returns true; onUserAddressSelect carries the event bus Subscribe annotation.
        return true;
    }

    @Override
    public List<JobEntity> getJobEntities() {
        return mJobEntities;
    }

    @Override
    public void confirmInfo() {
        // A job is required, but the address is optional.
        if (CollectionUtils.isEmpty(mSelectJobEntities)){
            T.show("请选择工种");
            return;
        }

        String province =null;
        String city =null;
        String county =null;
        String address =null;
        String longitude =null;
        String latitude =null;

        if (mAddressEvent!=null){
            province =mAddressEvent.province;
            city =mAddressEvent.city;
            county =mAddressEvent.country;
            address =mAddressEvent.address;
            // String concatenation turns the numeric coordinates into text, e.g. 116.4 becomes
            // "116.4".
            longitude =mAddressEvent.longitude+"";
            latitude =mAddressEvent.latitude+"";
        }

        List<Integer> jobIds = new ArrayList<>();
        for (JobEntity mSelectJobEntity : mSelectJobEntities) {
            // Each long id is cast to int to fit the request's List<Integer>.
            jobIds.add((int) mSelectJobEntity.id);
        }

        mV.showLoading();
        // Only the job ids and address fields are filled; the other constructor arguments are
        // passed as null.
        ApiExecutor.of(new UpdateWorkerUserInfoApi(null,jobIds,province,city,county,address,longitude,latitude,null,null,null).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()){
                            // On success, closes SelectIdentityActivity if it is open, starts the
                            // worker home screen and finishes this one.
                            ActivityUtils.finishActivity(SelectIdentityActivity.class);
                            ActivityUtils.startActivity(WorkerHomeActivity.class);
                            mV.finishActivity();
                        }else{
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

    @Override
    public void onJobClick() {
        // With an empty list (the first load failed or returned nothing), a tap only retries the
        // load and opens no dialog, so the user has to tap again once it arrives.
        if (CollectionUtils.isEmpty(mJobEntities)){
            getJobLis();
        }else{
            refreshJobSelect();
            showJobSelectDialog();
        }
    }

    private void getJobLis(){
        mV.showLoading();
        ApiExecutor.of(new JobListApi(0).build(),mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<JobEntity>>() {
                    @Override
                    public void accept(GenericListResp<JobEntity> resp) throws Exception {
                        mV.hideLoading();
                        if (resp.isSuccess()){
                            if (CollectionUtils.isNotEmpty(resp.getData())) {
                                // Null or empty data leaves the list unchanged.
                                mJobEntities.addAll(resp.getData());
                            }
                            for (JobEntity jobEntity : mJobEntities) {
                                // Jobs whose jobType is 2 get a suffix appended to jobName, which
                                // then shows in the dialog and in showJobText.
                                if (jobEntity.jobType==2){
                                    jobEntity.jobName ="" +
                                            jobEntity.jobName+ "（所有工种均可接其他活）";
                                }
                            }
                        }else{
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

    private void refreshJobSelect(){
        if (CollectionUtils.isEmpty(mJobEntities)){
            return;
        }

        // Rebuilds the select flags from the current selection so the dialog opens with it marked;
        // e.g. a selection holding id 7 leaves only the entity with id 7 flagged.
        List<Long> selectIds = new ArrayList<>();
        for (JobEntity mSelectJobEntity : mSelectJobEntities) {
            selectIds.add(mSelectJobEntity.id);
        }

        for (JobEntity jobEntity : mJobEntities) {
            // contains compares the autoboxed id against the collected Long values with equals.
            jobEntity.select =selectIds.contains(jobEntity.id);
        }
    }

    private void showJobSelectDialog(){
        // The dialog receives the shared list, including the flags set in refreshJobSelect.
        JobSelectDialog jobSelectDialog = new JobSelectDialog(mV.getUIContext(), mJobEntities, new JobSelectDialog.JobSelectListener() {
            @Override
            public void onSelect(JobEntity jobEntity) {
                // Single selection: each pick replaces the previous one.
                mSelectJobEntities.clear();
                mSelectJobEntities.add(jobEntity);
                mV.showJobText(jobEntity.jobName);
            }
        });

        new XPopup.Builder(mV.getUIContext())
                .isDestroyOnDismiss(true)
                .hasStatusBar(false)
                .asCustom(jobSelectDialog)
                .show();
    }

    @Subscribe
    public void onUserAddressSelect(UserAddressSelectEvent event) {
        // Each new event overwrites the previous one, so confirmInfo uses only the latest address.
        mAddressEvent =event;
        mV.showAddress(event.address);
    }
}
