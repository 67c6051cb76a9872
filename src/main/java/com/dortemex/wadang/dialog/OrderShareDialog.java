/*
 * Bottom sheet that shares a recruit order as a web link card through the Umeng share SDK, with
 * one button for the WEIXIN platform and one for WEIXIN_CIRCLE. Each tap builds a fresh card from
 * the order and starts a ShareAction with one shared callback. That callback reports success,
 * failure or cancel by toast on the main thread, and only success also closes the sheet.
 */
package com.dortemex.wadang.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dortemex.core.utils.DateUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.constants.Constants;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 订单分享
 */
public class OrderShareDialog extends BottomPopupView {
    private RecruitOrderEntity mOrderEntity;
    /**
     * Kept because ShareAction gets it cast to Activity, so the dialog must be built with an
     * Activity context or the click handlers throw ClassCastException.
     */
    private Context mContext;

    public OrderShareDialog(Context context, RecruitOrderEntity orderEntity) {
        super(context);
        this.mContext = context;
        this.mOrderEntity = orderEntity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llWx = findViewById(R.id.ll_wx);
        LinearLayout llWxCircle = findViewById(R.id.ll_wx_circle);
        llWx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = generateShare();
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web).setCallback(shareListener).share();
            }
        });
        llWxCircle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = generateShare();
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web).setCallback(shareListener).share();
            }
        });
    }

    private UMWeb generateShare() {
        // The link is Constants.SHARE_URL followed by "/order.html?orderNo=" and the order number,
        // e.g. order number 123 gives SHARE_URL + "/order.html?orderNo=123".
        UMWeb web = new UMWeb(Constants.SHARE_URL + "/order.html?orderNo=" + mOrderEntity.orderNo);
        // The title puts worker count, job name and job type text inside brackets, then appends
        // the work time formatted by DateUtils.convertShow; e.g. workerNum 3 yields a title
        // starting 【招3人・.
        web.setTitle("【招" + mOrderEntity.workerNum + "人・" + mOrderEntity.jobName + "・" + mOrderEntity.getJobTypeShow() + "】" + "上工时间" + DateUtils.convertShow(mOrderEntity.workTime));
        web.setThumb(new UMImage(mContext, R.mipmap.logo));
        // The description puts the address and the skill name each in square brackets, separated
        // by a space.
        web.setDescription("[" + mOrderEntity.address + "] [" + mOrderEntity.skillName + "]");
        return web;
    }

    // share callbacks may arrive off the main thread, so toasts are posted to it
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Observable.just(1) only serves to move the work onto the main thread; the emitted
            // value is ignored.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ToastUtils.showShort("分享成功");
                            dismiss();
                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, final Throwable throwable) {
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // The throwable's message is appended as is, so a missing message
                            // shows as the text null.
                            ToastUtils.showShort("分享失败" + throwable.getMessage());
                        }
                    });
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ToastUtils.showShort("分享取消");
                        }
                    });
        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_share;
    }
}
