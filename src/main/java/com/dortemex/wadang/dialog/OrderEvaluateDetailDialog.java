/*
 * Read-only bottom sheet showing an existing order evaluation: the user's avatar and name, the
 * skill and service ratings with their texts, and the chosen tags. It uses the same layout as the
 * editable evaluation dialog, switching it to display mode by hiding confirm and putting the
 * rating bars and tag views in indicator mode; only the close icon acts.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.EvaluateEntity;

/**
 * 订单评价详情
 */
public class OrderEvaluateDetailDialog extends BottomPopupView {

    private ImageView mIvClose;
    private TextView mTvName;
    private ImageView mIvIcon;
    private RatingBar mBbSkillScore;
    private RatingBar mBbServiceScore;
    private TextView mTvSkillScore;
    private TextView mTvServiceScore;
    private LabelsView mLabelSkill;
    private LabelsView mLabelService;
    private TextView mTvConfirm;
    private String userName;
    private String userIcon;
    private EvaluateEntity entity;

    /**
     * The evaluation entity must be non-null, since onCreate reads its fields directly without
     * checks.
     */
    public OrderEvaluateDetailDialog(Context context, String userName, String userIcon, EvaluateEntity entity) {
        super(context);
        this.userName = userName;
        this.userIcon = userIcon;
        this.entity = entity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mIvClose = findViewById(R.id.iv_delete);
        mTvName = findViewById(R.id.tv_name);
        mIvIcon = findViewById(R.id.iv_img);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvSkillScore = findViewById(R.id.tv_skill);
        mTvServiceScore = findViewById(R.id.tv_service);
        mBbSkillScore = findViewById(R.id.rb_skill);
        mBbServiceScore = findViewById(R.id.rb_service);
        mLabelSkill = findViewById(R.id.label_skill);
        mLabelService = findViewById(R.id.label_service);
        GlideUtils.loadImageView(getContext(), mIvIcon, userIcon);
        mTvName.setText(userName);
        // With confirm hidden, the close icon is the only control inside the sheet that ends it.
        mTvConfirm.setVisibility(View.GONE);
        // Indicator rating bars show the stored score but ignore touches.
        mBbSkillScore.setIsIndicator(true);
        mBbServiceScore.setIsIndicator(true);
        mBbSkillScore.setRating(entity.workerCraft);
        mBbServiceScore.setRating(entity.serviceAttitude);
        mTvSkillScore.setText(entity.workerCraftDesc);
        mTvServiceScore.setText(entity.serviceAttitudeDesc);
        // Matches the rating bars: the tags are shown, not chosen.
        mLabelSkill.setIndicator(true);
        mLabelService.setIndicator(true);
        // Null or empty tag lists are skipped, so that label view keeps whatever the layout gives
        // it.
        if (CollectionUtils.isNotEmpty(entity.skillTags)) {
            mLabelSkill.setLabels(entity.skillTags);
        }
        if (CollectionUtils.isNotEmpty(entity.serviceTags)) {
            mLabelService.setLabels(entity.serviceTags);
        }

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_evaluate;
    }
}
