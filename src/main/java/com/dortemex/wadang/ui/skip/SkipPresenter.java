/*
 * Reads a type code, an order number and a worker id from the launch bundle, fetches the matching
 * order, checks its state, and then either opens the page for that action or shows a message.
 * initData must run first, because it fills the three fields that the request and handler methods
 * read. Type "1" fetches a recruit order through getRecruitDetail and handleCreateConstruction.
 * Every other type fetches a construction order, and getConstructionDetail dispatches on the type
 * to a handler. Each handler ends by finishing the host activity, so the screen acts only as a
 * pass-through.
 */
package com.dortemex.wadang.ui.skip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.ConstructionDetailApi;
import com.dortemex.wadang.data.api.RecruitDetailApi;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.data.entity.GrabUserEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.ui.foreman.order.construction.create.ConstructionOrderCreateActivity;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;
import com.dortemex.wadang.ui.worker.order.detail.WorkerOrderDetailActivity;
import com.dortemex.wadang.ui.worker.photo.UploadWorkerPictureActivity;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

/**
 * 处理根据type跳转到相应页面
 */
public class SkipPresenter extends BusinessPresenter<SkipContract.IView> implements SkipContract.IPresenter {

    /**
     * Type code taken from the "type" key; "1" selects the recruit path, and other values select a
     * construction-order handler.
     */
    private String mType;
    private String mOrderNo;
    /**
     * Read from the "workerId" key; only the "1" path requires it, parsing it as an integer to
     * match grab entries.
     */
    private String mWorkerUserId;

    @Override
    public void initData(Bundle bundle) {
        // With a null bundle all three fields stay null, so control falls to the non-"1" branch
        // and stops at the empty order-number check.
        if (bundle != null) {
            mType = bundle.getString("type");
            mOrderNo = bundle.getString("orderNo");
            mWorkerUserId = bundle.getString("workerId");
        }
        // Type "1" needs both ids. For example, type "1" with orderNo set but no workerId shows
        // the parameter error and finishes without sending a request.
        if ("1".equals(mType)) {
            if (TextUtils.isEmpty(mOrderNo) || TextUtils.isEmpty(mWorkerUserId)) {
                ToastUtils.showShort("参数错误");
                mV.finishActivity();
                return;
            }
            getRecruitDetail();
        } else {
            if (TextUtils.isEmpty(mOrderNo)) {
                ToastUtils.showShort("参数错误");
                mV.finishActivity();
                return;
            }
            getConstructionDetail();
        }

    }

    private void getRecruitDetail() {
        // The loading shown here is hidden first in both the success and error consumers, before
        // any branching.
        mV.showLoading();
        ApiExecutor.of(new RecruitDetailApi(mOrderNo).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<RecruitOrderEntity>>() {
            @Override
            public void accept(GenericResp<RecruitOrderEntity> resp) throws Exception {

                mV.hideLoading();

                // A successful response with a null body is handled the same way as a failed
                // response.
                if (resp.isSuccess() && resp.getBody() != null) {
                    handleCreateConstruction(resp.getBody());
                } else {
                    ToastUtils.showShort("获取工单错误");
                    mV.finishActivity();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mV.hideLoading();
                ToastUtils.showShort("获取工单异常");
                mV.finishActivity();
            }
        });
    }

    private void handleCreateConstruction(RecruitOrderEntity entity) {

        // orderState 3 or 4 stops the flow here, before the grab list is examined.
        if (entity.orderState == 4 || entity.orderState == 3) {
            T.show("该工单已结束");
            mV.finishActivity();
            return;
        }

        if (CollectionUtils.isEmpty(entity.grabWorkerUsers)) {
            ToastUtils.showShort("抢单人员有误");
            mV.finishActivity();
            return;
        }

        GrabUserEntity grabUser = null;

        // The loop has no break, so if several entries have grabStatus 1 and the same worker id,
        // the last one is kept. Ids are compared as Integer values, so "07" and "7" match; a
        // non-numeric mWorkerUserId makes Integer.valueOf throw NumberFormatException.
        for (GrabUserEntity user : entity.grabWorkerUsers) {
            if (user.grabStatus == 1 && Integer.valueOf(user.workerId).equals(Integer.valueOf(mWorkerUserId))) {
                grabUser = user;
            }
        }

        if (grabUser == null) {
            T.show("该抢单信息已操作");
            mV.finishActivity();
        } else {
            // The recruit entity and the matched grab entry are both passed to
            // ConstructionOrderCreateActivity as Serializable extras.
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderEntity", entity);
            bundle.putSerializable("grabEntity", grabUser);
            ActivityUtils.startActivity(bundle, ConstructionOrderCreateActivity.class);
            mV.finishActivity();
        }
    }

    private void getConstructionDetail() {
        mV.showLoading();
        ApiExecutor.of(new ConstructionDetailApi(mOrderNo).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<ConstructionOrderEntity>>() {
            @Override
            public void accept(GenericResp<ConstructionOrderEntity> resp) throws Exception {

                mV.hideLoading();

                if (resp.isSuccess() && resp.getBody() != null) {

                    // Types "2" and "3" share handleWorkerReceiveOrder; cases "4" to "9" each have
                    // their own handler.
                    switch (mType) {
                        case "2":
                            handleWorkerReceiveOrder(resp.getBody());
                            break;
                        case "3":
                            handleWorkerReceiveOrder(resp.getBody());
                            break;
                        case "4":
                            handleForemanCloseOrder(resp.getBody());
                            break;
                        case "5":
                            handleForemanOperateWorking(resp.getBody());
                            break;
                        case "6":
                            handleForemanFireWorker(resp.getBody());
                            break;
                        case "7":
                            handleWorkerComplete(resp.getBody());
                            break;
                        case "8":
                            handleForemanComplete(resp.getBody());
                            break;
                        case "9":
                            handleForemanEvaluate(resp.getBody());
                            break;
                    }
                } else {
                    ToastUtils.showShort("获取工单错误");
                    mV.finishActivity();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mV.hideLoading();
                ToastUtils.showShort("获取工单异常");
                mV.finishActivity();
            }
        });
    }

    /**
     * Type "9" proceeds only when orderState is 4 and evaluateState is 0. The original orderNo and
     * type are passed on to the foreman detail page.
     */
    private void handleForemanEvaluate(ConstructionOrderEntity entity) {
        if (4 == entity.orderState && entity.evaluateState == 0) {
            // The page is started from SkipActivity, which is then finished, so it is not left
            // behind the new page.
            Intent intent = new Intent(mV.getCoreActivity(), ForemanConstructionOrderDetailActivity.class);
            intent.putExtra("orderNo", mOrderNo);
            intent.putExtra("type", mType);
            mV.getCoreActivity().startActivity(intent);
            mV.finishActivity();
        } else {
            T.show("该工单已操作");
            mV.finishActivity();
        }
    }

    /**
     * Type "8" needs orderState 2 and constructionState 4. Types "5", "6" and "8" differ only in
     * the constructionState they require.
     */
    private void handleForemanComplete(ConstructionOrderEntity entity) {
        if (2 == entity.orderState && 4 == entity.constructionState) {
            Intent intent = new Intent(mV.getCoreActivity(), ForemanConstructionOrderDetailActivity.class);
            intent.putExtra("orderNo", mOrderNo);
            intent.putExtra("type", mType);
            mV.getCoreActivity().startActivity(intent);
            mV.finishActivity();
        } else {
            T.show("该工单已操作");
            mV.finishActivity();
        }
    }

    /**
     * Type "7" needs orderState 4 and a completeImgState other than 1. In that case the finish
     * waits for the STORAGE permission callback, so this screen stays open until the user answers.
     */
    private void handleWorkerComplete(ConstructionOrderEntity entity) {
        if (4 == entity.orderState && 1 != entity.completeImgState) {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", mOrderNo);
                    // The whole construction entity travels to the upload page along with the
                    // order number.
                    bundle.putSerializable("orderEntity", entity);
                    ActivityUtils.startActivity(bundle, UploadWorkerPictureActivity.class);
                    mV.finishActivity();
                }

                @Override
                public void onDenied() {
                    T.show("请开启相关权限");
                    mV.finishActivity();
                }
            }).request();
        } else {
            T.show("该工单已操作");
            mV.finishActivity();
        }
    }

    /**
     * Type "6" needs orderState 2 and constructionState 3. Any other combination shows the
     * already-handled message and closes.
     */
    private void handleForemanFireWorker(ConstructionOrderEntity entity) {
        if (2 == entity.orderState && 3 == entity.constructionState) {
            Intent intent = new Intent(mV.getCoreActivity(), ForemanConstructionOrderDetailActivity.class);
            intent.putExtra("orderNo", mOrderNo);
            intent.putExtra("type", mType);
            mV.getCoreActivity().startActivity(intent);
            mV.finishActivity();
        } else {
            T.show("该工单已操作");
            mV.finishActivity();
        }
    }

    /**
     * Type "5" needs orderState 2 and constructionState 2.
     */
    private void handleForemanOperateWorking(ConstructionOrderEntity entity) {
        if (2 == entity.orderState && 2 == entity.constructionState) {
            Intent intent = new Intent(mV.getCoreActivity(), ForemanConstructionOrderDetailActivity.class);
            intent.putExtra("orderNo", mOrderNo);
            intent.putExtra("type", mType);
            mV.getCoreActivity().startActivity(intent);
            mV.finishActivity();
        } else {
            T.show("该工单已操作");
            mV.finishActivity();
        }

    }

    /**
     * Type "4" is allowed only while orderState is 1. Any other state returns early, before the
     * Intent is built.
     */
    private void handleForemanCloseOrder(ConstructionOrderEntity entity) {
        if (1 != entity.orderState) {
            T.show("该工单已操作");
            mV.finishActivity();
            return;
        }

        Intent intent = new Intent(mV.getCoreActivity(), ForemanConstructionOrderDetailActivity.class);
        intent.putExtra("orderNo", mOrderNo);
        intent.putExtra("type", mType);
        mV.getCoreActivity().startActivity(intent);
        mV.finishActivity();

    }

    /**
     * Types "2" and "3" open WorkerOrderDetailActivity instead of the foreman page, using the same
     * orderNo and type extras, and only while orderState is 1.
     */
    private void handleWorkerReceiveOrder(ConstructionOrderEntity entity) {
        if (1 != entity.orderState) {
            T.show("该工单已操作");
            mV.finishActivity();
            return;
        }
        Intent intent = new Intent(mV.getCoreActivity(), WorkerOrderDetailActivity.class);
        intent.putExtra("orderNo", mOrderNo);
        intent.putExtra("type", mType);
        mV.getCoreActivity().startActivity(intent);
        mV.finishActivity();
    }
}
