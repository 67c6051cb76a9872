/*
 * Shows a foreman's construction invitation in a centered popup and lets the worker act on it.
 * onCreate fills the address, work time, optional requirements, billing line and foreman details
 * from the ConstructionOrderEntity given to the constructor, and then wires the buttons. Confirm
 * and cancel each open the same router path with the order number and a different type value, and
 * then dismiss. The phone row dials the foreman, and the close icon only dismisses. The entity and
 * its foremanUser are read without null checks, so both must be set.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.core.utils.DateUtils;
import com.dortemex.core.utils.RouterUtils;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;

public class WorkerOrderTipDialog extends CenterPopupView {

    private TextView tvTitle;
    private TextView tvAddress;
    private TextView tvWorkTime;
    private TextView tvRequirements;
    private TextView tvClearing;
    private ImageView ivIcon;
    private TextView tvUserName;
    private LinearLayout llPhone;
    private TextView tvInviteTime;
    private ImageView ivDivider2;
    private LinearLayout llBottom;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvTip;
    private ImageView ivClose;

    private ConstructionOrderEntity mEntity;

    public WorkerOrderTipDialog(Context context, ConstructionOrderEntity entity) {
        super(context);
        mEntity = entity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvTitle = findViewById(R.id.tv_title);
        tvAddress = findViewById(R.id.tv_address);
        tvWorkTime = findViewById(R.id.tv_work_time);
        tvRequirements = findViewById(R.id.tv_requirements);
        tvClearing = findViewById(R.id.tv_clearing);
        ivIcon = findViewById(R.id.iv_icon);
        tvUserName = findViewById(R.id.tv_user_name);
        llPhone = findViewById(R.id.ll_phone);
        tvInviteTime = findViewById(R.id.tv_invite_time);
        ivDivider2 = findViewById(R.id.iv_divider2);
        llBottom = findViewById(R.id.ll_bottom);
        ivClose = findViewById(R.id.iv_close);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvTip = findViewById(R.id.tv_tip);


        tvAddress.setText("上工位置：" + mEntity.address);
        // The work time and the invite time are both formatted for display by
        // DateUtils.convertShow.
        tvWorkTime.setText("上工时间：" + DateUtils.convertShow(mEntity.workTime));
        // The requirements row is hidden when skillName is null or empty.
        if (TextUtils.isEmpty(mEntity.skillName)) {
            tvRequirements.setVisibility(View.GONE);
        } else {
            tvRequirements.setVisibility(View.VISIBLE);
            tvRequirements.setText("施工要求：" + mEntity.skillName);
        }
        // Only the first cost entry is shown. laborCost 1 and 2 select two different billing
        // labels, and any other value, or a null or empty cost list, falls back to a fixed
        // negotiable line.
        if (CollectionUtils.isNotEmpty(mEntity.orderCostList)) {
            if (mEntity.laborCost.intValue() == 1) {
                tvClearing.setText("包工计费：" + mEntity.orderCostList.get(0).showPriceDesc());
            } else if (mEntity.laborCost.intValue() == 2) {
                tvClearing.setText("点工计费：" + mEntity.orderCostList.get(0).showPriceDesc());
            } else {
                tvClearing.setText("计费标准：面谈");
            }
        } else {
            tvClearing.setText("计费标准：面谈");
        }

        // The foreman's avatar is loaded cropped to a circle.
        GlideUtils.loadImageCircle(ivIcon.getContext(), ivIcon, mEntity.foremanUser.userHeadImg);
        tvUserName.setText("工长 \u30fb" + mEntity.foremanUser.userName);
        tvInviteTime.setText(DateUtils.convertShow(mEntity.createTime) + "发送施工邀请");


        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PhoneUtils.dial opens the dialer with the foreman's number filled in and does
                // not place the call.
                PhoneUtils.dial(mEntity.foremanUser.userPhone);
            }
        });
        //确认上工
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number is inserted into a JSON params string; type "2" is sent for
                // confirming, and the cancel button sends "3" on the same route.
                RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + mEntity.orderNo + "\",\"type\":\"2\"}");
                dismiss();
            }
        });
        //取消上工
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + mEntity.orderNo + "\",\"type\":\"3\"}");
                // Dismisses after the route is opened, as the confirm button does.
                dismiss();
            }
        });
        //关闭弹窗
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 330 dp, converted to pixels for the current screen density.
        return ConvertUtils.dp2px(330);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_worker_order_tip;
    }
}
