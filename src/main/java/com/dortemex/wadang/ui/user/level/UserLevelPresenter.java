/*
 * Loads the user's profile and the level configuration at the same time and merges them into one
 * banner entry per configured level. The entries are kept in mLevelBannerEntities, which the view
 * reads back through getLevelBannerEntities after notifyBannerAdapter. When loading ends, the view
 * hides its loading state, redraws the banner and moves to the user's current level. Stream errors
 * only show a toast and write a log.
 */
package com.dortemex.wadang.ui.user.level;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.UserInfoApi;
import com.dortemex.wadang.data.api.UserLevelConfigApi;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.data.entity.UserIntegralConfigEntity;
import com.dortemex.wadang.data.entity.UserLevelBannerEntity;
import com.dortemex.wadang.utils.T;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserLevelPresenter extends BusinessPresenter<UserLevelContract.IView> implements UserLevelContract.IPresenter {
    private List<UserLevelBannerEntity> mLevelBannerEntities = new ArrayList<>();
    /**
     * Card images by level. Entry level - 1 is used, so configured levels must lie in 1..3.
     */
    private int[] mBannerRes = new int[]{R.drawable.icon_level_one, R.drawable.icon_level_two, R.drawable.icon_level_three};
    /**
     * Set only when both responses succeed. It is read later on the main thread to pick the
     * starting card.
     */
    private UserEntity mUserEntity;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        requestData();
    }

    private void requestData() {
        // The user id is turned into a string by concatenating it with an empty string. Both
        // requests get mV.bindUntilDestroy().
        final Flowable<GenericResp<UserEntity>> userEntityFlowable = ApiExecutor.of(new UserInfoApi("" + UserSpUtils.getUserId()).build(), mV.bindUntilDestroy());
        Flowable<GenericListResp<UserIntegralConfigEntity>> configEntityFlowable = ApiExecutor.of(new UserLevelConfigApi().build(), mV.bindUntilDestroy());

        mV.showLoading();
        // zip waits for one response from each request and combines them into a single Boolean. An
        // error on either stream goes to the error consumer instead.
        Flowable.zip(userEntityFlowable, configEntityFlowable, new BiFunction<GenericResp<UserEntity>, GenericListResp<UserIntegralConfigEntity>, Boolean>() {
            @Override
            public Boolean apply(GenericResp<UserEntity> userEntityGenericResp, GenericListResp<UserIntegralConfigEntity> userIntegralConfigEntityGenericListResp) throws Exception {
                // Entities are built only when both responses report success. Otherwise false is
                // emitted and nothing is added.
                if (userEntityGenericResp.isSuccess() && userIntegralConfigEntityGenericListResp.isSuccess()) {
                    mUserEntity = userEntityGenericResp.getBody();
                    for (UserIntegralConfigEntity configEntity : userIntegralConfigEntityGenericListResp.getData()) {
                        UserLevelBannerEntity userLevelBannerEntity = new UserLevelBannerEntity();
                        userLevelBannerEntity.level = configEntity.level;
                        userLevelBannerEntity.levelIntegral = configEntity.levelIntegral;
                        userLevelBannerEntity.orderDesc = configEntity.orderDesc;
                        // Every entry carries the same user level and points, so the adapter can
                        // compare each card's level against the user's.
                        userLevelBannerEntity.currentLevel = userEntityGenericResp.getBody().wdLevel;
                        userLevelBannerEntity.currentIntegral = userEntityGenericResp.getBody().wdIntegral;
                        // Example: a configured level of 2 takes mBannerRes[1], the level-two
                        // icon.
                        userLevelBannerEntity.imageRes = mBannerRes[userLevelBannerEntity.level - 1];
                        mLevelBannerEntities.add(userLevelBannerEntity);
                    }
                    return true;
                }
                return false;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        mV.hideLoading();
                        // On false a toast is shown, but the banner is still redrawn and a card is
                        // still selected.
                        if (!aBoolean) {
                            ToastUtils.showShort("获取数据失败，请稍后再试");
                        }

                        mV.notifyBannerAdapter();
                        // Turns the one-based user level into a zero-based card index. For
                        // example, wdLevel 2 selects card 1.
                        mV.setCurrentSelect(mUserEntity.wdLevel - 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public List<UserLevelBannerEntity> getLevelBannerEntities() {
        // Returns the field itself. The banner is given this same list object.
        return mLevelBannerEntities;
    }

}
