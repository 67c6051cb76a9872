/*
 * A centered tip that tells the user how many people have grabbed one of their recruitment orders,
 * using the entity's grabNum in the title and its orderNo for navigation. Both buttons open
 * ForemanOrderDetailActivity for that order and then dismiss. The cancel button also sets the
 * needShowNumDialog extra to true, while the close icon only dismisses.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;

public class ForemanOrderTipDialog extends CenterPopupView {

    private TextView tvCancel,tvConfirm,tvTitle;
    private ImageView ivClose;
    /**
     * Must be non-null when the popup is created, because onCreate reads grabNum and orderNo from
     * it without a check.
     */
    private RecruitOrderEntity mEntity;

    public ForemanOrderTipDialog(@NonNull Context context,RecruitOrderEntity entity) {
        super(context);
        this.mEntity = entity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_foreman_order_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        // The count is concatenated straight into the sentence; with grabNum 3, the title shows 3
        // between the two text fragments.
        tvTitle.setText("你发布的招工单，有"+mEntity.grabNum+"人抢单了 快去看看吧");

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ForemanOrderDetailActivity.class);
                intent.putExtra("orderNo",mEntity.orderNo);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation as confirm; the only difference is the boolean needShowNumDialog
                // extra passed to the detail screen.
                Intent intent = new Intent(getContext(), ForemanOrderDetailActivity.class);
                intent.putExtra("orderNo",mEntity.orderNo);
                intent.putExtra("needShowNumDialog",true);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 330 dp, converted to pixels.
        return ConvertUtils.dp2px(330);
    }
}
