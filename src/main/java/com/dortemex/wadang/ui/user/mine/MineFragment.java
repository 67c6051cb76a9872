/*
 * Builds the personal profile page as the view side of MineContract, with MinePresenter supplying
 * the user entity and order counts. initView sets the order labels, extra entries and VIP card
 * from the stored web type, and initListener wires each entry to an activity or popup. Whenever
 * the fragment becomes visible it asks the presenter for the notice count, user info and order
 * counts. The presenter answers through setUserView and setOrderTipNum. setUserView ends by
 * rerunning refreshClVip because the VIP card reads the presenter's cached user. setOrderTipNum
 * also reports the total of the order counts to the hosting activity.
 */
package com.dortemex.wadang.ui.user.mine;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.data.entity.ForemanNoDealCountEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.databinding.FragmentMineBinding;
import com.dortemex.wadang.dialog.InviteUserDialog;
import com.dortemex.wadang.dialog.PayDialog;
import com.dortemex.wadang.ui.feedback.AddFeedbackActivity;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.foreman.order.main.ForemanOrderMainActivity;
import com.dortemex.wadang.ui.mall.seller.owner.SellerOwnerActivity;
import com.dortemex.wadang.ui.post.my.PostMyActivity;
import com.dortemex.wadang.ui.setting.system.SystemSettingActivity;
import com.dortemex.wadang.ui.user.follow.UserFollowActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.info.UserInfoActivity;
import com.dortemex.wadang.ui.user.level.UserLevelActivity;
import com.dortemex.wadang.ui.user.wallet.home.WalletHomeActivity;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;
import com.dortemex.wadang.ui.vip.home.VipHomeActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.CostSpUtils;
import com.dortemex.wadang.utils.UserUtils;

import java.math.BigDecimal;

/**
 * The generic arguments type the inherited mPresenter as MinePresenter and mDataBinding as the
 * binding generated for fragment_mine, the layout returned by getContentViewId.
 */
public class MineFragment extends BusinessMvpFragment<MinePresenter, FragmentMineBinding> implements MineContract.IView {


    @Override
    protected void initView() {
        // Only web type 2 shows the integral entry, its divider and the level entry; every other
        // value, including 1, hides all three.
        mDataBinding.ivIntegralDivider.setVisibility(UserSpUtils.getWebType() == 2 ? View.VISIBLE : View.GONE);
        mDataBinding.llIntegral.setVisibility(UserSpUtils.getWebType() == 2 ? View.VISIBLE : View.GONE);
        mDataBinding.llLevel.setVisibility(UserSpUtils.getWebType() == 2 ? View.VISIBLE : View.GONE);
        // The order card is relabelled per web type: type 2 uses the worker order icon with a
        // to-confirm first status, and any other type uses the foreman icon with a to-invite first
        // status. The second and third labels are the same for both, and the status positions
        // match the orderStatus extras the click handlers send.
        if (UserSpUtils.getWebType() == 2) {
            mDataBinding.ivOrder.setBackgroundResource(R.drawable.icon_worker_order);
            mDataBinding.tvOrder.setText("抢的单");
            mDataBinding.ivOrderStatus1.setBackgroundResource(R.drawable.icon_order_wait_working);
            mDataBinding.tvOrderStatus1.setText("待确认");
            mDataBinding.ivOrderStatus2.setBackgroundResource(R.drawable.icon_order_servering);
            mDataBinding.tvOrderStatus2.setText("待上工");
            mDataBinding.ivOrderStatus3.setBackgroundResource(R.drawable.icon_order_wait_evaluate);
            mDataBinding.tvOrderStatus3.setText("待评价");
        } else {
            mDataBinding.ivOrder.setBackgroundResource(R.drawable.icon_foreman_order);
            mDataBinding.tvOrder.setText("招工单");
            mDataBinding.ivOrderStatus1.setBackgroundResource(R.drawable.icon_order_wait_working);
            mDataBinding.tvOrderStatus1.setText("待邀请");
            mDataBinding.ivOrderStatus2.setBackgroundResource(R.drawable.icon_order_servering);
            mDataBinding.tvOrderStatus2.setText("待上工");
            mDataBinding.ivOrderStatus3.setBackgroundResource(R.drawable.icon_order_wait_evaluate);
            mDataBinding.tvOrderStatus3.setText("待评价");
        }
        // If the presenter holds no user yet, both branches of refreshClVip leave the VIP card
        // hidden; setUserView runs it again once data arrives.
        refreshClVip();
    }

    /**
     * Decides the VIP card from the stored web type, the city fee flag and the presenter's cached
     * user. With web type 2 and the fee flag set, the card shows only when the user is a VIP or
     * has a positive available or frozen balance, and limitOrderFlag is 0. A VIP then sees the VIP
     * background and expiry date, and anyone else the non-VIP background and prompt. Example:
     * vipFlag 0, balance 0, frozen 5, limitOrderFlag 0 gives the non-VIP card, while
     * limitOrderFlag 1 hides it.
     */
    private void refreshClVip() {
        if (UserSpUtils.getWebType() == 2 && CommonSpUtils.getCityFeeFlag()){
            mDataBinding.clVip.setVisibility(View.VISIBLE);
            if (mPresenter.getUserEntity() != null){
                if (1 == mPresenter.getUserEntity().vipFlag ||
                        (BigDecimal.ZERO.compareTo(mPresenter.getUserEntity().userBalance) < 0 || BigDecimal.ZERO.compareTo(mPresenter.getUserEntity().userFreezeBalance) < 0)){
                    // A non-zero limitOrderFlag hides the card even for a VIP.
                    if (mPresenter.getUserEntity().limitOrderFlag == 0){
                        mDataBinding.clVip.setVisibility(View.VISIBLE);
                        if (1 == mPresenter.getUserEntity().vipFlag){
                            mDataBinding.clVip.setBackgroundResource(R.drawable.vip_bg);
                            mDataBinding.tvVipFlag.setText("会员年卡");
                            mDataBinding.tvVipDesc.setText("有效期至" + mPresenter.getUserEntity().vipExpireTime);
                        }else{
                            mDataBinding.clVip.setBackgroundResource(R.drawable.vip_no_bg);
                            mDataBinding.tvVipFlag.setText("暂未开通会员");
                            mDataBinding.tvVipDesc.setText("会员接单免服务费");
                        }
                    }else{
                        mDataBinding.clVip.setVisibility(View.GONE);
                    }
                }else{
                    mDataBinding.clVip.setVisibility(View.GONE);
                }
            }else{
                mDataBinding.clVip.setVisibility(View.GONE);
            }
        }else{
            // Outside the web type 2 plus fee flag case, balances and limitOrderFlag are ignored:
            // only vipFlag 1 shows the card, always with the VIP background and expiry date.
            if (mPresenter.getUserEntity() != null && 1 == mPresenter.getUserEntity().vipFlag){
                mDataBinding.clVip.setVisibility(View.VISIBLE);
                mDataBinding.clVip.setBackgroundResource(R.drawable.vip_bg);
                mDataBinding.tvVipFlag.setText("会员年卡");
                mDataBinding.tvVipDesc.setText("有效期至" + mPresenter.getUserEntity().vipExpireTime);
            }else{
                mDataBinding.clVip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {

        // The user WDC entry and the WDC tile both open the same screen.
        mDataBinding.llUserWdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(WdcHomeActivity.class);
            }
        });
        mDataBinding.llWdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(WdcHomeActivity.class);
            }
        });
        // When UserUtils.checkJumpCompleteInfo returns true the handler stops without opening the
        // wallet. The same guard runs before the wallet card, user info and recharge.
        mDataBinding.llWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.checkJumpCompleteInfo()) return;
                ActivityUtils.startActivity(WalletHomeActivity.class);
            }
        });
        mDataBinding.llIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(UserLevelActivity.class);
            }
        });
        mDataBinding.clWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.checkJumpCompleteInfo()) return;
                ActivityUtils.startActivity(WalletHomeActivity.class);
            }
        });
        mDataBinding.llServicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AddFeedbackActivity.class);
            }
        });
        mDataBinding.llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.checkJumpCompleteInfo()) return;
                ActivityUtils.startActivity(UserInfoActivity.class);
            }
        });
        mDataBinding.llInviteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs the invite code from the loaded user, so taps before the
                // presenter holds a user do nothing.
                if (mPresenter.getUserEntity() == null) return;
                InviteUserDialog dialog = new InviteUserDialog(getUIContext(), mPresenter.getUserEntity().inviteCode);
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });
        mDataBinding.llSwitchIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SelectIdentityActivity.class);
            }
        });
        mDataBinding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SystemSettingActivity.class);
            }
        });

        mDataBinding.llSellerApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ActivityUtils.startActivity(SellerOwnerActivity.class);
            }
        });

        mDataBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.checkJumpCompleteInfo()) return;
                // The cast requires getUIContext to return a BaseCoreActivity. The worker cost
                // from CostSpUtils is passed for both amount arguments. On success the user info
                // is reloaded with refresh true, so setUserView can swap the recharge button back
                // to the balance.
                PayDialog dialog = new PayDialog((BaseCoreActivity) getUIContext(), "保证金仅限缴纳一次，缴纳后可长期免费接单，保证金随时可退！", "保证金充值",
                        CostSpUtils.getWorkerCost(), CostSpUtils.getWorkerCost(), true, new PayDialog.PayListener() {
                    @Override
                    public void onPaySuccess() {
                        mPresenter.getUserInfo(true);
                    }
                });
                new XPopup.Builder(((BaseCoreActivity) getUIContext()))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });
        mDataBinding.llMyPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(PostMyActivity.class);
            }
        });
        mDataBinding.llMyFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(UserFollowActivity.class);
            }
        });
        mDataBinding.llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(UserLevelActivity.class);
            }
        });
        mDataBinding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 opens WorkerOrderMainActivity with userType, orderStatus 0 and a title;
                // other types open ForemanOrderMainActivity with no extras.
                if (UserSpUtils.getWebType() == 2) {
                    Intent intent = new Intent(getActivity(), WorkerOrderMainActivity.class);
                    intent.putExtra("userType", UserSpUtils.getWebType());
                    intent.putExtra("orderStatus", 0);
                    intent.putExtra("title", "抢到的单");
                    startActivity(intent);
                } else {
                    ActivityUtils.startActivity(ForemanOrderMainActivity.class);
                }
            }
        });
        mDataBinding.llOrderStatus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first status differs per type: the worker list gets orderStatus 1, while the
                // foreman screen gets stateKey 2 and titleKey instead of the worker keys.
                if (UserSpUtils.getWebType() == 2) {
                    Intent intent = new Intent(getActivity(), WorkerOrderMainActivity.class);
                    intent.putExtra("userType", UserSpUtils.getWebType());
                    intent.putExtra("orderStatus", 1);
                    intent.putExtra("title", "待确认的单");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ForemanOrderMainActivity.class);
                    intent.putExtra("stateKey", 2);
                    intent.putExtra("titleKey", "待邀请的单");
                    startActivity(intent);
                }
            }
        });
        mDataBinding.llOrderStatus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open WorkerOrderMainActivity with orderStatus 2 and pass the
                // current web type as userType.
                if (UserSpUtils.getWebType() == 2) {
                    Intent intent = new Intent(getActivity(), WorkerOrderMainActivity.class);
                    intent.putExtra("userType", UserSpUtils.getWebType());
                    intent.putExtra("orderStatus", 2);
                    intent.putExtra("title", "待上工的单");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), WorkerOrderMainActivity.class);
                    intent.putExtra("userType", UserSpUtils.getWebType());
                    intent.putExtra("orderStatus", 2);
                    intent.putExtra("title", "待上工的单");
                    startActivity(intent);
                }
            }
        });
        mDataBinding.llOrderStatus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open WorkerOrderMainActivity with orderStatus 3 and the current
                // web type as userType.
                if (UserSpUtils.getWebType() == 2) {
                    Intent intent = new Intent(getActivity(), WorkerOrderMainActivity.class);
                    intent.putExtra("userType", UserSpUtils.getWebType());
                    intent.putExtra("orderStatus", 3);
                    intent.putExtra("title", "待评价的单");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), WorkerOrderMainActivity.class);
                    intent.putExtra("userType", UserSpUtils.getWebType());
                    intent.putExtra("orderStatus", 3);
                    intent.putExtra("title", "待评价的单");
                    startActivity(intent);
                }
            }
        });
        mDataBinding.llVipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(VipHomeActivity.class);
            }
        });
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        mPresenter.refreshNoticeCount();
        mPresenter.getUserInfo(false);
        mPresenter.getOrderTipNum();
        // The binding is checked before use here, while the presenter calls above are made
        // unconditionally.
        if (mDataBinding != null){
            mDataBinding.tvIdentity.setText(UserSpUtils.getWebType() == 1? "招工>接活":"接活>招工");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Order counts are requested on every resume as well as on visibility, so the badges
        // update after returning from an order screen.
        mPresenter.getOrderTipNum();
    }

    @Override
    public void showMessageNoRead(int count) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }



    @Override
    public void setUserView(UserEntity entity) {
        GlideUtils.loadImageCircle(getActivity(), mDataBinding.ivIcon, entity.userHeadImg);
        mDataBinding.tvName.setText(entity.userName);
        // userReal 1 shows pending review, 2 shows verified, and any other value shows unverified.
        if (entity.userReal == 1)
            mDataBinding.tvStatus.setText("待审核");
        else if (entity.userReal == 2)
            mDataBinding.tvStatus.setText("已实名");
        else
            mDataBinding.tvStatus.setText("未实名");
        mDataBinding.tvWdc.setText(entity.wdc + "");
        mDataBinding.tvIntegral.setText(entity.wdIntegral+"");
        mDataBinding.tvPhone.setText(entity.userPhone);
        // Both wallet labels show available plus frozen balance. Example: balance 10.50 and frozen
        // 2.00 display ￥12.50.
        mDataBinding.tvWallet.setText("￥" + entity.userBalance.add(entity.userFreezeBalance).toString());
        mDataBinding.tvMoney.setText("￥" + entity.userBalance.add(entity.userFreezeBalance).toString());
        mDataBinding.tvPerfectDegree.setText("资料完善" + entity.dataPerfection + "%");
        mDataBinding.tvLevel.setText(entity.wdLevel + "级");
        String action = "";
        if (UserSpUtils.getWebType() == 2){
            action = "抢单";
        }else {
            action = "发布招工";
        }
        mDataBinding.tvWalletDesc.setText("当前余额可用于" + action + "时使用，也可提现");
        // The recharge button replaces the amount only for web type 2 with both balances exactly
        // zero. compareTo ignores scale, so 0.00 also counts as zero; any other case shows the
        // amount.
        if (UserSpUtils.getWebType() == 2 && BigDecimal.ZERO.compareTo(entity.userBalance) == 0 && BigDecimal.ZERO.compareTo(entity.userFreezeBalance) == 0) {
            mDataBinding.tvRecharge.setVisibility(View.VISIBLE);
            mDataBinding.tvMoney.setVisibility(View.GONE);
        } else {
            mDataBinding.tvRecharge.setVisibility(View.GONE);
            mDataBinding.tvMoney.setVisibility(View.VISIBLE);
        }
        // Calling equals on a boxed 1 sends a null sellerFlag, if the field allows one, to the
        // hidden branch instead of unboxing it.
        if (Integer.valueOf(1).equals(entity.sellerFlag)){
            mDataBinding.llSellerApply.setVisibility(View.VISIBLE);
        }else{
            mDataBinding.llSellerApply.setVisibility(View.GONE);
        }
        // refreshClVip reads mPresenter.getUserEntity rather than this parameter, so the VIP card
        // matches this entity only if the presenter holds the same data.
        refreshClVip();
    }

    @Override
    public void setOrderTipNum(ForemanNoDealCountEntity entity) {
        // A count above 9 shows as 9+, and any other count shows as is. Example: 12 reads 9+ and 3
        // reads 3.
        mDataBinding.tvOrderStatus1Tip.setText(entity.waitInviteNum > 9 ? "9+" : "" + entity.waitInviteNum);
        mDataBinding.tvOrderStatus2Tip.setText(entity.waitWorkingNum > 9 ? "9+" : "" + entity.waitWorkingNum);
        mDataBinding.tvOrderStatus3Tip.setText(entity.waitEvaluateNum > 9 ? "9+" : "" + entity.waitEvaluateNum);
        // A count of zero hides its badge even though its text was set above.
        mDataBinding.tvOrderStatus1Tip.setVisibility(entity.waitInviteNum == 0 ? View.GONE : View.VISIBLE);
        mDataBinding.tvOrderStatus2Tip.setVisibility(entity.waitWorkingNum == 0 ? View.GONE : View.VISIBLE);
        mDataBinding.tvOrderStatus3Tip.setVisibility(entity.waitEvaluateNum == 0 ? View.GONE : View.VISIBLE);
        // The raw sum, not the capped badge text, goes to the host. Example: 2, 0 and 12 pass 14.
        // Only a ForemanMainActivity or WorkerHomeActivity host receives it; any other host, or no
        // activity, gets nothing.
        int size = entity.waitInviteNum + entity.waitWorkingNum + entity.waitEvaluateNum;
        if (getActivity() != null){
            if (getActivity() instanceof ForemanMainActivity){
                ((ForemanMainActivity)getActivity()).setMinePoint(size);
            }else if (getActivity() instanceof WorkerHomeActivity){
                ((WorkerHomeActivity)getActivity()).setMinePoint(size);
            }
        }

    }
}
