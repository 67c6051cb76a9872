/*
 * Bottom sheet where the user rates an order on skill and on service, each with a star bar, a
 * level text and selectable tags. Each star change looks up the matching level in the supplied
 * config lists and swaps in that level's text and tag set. Confirm gathers both scores, the shown
 * texts and the selected tags, passes them to the listener and closes. Both bars are set to 5 once
 * the listeners are attached, so the sheet opens with the level-5 texts and tags when the config
 * has that level.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.core.BottomPopupView;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.EvaluateConfigEntity;
import com.dortemex.wadang.data.entity.EvaluateConfigListEntity;

import java.util.List;

/**
 * 订单评价
 */
public class OrderEvaluateDialog extends BottomPopupView {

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
    private DialogClickListener mListener;
    private String userName;
    private String userIcon;
    /**
     * Holds the per-level config for both parts; the rating listeners read its two lists without
     * null checks, so both must be set.
     */
    private EvaluateConfigListEntity evaluateConfigList;

    public OrderEvaluateDialog(Context context, String userName, String userIcon, EvaluateConfigListEntity configListEntity, DialogClickListener listener) {
        super(context);
        this.userName = userName;
        this.userIcon = userIcon;
        this.evaluateConfigList = configListEntity;
        this.mListener = listener;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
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
        mTvConfirm.setVisibility(View.VISIBLE);
        // Bars are left editable here so the user can change the score.
        mBbSkillScore.setIsIndicator(false);
        mBbServiceScore.setIsIndicator(false);

        mBbSkillScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float skillRating = mBbSkillScore.getRating();
                // The rating is truncated to pick a config level, e.g. 3.5 stars looks up level 3;
                // when no level matches, the text and tags stay as they were.
                EvaluateConfigEntity configEntity = getEvaluateEntity(1, (int) skillRating);
                if (configEntity != null) {
                    mTvSkillScore.setText(configEntity.levelDesc);
                    refreshSkillLabel(configEntity.label);
                }
            }
        });
        mBbServiceScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float serviceRating = mBbServiceScore.getRating();
                EvaluateConfigEntity configEntity = getEvaluateEntity(2, (int) serviceRating);
                if (configEntity != null) {
                    mTvServiceScore.setText(configEntity.levelDesc);
                    refreshServiceLabel(configEntity.label);
                }
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores go out as float strings, e.g. a 4-star rating becomes "4.0"; the texts
                // passed along are the level descriptions now shown, trimmed.
                String skillScore = String.valueOf(mBbSkillScore.getRating());
                String serviceScore = String.valueOf(mBbServiceScore.getRating());
                // Only the tags the user selected come back, as the String items given to
                // setLabels.
                List<String> skillLabels = (List<String>) mLabelSkill.getSelectLabelDatas();
                List<String> serviceLabels = (List<String>) mLabelService.getSelectLabelDatas();
                if (mListener != null) {
                    mListener.onDialogClick(skillScore, serviceScore, mTvSkillScore.getText().toString().trim(), mTvServiceScore.getText().toString().trim(), skillLabels, serviceLabels);
                }
                dialog.dismiss();
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Set after the listeners are attached so the change to 5 passes through them and fills
        // both level texts and tag sets.
        mBbSkillScore.setRating(5);
        mBbServiceScore.setRating(5);
    }

    /**
     * A null or empty label string leaves the current tags in place; otherwise it is parsed as a
     * JSON array of strings, e.g. ["a","b"] gives two tags, and earlier selections are cleared
     * before the new set is shown.
     */
    private void refreshSkillLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        List<String> labels = JSONObject.parseArray(label, String.class);
        mLabelSkill.clearAllSelect();
        mLabelSkill.setLabels(labels);
    }

    /**
     * Same steps as refreshSkillLabel, applied to the service tags.
     */
    private void refreshServiceLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        List<String> labels = JSONObject.parseArray(label, String.class);
        mLabelService.clearAllSelect();
        mLabelService.setLabels(labels);
    }

    // type 1: skill config, otherwise service config
    private EvaluateConfigEntity getEvaluateEntity(int type, int star) {
        // Linear search that returns the first entry whose level equals star, or null when none
        // does.
        if (type == 1) {
            for (EvaluateConfigEntity entity : evaluateConfigList.skillsEvaluates) {
                if (entity.level == star) {
                    return entity;
                }
            }
        } else {
            for (EvaluateConfigEntity entity : evaluateConfigList.serviceEvaluates) {
                if (entity.level == star) {
                    return entity;
                }
            }
        }
        return null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_evaluate;
    }

    public interface DialogClickListener {
        void onDialogClick(String skillScore, String serviceScore, String skillDesc, String serviceDesc, List<String> skillLabels, List<String> serviceLabels);
    }
}
