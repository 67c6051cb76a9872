/*
 * Runs the launch screen. After a one-second delay on the main thread, it either shows the privacy
 * dialog, when the stored flag asks for it, or goes straight to the presenter's version check and
 * the map key request. Confirming the dialog clears that flag and runs the app's auth setup before
 * continuing, while cancelling closes the screen. SplashPresenter picks the next screen and calls
 * finishActivity to close this one.
 */
package com.dortemex.wadang.ui.splash;

import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.XPopup;
import com.dortemex.wadang.app.MyApplication;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.dialog.PrivacyDialog;
import com.dortemex.wadang.utils.CommonSpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 描述:   闪屏页
 */
public class SplashActivity extends BusinessMvpActivity<SplashPresenter, ViewDataBinding> implements SplashContract.IView, CancelAdapt {
    /**
     * Holds the delay timer so onDestroy can dispose it; otherwise the callback could open the
     * dialog or start the version check after the screen is gone.
     */
    private Disposable mDisposable;
    private boolean mIsUpdate = false;

    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        mDisposable = Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (CommonSpUtils.isShowPrivacy()) {
                            showPrivacyPolicy();
                        } else {
                            getPermissions();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void showPrivacyPolicy() {
        PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyDialog.PrivacyClickListener() {
            @Override
            public void onConfirmClick() {
                // Saving false here means later launches skip the dialog and go straight to the
                // version check.
                CommonSpUtils.saveIsShowPrivacy(false);
                MyApplication.getMyApplication().authInit();
                getPermissions();
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        });
        // Outside taps and the back key cannot close the dialog, so the user must press one of its
        // two buttons to leave it.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true).hasStatusBar(false)
                .autoDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(dialog).show();
    }

    private void getPermissions() {
        mPresenter.checkVersion();
        MyApplication.getMyApplication().requestMapKey();
    }

    @Override
    public void showUpdateDialog(String updateLog, String apkUrl) {
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void initStatusBar() {
    }
}
