/*
 * Renders each worker who grabbed a recruit order as one row: avatar, name, star rating, score,
 * phone, grab time and a state badge. grabStatus picks one of three layouts. Pending (1) shows the
 * "invite to work" button, cancelled (4) may show a supplementary-entry button, and every other
 * status shows the construction-detail link with a badge taken from orderState or
 * constructionState. Rows are recycled, so each branch sets the visibility of both buttons and the
 * construction-detail link explicitly, and a reused row keeps none of an earlier row's layout.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.grab;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.GrabUserEntity;

import java.util.List;

public class GrabUserAdapter extends BaseQuickAdapter<GrabUserEntity, BaseViewHolder> {

    public GrabUserAdapter(List<GrabUserEntity> data) {
        super(R.layout.item_order_detail_grab_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabUserEntity item) {
        GlideUtils.loadImageCircle(getContext(), (ImageView) helper.getView(R.id.iv_icon), item.userHeadImg);
        helper.setText(R.id.tv_name, item.userName);
        ((RatingBar) helper.getView(R.id.rb_star)).setRating(item.userScore.floatValue());
        helper.setText(R.id.tv_score, item.userScore + "");
        helper.setText(R.id.tv_phone, item.userPhone);
        // createTime is parsed with TimeUtils' default pattern and shown again as month-day
        // hour:minute; an empty time leaves only the "grab time:" label.
        if (!TextUtils.isEmpty(item.createTime)) {
            helper.setText(R.id.tv_time, "抢单时间：" + TimeUtils.date2String(TimeUtils.string2Date(item.createTime), "MM-dd HH:mm"));
        } else {
            helper.setText(R.id.tv_time, "抢单时间：");
        }
        // Pending grab: only the black "invite to work" button shows, on a yellow badge reading
        // "pending confirmation".
        if (1 == item.grabStatus) {
            helper.setVisible(R.id.tv_black_btn, true);
            helper.setGone(R.id.tv_gray_btn, true);
            helper.setGone(R.id.ll_construction_detail, true);
            helper.setText(R.id.tv_state, "待确认");
            helper.setText(R.id.tv_black_btn, "邀请上工");
            helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_ffbe00_right_top_8);
        } else if (4 == item.grabStatus) {
            if (1 == UserSpUtils.getInnerFlag()) {
                helper.setVisible(R.id.tv_black_btn, true);
                helper.setText(R.id.tv_black_btn, "补录工单");
            } else {
                helper.setGone(R.id.tv_black_btn, true);
            }
            helper.setGone(R.id.tv_gray_btn, true);
            helper.setGone(R.id.ll_construction_detail, true);
            helper.setText(R.id.tv_state, "已取消");
            helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_aaaaaa_right_top_8);
        } else {
            // Any other grab status links to the construction order. The red tip is hidden first,
            // so on a recycled row it shows only for construction states 4 and 5.
            helper.setGone(R.id.tv_black_btn, true);
            helper.setGone(R.id.tv_gray_btn, true);
            helper.setVisible(R.id.ll_construction_detail, true);
            helper.setGone(R.id.tv_red_tip, true);
            // orderState 3 (rejected) and 5 (cancelled) take priority over the construction state.
            // Like the cancelled-grab branch, they offer the supplementary button when the inner
            // flag is 1.
            if (3 == item.orderState) {
                helper.setText(R.id.tv_state, "已拒绝");
                helper.setBackgroundResource(R.id.tv_state, R .drawable.shape_aaaaaa_right_top_8);
                if (1 == UserSpUtils.getInnerFlag()) {
                    helper.setVisible(R.id.tv_black_btn, true);
                    helper.setText(R.id.tv_black_btn, "补录工单");
                } else {
                    helper.setGone(R.id.tv_black_btn, true);
                }
            } else if (5 == item.orderState) {
                helper.setText(R.id.tv_state, "已取消");
                helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_aaaaaa_right_top_8);
                if (1 == UserSpUtils.getInnerFlag()) {
                    helper.setVisible(R.id.tv_black_btn, true);
                    helper.setText(R.id.tv_black_btn, "补录工单");
                } else {
                    helper.setGone(R.id.tv_black_btn, true);
                }
            } else {
                // Otherwise the badge follows constructionState. 4 shows "in service" plus "task
                // done, please confirm", 5 shows "awaiting review" plus a review prompt, 6 and 7
                // both show "completed" in green, 8 shows no-show and 9 shows dismissed. Values
                // outside 1 to 9 leave the badge text and background unchanged.
                switch (item.constructionState) {
                    case 1:
                        helper.setText(R.id.tv_state, "待确认");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_aaaaaa_right_top_8);
                        break;
                    case 2:
                        helper.setText(R.id.tv_state, "待上工");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_4a90e2_right_top_8);
                        break;
                    case 3:
                        helper.setText(R.id.tv_state, "服务中");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_444444_right_top_8);
                        break;
                    case 4:
                        helper.setText(R.id.tv_state, "服务中");
                        helper.setVisible(R.id.tv_red_tip, true);
                        helper.setText(R.id.tv_red_tip, "任务完成，请确认");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_444444_right_top_8);
                        break;
                    case 5:
                        helper.setText(R.id.tv_state, "待评价");
                        helper.setVisible(R.id.tv_red_tip, true);
                        helper.setText(R.id.tv_red_tip, "任务完成，请评价");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_444444_right_top_8);
                        break;
                    case 6:
                        helper.setText(R.id.tv_state, "已完成");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_7ed321_right_top_8);
                        break;
                    case 7:
                        helper.setText(R.id.tv_state, "已完成");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_7ed321_right_top_8);
                        break;
                    case 8:
                        helper.setText(R.id.tv_state, "放鸽子");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_aaaaaa_right_top_8);
                        break;
                    case 9:
                        helper.setText(R.id.tv_state, "已解雇");
                        helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_aaaaaa_right_top_8);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
