/*
 * Presenter for a VIP membership screen. It loads the user and the VIP configuration together,
 * then turns the configuration into a benefits list and a list of purchasable cards. It tracks
 * which card is selected and an optional WDC offset, and these shared fields drive the displayed
 * price, the offset limits and the pay request. The price is the selected card's discount price
 * minus the offset count, recomputed whenever the card or offset changes. Buying sends the offset
 * and card id to the server and hands the returned parameters to WeChat Pay. After that it polls
 * the order on a timer, or sends a cancel request when WeChat reports an error or cancel.
 */
package com.dortemex.wadang.ui.vip.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tsy.sdk.pay.weixin.WXPay;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.api.VipConfigApi;
import com.dortemex.wadang.data.api.VipPayApi;
import com.dortemex.wadang.data.api.VipPayCancelApi;
import com.dortemex.wadang.data.api.VipPayPoolApi;
import com.dortemex.wadang.data.entity.RechargeEntity;
import com.dortemex.wadang.data.entity.ServicePayPoolEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.VipBenefitsEntity;
import com.dortemex.wadang.data.entity.VipConfigEntity;
import com.dortemex.wadang.data.entity.VipConfigEntity.CardTypeEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VipHomePresenter extends BusinessPresenter<VipHomeContract.IView> implements VipHomeContract.IPresenter {
    /** WDC抵扣标识：不抵扣 */
    private static final int WDC_OFFSET_FLAG_N = 0;

    /**
     * Last successfully loaded user. It is null until the first combined load succeeds, and it is
     * passed to the view as is.
     */
    private UserEntity mUserEntity;
    private VipConfigEntity mVipConfigEntity;
    /**
     * Cleared and refilled in place by each load, so holders of the reference returned by the
     * getter see new content; the card list below works the same way.
     */
    private List<VipBenefitsEntity> mBenefitsEntities = new ArrayList<>();
    private List<CardTypeEntity> mCardTypeEntities = new ArrayList<>();
    /**
     * Offset choice made by the user. It is reset to no offset when the card changes, when the
     * card disallows offsets, and after a completed payment.
     */
    private Integer mWdcOffsetFlag = WDC_OFFSET_FLAG_N;
    /**
     * Number of WDC to deduct. It is used directly both as the price reduction and as the amount
     * sent in the pay request, and it is capped at mMaxWdcOffsetCount by setWdcOffset and
     * refreshSelectedCard.
     */
    private Integer mWdcOffsetCount = 0;
    /** 是否允许WDC抵扣 */
    private Integer mAllowWdcOffsetFlag = 0;
    /** 最大可抵扣WDC数量 */
    private Integer mMaxWdcOffsetCount = 0;
    /**
     * Index into mCardTypeEntities. It is kept across reloads unless the new list is shorter, in
     * which case it resets to 0.
     */
    private int mSelectedCardPosition = 0;
    /**
     * Order number from the last pay request, read later by polling and by cancel. It remains set
     * after the order ends.
     */
    private String mPayOrderNo;
    /**
     * Remaining timer ticks, counted down in startPool.
     */
    private int mPoolCount;
    /**
     * Timer subscription for order polling. It is disposed when state 2 arrives, when the ticks
     * run out, and in onDestroy.
     */
    private Disposable mPayDisposable;

    @Override
    public void initData(Bundle bundle) {
        getUserInfo();
    }

    @Override
    public List<VipBenefitsEntity> getBenefitsEntities() {
        return mBenefitsEntities;
    }

    @Override
    public List<CardTypeEntity> getCardTypeEntities() {
        return mCardTypeEntities;
    }

    @Override
    public int getSelectedCardPosition() {
        return mSelectedCardPosition;
    }

    @Override
    public void setSelectedCardPosition(int position) {
        // Out-of-range positions are ignored, so the previous selection and offset stay as they
        // were.
        if (position < 0 || position >= mCardTypeEntities.size()) {
            return;
        }

        mSelectedCardPosition = position;
        //切换会员卡时，抵扣重置成0
        mWdcOffsetFlag = WDC_OFFSET_FLAG_N;
        mWdcOffsetCount = 0;
        // Order matters: the offset is cleared first, so refreshSelectedCard derives the limits of
        // the new card and pushes a price with no carried-over deduction.
        refreshSelectedCard();

        // Skipped until a load has filled both entities.
        if (mUserEntity != null && mVipConfigEntity != null) {
            mV.showUserVipInfo(mUserEntity, mVipConfigEntity);
        }
    }

    @Override
    public String getSelectedCardName() {
        CardTypeEntity cardTypeEntity = getSelectedCardEntity();
        if (cardTypeEntity == null || TextUtils.isEmpty(cardTypeEntity.cardName)) {
            // Default label used when no card exists or its name is empty.
            return "会员卡";
        }

        return cardTypeEntity.cardName;
    }

    @Override
    public String getSelectedFinalPrice() {
        CardTypeEntity cardTypeEntity = getSelectedCardEntity();
        // The card's discount price wins. Without it, the config-level final price is used, or "0"
        // before the config has loaded; e.g. an empty card price with config "199" gives "199".
        if (cardTypeEntity == null || TextUtils.isEmpty(cardTypeEntity.discountPrice)) {
            if (mVipConfigEntity == null) {
                return "0";
            } else {
                return mVipConfigEntity.finalPrice;
            }
        }

        return cardTypeEntity.discountPrice;
    }

    @Override
    public String getSelectedOriginalPrice() {
        CardTypeEntity cardTypeEntity = getSelectedCardEntity();
        // Same fallback chain as the final price, using original prices.
        if (cardTypeEntity == null || TextUtils.isEmpty(cardTypeEntity.originalPrice)) {
            if (mVipConfigEntity == null) {
                return "0";
            } else {
                return mVipConfigEntity.originalPrice;
            }
        }

        return cardTypeEntity.originalPrice;
    }

    @Override
    public Integer getSelectedCardType() {
        // Null when no cards are loaded; this value goes straight into the pay request.
        CardTypeEntity cardTypeEntity = getSelectedCardEntity();
        if (cardTypeEntity != null) {
            return cardTypeEntity.id;
        }
        return null;
    }

    @Override
    public Integer getAllowWdcOffsetFlag() {
        return mAllowWdcOffsetFlag;
    }

    @Override
    public Integer getMaxWdcOffsetCount() {
        return mMaxWdcOffsetCount;
    }


    private void getUserInfo() {
        // The stored user id is turned into a string by concatenation.
        Flowable<GenericResp<UserEntity>> userInfoFlow = ApiExecutor.of(new UserInfoApi(UserSpUtils.getUserId() + "").build(),
            mV.bindUntilDestroy());

        Flowable<GenericResp<VipConfigEntity>> vipFlow = ApiExecutor.of(new VipConfigApi().build(), mV.bindUntilDestroy());

        mV.showLoading();
        // zip pairs the two responses, so the entities and both lists are replaced only when both
        // requests succeed. If either fails, all previous state stays and the result is false.
        // This function runs before observeOn, so it is not on the main thread.
        Flowable.zip(userInfoFlow, vipFlow, new BiFunction<GenericResp<UserEntity>, GenericResp<VipConfigEntity>, Boolean>() {
            @Override
            public Boolean apply(GenericResp<UserEntity> userEntityGenericResp,
                                 GenericResp<VipConfigEntity> vipConfigEntityGenericResp) throws Exception {
                if (userEntityGenericResp.isSuccess() && vipConfigEntityGenericResp.isSuccess()) {
                    mUserEntity = userEntityGenericResp.getBody();
                    mVipConfigEntity = vipConfigEntityGenericResp.getBody();

                    mBenefitsEntities.clear();
                    if (CollectionUtils.isNotEmpty(mVipConfigEntity.interests)) {
                        for (String interest : mVipConfigEntity.interests) {
                            mBenefitsEntities.add(new VipBenefitsEntity(interest, false));
                        }
                        // The trailing placeholder entry is appended only when at least one real
                        // benefit exists.
                        mBenefitsEntities.add(new VipBenefitsEntity("更多权限敬请期待", true));
                    }

                    mCardTypeEntities.clear();
                    if (CollectionUtils.isNotEmpty(mVipConfigEntity.cardTypeList)) {
                        mCardTypeEntities.addAll(mVipConfigEntity.cardTypeList);
                    } else {
                        CardTypeEntity cardTypeEntity = new CardTypeEntity();
                        cardTypeEntity.cardName = "会员年卡";
                        cardTypeEntity.originalPrice = mVipConfigEntity.originalPrice;
                        cardTypeEntity.discountPrice = mVipConfigEntity.finalPrice;
                        cardTypeEntity.wdcOffsetFlag = mVipConfigEntity.wdcOffsetFlag;
                        cardTypeEntity.maxWdcOffsetCount = mVipConfigEntity.maxWdcOffsetCount;
                        mCardTypeEntities.add(cardTypeEntity);
                    }
                    // Keeps the saved selection valid when a reload returns fewer cards.
                    if (mSelectedCardPosition >= mCardTypeEntities.size()) {
                        mSelectedCardPosition = 0;
                    }
                    return true;
                }
                return false;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                mV.hideLoading();
                if (!success) {
                    ToastUtils.showShort("获取数据失败，请稍后再试");
                }
                // Runs after a failure too, so the view is redrawn with the previously held
                // entities, which are null on the first load.
                mV.notifyAdapter();
                mV.showUserVipInfo(mUserEntity, mVipConfigEntity);
                // Called last, so offset limits come from the freshly loaded card list.
                refreshSelectedCard();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A transport error in either request lands here, and lists and entities are left
                // unchanged.
                mV.hideLoading();
                LogUtils.w(throwable.getMessage());
                T.show(R.string.request_error_tip);
            }
        });
    }

    @Override
    public void payVip() {
        mV.showLoading();
        // Sends the current offset count and the selected card id as they stand.
        ApiExecutor.of(new VipPayApi(mWdcOffsetCount, getSelectedCardType()).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<RechargeEntity>>() {
            @Override
            public void accept(GenericResp<RechargeEntity> rechargeEntityGenericResp) throws Exception {
                mV.hideLoading();
                // All three checks must pass, otherwise the server message is shown and no payment
                // starts.
                if (rechargeEntityGenericResp.isSuccess() && rechargeEntityGenericResp.getBody() != null
                        && rechargeEntityGenericResp.getBody().param != null) {
                    // Stored before WeChat is launched, because the later poll and cancel calls
                    // read it from this field.
                    mPayOrderNo = rechargeEntityGenericResp.getBody().orderNo;
                    doWXPay(rechargeEntityGenericResp.getBody().appId, rechargeEntityGenericResp.getBody().param);
                } else {
                    T.show(rechargeEntityGenericResp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mV.hideLoading();
                T.show(R.string.request_error_tip);
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    @Override
    public UserEntity getUserEntity() {
        return mUserEntity;
    }

    /**
     * 是否抵扣WDC
     */
    @Override
    public Integer getWdcOffsetFlag() {
        return mWdcOffsetFlag;
    }

    /**
     * WDC抵扣数量
     */
    @Override
    public Integer getWdcOffsetCount() {
        return mWdcOffsetCount;
    }

    @Override
    public void setWdcOffset(Integer isOffsetFlag, Integer offsetCount) {
        // The flag is stored as given, without comparing it to mAllowWdcOffsetFlag.
        mWdcOffsetFlag = isOffsetFlag;
        if (offsetCount == null) {
            mWdcOffsetCount = 0;
        } else {
            // The count is capped at the current maximum; e.g. max 30 and a request of 50 gives
            // 30, and a price of "199" then shows "169".
            mWdcOffsetCount = Math.min(offsetCount, mMaxWdcOffsetCount);
        }

        mV.showPriceView(calculateFinalPrice(), mWdcOffsetFlag, String.valueOf(mWdcOffsetCount));
    }


    /**
     * 跳转到微信进行支付
     * @param param 请求微信支付的参数
     */
    private void doWXPay(String appId, String param) {
        // Initialized with the appId from the order response before each payment.
        WXPay.init(mV.getUIContext(), appId);
        WXPay.getInstance().doPay(param, new WXPay.WXPayResultCallBack() {

            @Override
            public void onSuccess() {
                startPool();
            }

            @Override
            public void onError(int error_code) {
                // Every error code cancels the order first; codes other than the three listed show
                // no message.
                cancelOrder();

                switch (error_code) {
                    case 1:
                        T.show("未安装微信或微信版本过低");
                        break;
                    case 2:
                        T.show("参数错误");
                        break;
                    case 3:
                        T.show("支付失败");
                        break;
                }
            }

            @Override
            public void onCancel() {
                // The same cancel request is sent when the user backs out of WeChat.
                cancelOrder();
                T.show("支付取消");
            }
        });
    }

    private void startPool() {
        // 50 ticks, the first after 2 seconds and then one per second. Ticks 1 to 49 each poll,
        // and the 50th reaches 0 and stops, about 51 seconds after WeChat reports success.
        mPoolCount = 50;
        mV.showLoading();
        // Ticks are delivered on the main thread, so the view calls in the consumer run there.
        mPayDisposable = Observable.interval(2, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    mPoolCount--;
                    if (mPoolCount > 0) {
                        // Each tick issues a new request without waiting for the previous one, so
                        // responses can arrive out of order.
                        pool();
                    } else {
                        mPayDisposable.dispose();
                        mV.hideLoading();
                        T.show("支付异常，请联系工作人员");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
    }


    private void pool() {
        ApiExecutor.of(new VipPayPoolApi(mPayOrderNo).build(), mV.bindUntilDestroy())
            .subscribe(new Consumer<GenericResp<ServicePayPoolEntity>>() {
                @Override
                public void accept(GenericResp<ServicePayPoolEntity> servicePayPoolEntityGenericResp) throws Exception {
                    // Only state 2 ends polling. Any other state, or an unsuccessful response,
                    // leaves the timer running for the next tick.
                    if (servicePayPoolEntityGenericResp.isSuccess()) {
                        if (servicePayPoolEntityGenericResp.getBody().state == 2) {
                            mV.hideLoading();
                            // The offset is reset before reloading, so the refreshed screen starts
                            // without a deduction.
                            mWdcOffsetCount = 0;
                            mWdcOffsetFlag = WDC_OFFSET_FLAG_N;
                            mV.showPriceView(getSelectedFinalPrice(), mWdcOffsetFlag, String.valueOf(mWdcOffsetCount));
                            if (mPayDisposable != null) {
                                mPayDisposable.dispose();
                            }
                            ToastUtils.showLong("支付成功");
                            // Reloads user and config, which re-derives the offset limits through
                            // refreshSelectedCard.
                            getUserInfo();
                        } else {
                            LogUtils.w(servicePayPoolEntityGenericResp.getCode() + "-----" + servicePayPoolEntityGenericResp.getMessage());
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtils.w(throwable.getMessage());
                }
            });
    }

    private void cancelOrder() {
        // Loading is hidden only when the cancel response reports success.
        ApiExecutor.of(new VipPayCancelApi(mPayOrderNo).build(), mV.bindUntilDestroy()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                if (objectGenericResp.isSuccess()) {
                    mV.hideLoading();
                } else {
                    LogUtils.w(objectGenericResp.getCode() + "-----" + objectGenericResp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.w(throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll timer, which is not created with bindUntilDestroy like the API calls.
        if (mPayDisposable != null) {
            mPayDisposable.dispose();
        }
    }

    private void refreshSelectedCard() {
        final CardTypeEntity cardTypeEntity = getSelectedCardEntity();
        // Each limit takes the card value first, then the config value, then the no-offset
        // default; e.g. a null card flag with config flag 1 gives 1.
        if (cardTypeEntity != null && cardTypeEntity.wdcOffsetFlag != null) {
            mAllowWdcOffsetFlag = cardTypeEntity.wdcOffsetFlag;
        } else if (mVipConfigEntity != null && mVipConfigEntity.wdcOffsetFlag != null) {
            mAllowWdcOffsetFlag = mVipConfigEntity.wdcOffsetFlag;
        } else {
            mAllowWdcOffsetFlag = WDC_OFFSET_FLAG_N;
        }
        if (cardTypeEntity != null && cardTypeEntity.maxWdcOffsetCount != null) {
            mMaxWdcOffsetCount = cardTypeEntity.maxWdcOffsetCount;
        } else if (mVipConfigEntity != null && mVipConfigEntity.maxWdcOffsetCount != null) {
            mMaxWdcOffsetCount = mVipConfigEntity.maxWdcOffsetCount;
        } else {
            mMaxWdcOffsetCount = 0;
        }

        // Only an allow flag of 1 keeps the chosen offset, and otherwise the flag and count are
        // cleared. When allowed, the count is clamped to the new maximum, e.g. 40 becomes 25 for a
        // card whose maximum is 25.
        if (1 != mAllowWdcOffsetFlag) {
            mWdcOffsetFlag = WDC_OFFSET_FLAG_N;
            mWdcOffsetCount = 0;
        } else {
            if (mWdcOffsetCount > mMaxWdcOffsetCount) {
                mWdcOffsetCount = mMaxWdcOffsetCount;
            }
        }

        mV.showPriceView(calculateFinalPrice(), mWdcOffsetFlag, String.valueOf(mWdcOffsetCount));
    }

    private String calculateFinalPrice() {
        // BigDecimal subtraction keeps the price's scale: "99.00" minus 10 gives "89.00".
        return getPrice(getSelectedFinalPrice()).subtract(BigDecimal.valueOf(mWdcOffsetCount)).toString();
    }


    private BigDecimal getPrice(String s) {
        // Null or empty text counts as zero. Other non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        if (TextUtils.isEmpty(s)) {
            return BigDecimal.ZERO;
        }

        return new BigDecimal(s);
    }

    public CardTypeEntity getSelectedCardEntity() {
        // Null only when no cards are loaded. An out-of-range position falls back to the first
        // card.
        if (mCardTypeEntities.isEmpty()) {
            return null;
        }
        if (mSelectedCardPosition >= 0 && mSelectedCardPosition < mCardTypeEntities.size()) {
            return mCardTypeEntities.get(mSelectedCardPosition);
        }
        return mCardTypeEntities.get(0);
    }
}
