/*
 * Binds each WorkerOrderEntity to an item_worker_order row, choosing the sub-entity by item.type:
 * 1 uses recruitOrderResponse, any other value uses constructionOrderResponse. Construction rows
 * take their tag, status text, title colour and status background from ConstructionStatueUtils,
 * using the order, construction and evaluate states. Recruit rows always get one fixed yellow
 * style. The red tip, the service-money button and the vip label depend on mUserType together with
 * the order's own flags. mUserType is read once per adapter, so a later change in UserSpUtils only
 * shows after a new adapter is built.
 */
package com.dortemex.wadang.ui.worker.order.list;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.WorkerOrderEntity;
import com.dortemex.wadang.utils.ConstructionStatueUtils;
import com.dortemex.wadang.utils.TimeUtil;

import java.util.List;

public class WorkerOrderAdapter extends BaseQuickAdapter<WorkerOrderEntity, BaseViewHolder> {
    /**
     * A field initializer, so it runs once when the adapter is created, not on each bind.
     */
    private int mUserType = UserSpUtils.getWebType();

    public WorkerOrderAdapter(List<WorkerOrderEntity> data) {
        super(R.layout.item_worker_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerOrderEntity item) {
        // Rows are recycled, so both views are hidden first; only the construction branch may show
        // them again.
        helper.setGone(R.id.tv_vip, true);
        helper.setGone(R.id.tv_service_money, true);
        if (item.type == 1) {
            handleRecruit(helper, item.recruitOrderResponse);
        } else {
            handleConstruction(helper, item.constructionOrderResponse);
        }
    }
    
    private void handleConstruction(BaseViewHolder helper, ConstructionOrderEntity info) {
        helper.setText(R.id.tv_name, "招・" + info.jobName + "・" + info.getJobTypeShow());
        helper.setText(R.id.tv_address, "上工位置：" + info.address);
        helper.setText(R.id.tv_time, "上工时间：" + info.workTime);
        // skillName wins over otherSkill, and otherSkill is used only when skillName is empty. The
        // row is hidden only when both are empty, and setVisible brings it back on a recycled row.
        if (TextUtils.isEmpty(info.skillName)) {
            if (TextUtils.isEmpty(info.otherSkill)) {
                helper.setGone(R.id.tv_requirements, true);
            } else {
                helper.setVisible(R.id.tv_requirements, true);
                helper.setText(R.id.tv_requirements, "施工要求：" + info.otherSkill);
            }
        } else {
            helper.setVisible(R.id.tv_requirements, true);
            helper.setText(R.id.tv_requirements, "施工要求：" + info.skillName);
        }
        // Only the first cost entry is shown. laborCost 1 or 2 picks the prefix, and any other
        // laborCost, or a null or empty list, falls back to the same fixed label. For example,
        // laborCost 3 with a full list still shows the fallback.
        if (CollectionUtils.isNotEmpty(info.orderCostList)) {
            if (info.laborCost == 1) {
                helper.setText(R.id.tv_clearing, "包工计费：" + info.orderCostList.get(0).showPriceDesc());
            } else if (info.laborCost == 2) {
                helper.setText(R.id.tv_clearing, "点工计费：" + info.orderCostList.get(0).showPriceDesc());
            } else {
                helper.setText(R.id.tv_clearing, "计费标准：面谈");
            }
        } else {
            helper.setText(R.id.tv_clearing, "计费标准：面谈");
        }
        helper.setText(R.id.tv_public_time, "发布：" + TimeUtil.convertMD(info.createTime));
        // All four calls get the same three state values, so the tag, status text, title colour
        // and badge stay consistent with each other.
        helper.setBackgroundResource(R.id.iv_tag, ConstructionStatueUtils.getStateLeftDrawableResource(info.orderState, info.constructionState, info.evaluateState));
        helper.setText(R.id.tv_status, ConstructionStatueUtils.getStateStr(info.orderState, info.constructionState, info.evaluateState));
        helper.setTextColorRes(R.id.tv_name, ConstructionStatueUtils.getStateColorResource(info.orderState, info.constructionState, info.evaluateState));
        helper.setBackgroundResource(R.id.tv_status, ConstructionStatueUtils.getStateRightTopDrawableResource(info.orderState, info.constructionState, info.evaluateState));

        // For user type 2 with serviceChargeFlag 1 and serviceChargePayStatus 1, the pay prompt
        // shows only when orderState is 2 or 4. For example, orderState 3 hides both the tip and
        // the button.
        if (mUserType == 2) {
            if ((1 == info.serviceChargeFlag && 1 == info.serviceChargePayStatus)) {
                if (2 != info.orderState && 4 != info.orderState) {
                    helper.setGone(R.id.tv_service_money, true);
                    helper.setGone(R.id.tv_red_tip, true);
                } else {
                    helper.setGone(R.id.tv_service_money, false);
                    // This is the only place tv_vip is shown; in every other case it keeps the
                    // hidden state set in convert.
                    helper.setGone(R.id.tv_vip, false);
                    helper.setGone(R.id.tv_red_tip, false);
                    helper.setText(R.id.tv_service_money, "支付服务费￥" + info.serviceChargeAmount);
                    helper.setText(R.id.tv_red_tip, "*请支付服务费，否则无法抢单");
                }
            } else if (4 == info.orderState && 0 == info.completeImgState) {
                helper.setGone(R.id.tv_red_tip, false);
                helper.setGone(R.id.tv_service_money, true);
                helper.setText(R.id.tv_red_tip, "上传完工图片，奖励5工分");
            } else {
                helper.setGone(R.id.tv_service_money, true);
                helper.setGone(R.id.tv_red_tip, true);
                helper.setGone(R.id.tv_red_tip, true);
            }
        } else if (mUserType == 1 && 4 == info.constructionState) {
            helper.setGone(R.id.tv_red_tip, false);
            helper.setGone(R.id.tv_service_money, true);
            helper.setText(R.id.tv_red_tip, "施工完成，请确认");
        } else {
            helper.setGone(R.id.tv_service_money, true);
            helper.setGone(R.id.tv_red_tip, true);
            helper.setGone(R.id.tv_red_tip, true);
        }
    }
    
    private void handleRecruit(BaseViewHolder helper, RecruitOrderEntity info) {
        // The title order differs from construction rows: worker count, then job type, then job
        // name.
        helper.setText(R.id.tv_name, "招" + info.workerNum + "人・" + info.getJobTypeShow() + "・" + info.jobName);
        helper.setText(R.id.tv_address, "上工位置：" + info.address);
        helper.setText(R.id.tv_time, "上工时间：" + info.workTime);
        // Unlike construction rows, there is no otherSkill fallback here.
        if (TextUtils.isEmpty(info.skillName)) {
            helper.setGone(R.id.tv_requirements, true);
        } else {
            helper.setVisible(R.id.tv_requirements, true);
            helper.setText(R.id.tv_requirements, "施工要求：" + info.skillName);
        }
        if (CollectionUtils.isNotEmpty(info.orderCostList)) {
            if (info.laborCost == 1) {
                helper.setText(R.id.tv_clearing, "包工计费：" + info.orderCostList.get(0).showPriceDesc());
            } else if (info.laborCost == 2) {
                helper.setText(R.id.tv_clearing, "点工计费：" + info.orderCostList.get(0).showPriceDesc());
            } else {
                helper.setText(R.id.tv_clearing, "计费标准：面谈");
            }
        } else {
            helper.setText(R.id.tv_clearing, "计费标准：面谈");
        }
        helper.setText(R.id.tv_public_time, "发布：" + TimeUtil.convertMD(info.publishTime));

        // The style is fixed and does not depend on the order's state fields.
        helper.setBackgroundResource(R.id.iv_tag, R.drawable.shape_ffbe00_left_8);
        helper.setText(R.id.tv_status, "沟通中");
        helper.setTextColorRes(R.id.tv_name, R.color.huang_FFBE00);
        helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_ffbe00_right_top_8);
        helper.setGone(R.id.tv_red_tip, true);
        // Only user type 1 with orderState 2 shows the tip; every other case hides it.
        if (mUserType == 1 && 2 == info.orderState) {
            helper.setGone(R.id.tv_red_tip, false);
            helper.setText(R.id.tv_red_tip, "邀请上工");
        } else {
            helper.setGone(R.id.tv_red_tip, true);
        }
    }
}
