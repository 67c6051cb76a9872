/*
 * A bottom sheet for inviting others with the user's invite code. It displays the code and lets
 * the user either copy a promotional message containing it or share a web card to WeChat friends
 * or Moments through the Umeng share SDK. Both share buttons build the same card with
 * generateShare and report through shareListener, which moves to the main thread before showing
 * toasts. Only a successful share dismisses the sheet.
 */
package com.dortemex.wadang.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dortemex.wadang.R;
import com.dortemex.wadang.constants.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class InviteUserDialog extends BottomPopupView {

    private String mInviteCode;
    /**
     * Kept as a field because the share actions cast it to Activity, so the dialog must be created
     * with an Activity context or a share tap throws ClassCastException.
     */
    private Context mContext;

    public InviteUserDialog(Context context,String code) {
        super(context);
        this.mContext = context;
        this.mInviteCode = code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        LinearLayout llWx = findViewById(R.id.ll_wx);
        LinearLayout llWxCircle = findViewById(R.id.ll_wx_circle);
        TextView tvInviteCode = findViewById(R.id.tv_invite_code);
        TextView tvTipCode = findViewById(R.id.tv_tip_code);
        TextView tvCopy = findViewById(R.id.tv_copy);


        tvInviteCode.setText(mInviteCode);
        tvTipCode.setText("我的邀请码是"+mInviteCode+"，双方都可获得瓦当币");

        tvCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = "推荐你使用瓦当APP，快去下载吧！\n" +
                        "在应用市场搜索“瓦当”，或者点击链接下载https://web.download.example/app.html\n" +
                        "我的邀请码是"+mInviteCode+"，双方都可获得瓦当币";

                // The copied message repeats the invite code from the tip line and adds download
                // instructions; the sheet closes right after the toast.
                ClipboardUtils.copyText(text);
                ToastUtils.showShort("复制成功");
                dismiss();
            }
        });

        llWx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new ShareAction and a new card from generateShare.
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(generateShare())
                        .setCallback(shareListener).share();
            }
        });

        llWxCircle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(generateShare())
                        .setCallback(shareListener).share();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invite_show;
    }

    private UMWeb generateShare() {
        // The link is Constants.SHARE_URL followed by the invitation page path, with the invite
        // code as the code query parameter; for the code AB12, the query ends in code=AB12.
        UMWeb web = new UMWeb(Constants.SHARE_URL + "/invitationPage.html?code=" + mInviteCode);
        web.setTitle("装修活多免费抢！请下载瓦当App");//标题
        UMImage image = new UMImage(mContext, R.mipmap.logo);
        web.setThumb(image);  //缩略图
        web.setDescription("装修用瓦当 干活有担当！");//描述
        return web;
    }

    /**
     * Shared by both share buttons. Every callback that touches the UI goes through a one-item
     * Observable observed on AndroidSchedulers.mainThread, so toasts and dismiss run on the main
     * thread whatever thread the SDK calls from.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success is the only outcome that dismisses the sheet.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ToastUtils.showShort("分享成功");
                            dismiss();
                        }
                    });
        }
        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failure and cancel keep the sheet open so the user can try another option; the
            // failure toast appends the throwable's message.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ToastUtils.showShort("分享失败"+t.getMessage() );
                        }
                    });

        }
        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ToastUtils.showShort("分享取消");
                        }
                    });
        }
    };
}
