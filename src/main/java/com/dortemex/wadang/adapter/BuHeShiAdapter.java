/*
 * Binds each worker entry of an order's user list to a row showing a circular avatar, name, star
 * rating with its numeric score, phone and, when present, the time the order was taken.
 * getItemCount can cap the row count using a flag and a limit that setShowOnlyCount changes
 * together, redrawing the whole list on each change.
 */
package com.dortemex.wadang.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortemex.wadang.Bean.SelectByIdBean;
import com.dortemex.wadang.R;
import com.dortemex.wadang.utils.glide.GlideUtils;

public class BuHeShiAdapter extends BaseQuickAdapter<SelectByIdBean.OrderUserListBean, BaseViewHolder> {
    /**
     * The cap is on by default with a limit of one row.
     */
    private boolean mIsShowOnlyCount = true;
    private int mCount = 1;

    public BuHeShiAdapter() {
        super(R.layout.item_order_inappropriate_worker);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectByIdBean.OrderUserListBean bean) {
        ImageView ivTouxiang = helper.getView(R.id.iv_touxiang);
        GlideUtils.loadImageCircle(getContext(), ivTouxiang, bean.getUserHeadImg());
        helper.setText(R.id.tv_name, bean.getOrderUserName());
        RatingBar rbStar = helper.getView(R.id.rb_star);
        rbStar.setRating((float) bean.getUserScore());
        helper.setText(R.id.tv_pingfen, "" + bean.getUserScore());
        helper.setText(R.id.tv_phone, bean.getUserPhone());
        // The time label is written only when a meet time exists.
        if (!TextUtils.isEmpty(bean.getMeetTime())) {
            helper.setText(R.id.tv_time, "接单时间"+ bean.getMeetTime());
        }
    }

    public void setShowOnlyThree(boolean isShow) {
        setShowOnlyCount(isShow, 1);
    }

    public void setShowOnlyCount(boolean isShow, int count) {
        mIsShowOnlyCount = isShow;
        mCount = count;
        BuHeShiAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With the cap on and a limit of 1, five entries give 1 row and zero entries give 0; with
        // the cap off, all five show.
        return mIsShowOnlyCount ? (super.getItemCount() > mCount ? mCount : super.getItemCount())
                : super.getItemCount();
    }
}
