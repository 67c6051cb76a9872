/*
 * Drives the VIP membership page. It shows the user's avatar and VIP status, a two-column grid of
 * benefits, a two-column grid of card types, the price with any discount, an optional wdc offset
 * row, and a pay button. The presenter owns the user, the lists, the selected card and the offset
 * state. The activity reads these through getters and is pushed updates via notifyAdapter,
 * showUserVipInfo and showPriceView. Payment goes through the presenter only once the agreement
 * checkbox (ivCheck) is selected, either directly or by confirming the tip dialog.
 */
package com.dortemex.wadang.ui.vip.home;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.dortemex.core.utils.glide.GlideUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.constants.Constants;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.VipConfigEntity;
import com.dortemex.wadang.databinding.ActivityUserVipBinding;
import com.dortemex.wadang.dialog.VipPayTipDialog;
import com.dortemex.wadang.dialog.VipWdcOffsetDialog;
import com.dortemex.wadang.ui.setting.CommonWebViewActivity;
import com.dortemex.wadang.ui.vip.list.VipOrderListActivity;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.utils.TimeUtil;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 会员, 瓦当币
 */
public class VipHomeActivity extends BusinessMvpActivity<VipHomePresenter, ActivityUserVipBinding> implements VipHomeContract.IView {
    /**
     * Benefits grid adapter, built once in initView over the presenter's benefit list.
     */
    private VipHomeAdapter mVipHomeAdapter;
    /**
     * Card type grid adapter; it also carries the highlighted position, which must match the
     * presenter's selected position.
     */
    private VipCardAdapter mVipCardAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_vip;
    }

    @Override
    protected void initView() {
        // OR-ing in the strike-through flag keeps the TextView's existing paint flags, so the
        // original price renders crossed out.
        mDataBinding.tvOriganPrice.setPaintFlags(mDataBinding.tvOriganPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // notifyAdapter only calls notifyDataSetChanged, so refreshed rows depend on the list
        // passed here reflecting the presenter's later changes.
        mVipHomeAdapter = new VipHomeAdapter(mPresenter.getBenefitsEntities());
        mDataBinding.rcyBenefitsList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mDataBinding.rcyBenefitsList.setAdapter(mVipHomeAdapter);

        mVipCardAdapter = new VipCardAdapter(mPresenter.getCardTypeEntities());
        // Sets the initial highlight; showUserVipInfo sets it again from the presenter once user
        // data arrives.
        mVipCardAdapter.setSelectedPosition(mPresenter.getSelectedCardPosition());
        mDataBinding.rcyCardList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mDataBinding.rcyCardList.setAdapter(mVipCardAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        mDataBinding.llVipRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(VipOrderListActivity.class);
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of ivCheck stands for acceptance of the membership agreement.
                if (mDataBinding.ivCheck.isSelected()) {
                    mPresenter.payVip();
                } else {
                    // Confirming the dialog selects the checkbox before paying, so a later tap on
                    // confirm pays without showing the dialog again.
                    VipPayTipDialog dialog = new VipPayTipDialog(VipHomeActivity.this, new VipPayTipDialog.VipPayClickListener() {
                        @Override
                        public void onConfirm() {
                            mDataBinding.ivCheck.setSelected(true);
                            mPresenter.payVip();
                        }

                        @Override
                        public void onOpenProtocol() {
                            CommonWebViewActivity.startActivity(VipHomeActivity.this, "会员服务协议", Constants.SHARE_URL + "/membershipServiceAgreement.html");
                        }
                    });

                    new XPopup.Builder(VipHomeActivity.this)
                            .isDestroyOnDismiss(true)
                            .hasStatusBar(false)
                            .asCustom(dialog)
                            .show();
                }
            }
        });

        mDataBinding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.ivCheck.setSelected(!mDataBinding.ivCheck.isSelected());
            }
        });

        mDataBinding.tvVipProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebViewActivity.startActivity(VipHomeActivity.this, "会员服务协议", Constants.SHARE_URL + "/membershipServiceAgreement.html");
            }
        });

        mDataBinding.llUserWdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset dialog needs the user's wdc balance, so taps before the user entity
                // loads stop here.
                if (mPresenter.getUserEntity() == null) {
                    T.show("用户信息获取中，请稍后再试");
                    return;
                }

                // Only an allow flag of exactly 1 opens the dialog; any other value leaves the row
                // tap doing nothing.
                if (1 != mPresenter.getAllowWdcOffsetFlag()) {
                    return;
                }

                // The dialog is seeded with the balance and the presenter's current flag, count
                // and maximum; its confirm result goes straight back to the presenter through
                // setWdcOffset.
                VipWdcOffsetDialog dialog = new VipWdcOffsetDialog(
                        VipHomeActivity.this,
                        mPresenter.getUserEntity().wdc,
                        mPresenter.getWdcOffsetFlag(),
                        mPresenter.getWdcOffsetCount(),
                        mPresenter.getMaxWdcOffsetCount(),
                        new VipWdcOffsetDialog.DialogClickListener() {
                            @Override
                            public void onConfirm(Integer offsetFlag, Integer offsetCount) {
                                mPresenter.setWdcOffset(offsetFlag, offsetCount);
                            }
                        }
                );

                // Soft input and edit-text focus are turned off so the keyboard does not pop up
                // when the dialog opens.
                new XPopup.Builder(VipHomeActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .asCustom(dialog)
                        .show();
            }
        });

        mVipCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected card does nothing; otherwise both presenter and adapter
            // are updated so their positions stay equal.
            if (position == mPresenter.getSelectedCardPosition()) return;

            mPresenter.setSelectedCardPosition(position);
            mVipCardAdapter.setSelectedPosition(position);
        });

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void notifyAdapter() {
        mVipHomeAdapter.notifyDataSetChanged();
        mVipCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPriceView(String finalPrice, Integer wdcOffsetFlag, String wdcOffsetPrice) {
        // Renewal wording is used only when a user entity exists and its vipFlag is 1; for
        // example, finalPrice "198" gives "198元" + name + "，立即续费", otherwise "198元开通" + name.
        String vipCardName = mPresenter.getSelectedCardName();
        boolean flag = (mPresenter.getUserEntity() != null && 1 == mPresenter.getUserEntity().vipFlag);
        if (flag) {
            mDataBinding.tvConfirm.setText(finalPrice + "元" + vipCardName + "，立即续费");
        } else {
            mDataBinding.tvConfirm.setText(finalPrice + "元开通" + vipCardName);
        }

        // When the offset is not allowed, the row is hidden and its text reset, so stale offset
        // text cannot remain.
        if (1 == mPresenter.getAllowWdcOffsetFlag()) {
            mDataBinding.llUserWdc.setVisibility(View.VISIBLE);
            // Flag 1 shows the coin count from the presenter and the offset amount prefixed with
            // "-"; any other flag shows the no-coins text and hides the amount.
            if (1 == wdcOffsetFlag) {
                mDataBinding.tvWdcCount.setText("用" + mPresenter.getWdcOffsetCount() + "个瓦当币");
                mDataBinding.tvWdcOffsetPrice.setText("-" + wdcOffsetPrice + "元");
                mDataBinding.tvWdcOffsetPrice.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.tvWdcCount.setText("不使用瓦当币");
                mDataBinding.tvWdcOffsetPrice.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.llUserWdc.setVisibility(View.GONE);
            mDataBinding.tvWdcCount.setText("不使用瓦当币");
            mDataBinding.tvWdcOffsetPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserVipInfo(UserEntity userEntity, VipConfigEntity vipConfigEntity) {
        // userEntity is dereferenced here without a check, so callers pass a loaded user.
        GlideUtils.loadImageCircle(this, mDataBinding.ivIcon, userEntity.userHeadImg);
        mDataBinding.tvName.setText(userEntity.userName);

        mVipCardAdapter.setSelectedPosition(mPresenter.getSelectedCardPosition());

        String cardName = mPresenter.getSelectedCardName();
        String totalPrice = mPresenter.getSelectedFinalPrice();
        String origanPrice = mPresenter.getSelectedOriginalPrice();
        // For a VIP, the new expiry is the current vipExpireTime, parsed as yyyy-MM-dd, plus the
        // selected card's durationDays; a 30-day card therefore shows the date 30 days after the
        // current expiry.
        if (1 == userEntity.vipFlag) {
            mDataBinding.tvVipFlag.setVisibility(View.VISIBLE);
            mDataBinding.tvVipDesc.setText("有效期至" + userEntity.vipExpireTime);
            mDataBinding.tvConfirm.setText(totalPrice + "元" + cardName + "，立即续费");
            mDataBinding.tvExpiredData.setText("续费后有效期至" + TimeUtils.date2String(TimeUtil.getDateAdd(mPresenter.getSelectedCardEntity().durationDays, TimeUtils.string2Date(userEntity.vipExpireTime, "yyyy-MM-dd")), "yyyy-MM-dd"));
        } else {
            mDataBinding.tvVipFlag.setVisibility(View.GONE);
            mDataBinding.tvVipDesc.setText("您还未开通会员");
            mDataBinding.tvConfirm.setText(totalPrice + "元开通" + cardName);
            // A non-VIP's expiry is counted from the current date instead of an existing expiry.
            mDataBinding.tvExpiredData.setText("开通后有效期至" + TimeUtils.date2String(TimeUtil.getDateAdd(mPresenter.getSelectedCardEntity().durationDays, new Date()), "yyyy-MM-dd"));
        }

        // Empty price strings become "0" before BigDecimal parsing. The discount badge and struck
        // original price appear only when original is strictly greater: "298" vs "198" shows them,
        // while "198" vs "198" hides them.
        BigDecimal bigDecimalOrigan = new BigDecimal(TextUtils.isEmpty(origanPrice) ? "0" : origanPrice);
        BigDecimal bigDecimalTotal = new BigDecimal(!TextUtils.isEmpty(totalPrice) ? totalPrice : "0");
        if (bigDecimalOrigan.compareTo(bigDecimalTotal) > 0) {
            mDataBinding.ivDiscount.setVisibility(View.VISIBLE);
            mDataBinding.tvOriganPrice.setVisibility(View.VISIBLE);
            mDataBinding.tvOriganPrice.setText("￥" + origanPrice);
            mDataBinding.tvPrice.setText("￥" + totalPrice);
        } else {
            mDataBinding.ivDiscount.setVisibility(View.GONE);
            mDataBinding.tvOriganPrice.setVisibility(View.GONE);
            mDataBinding.tvPrice.setText("￥" + totalPrice);
        }
    }

}
