/*
 * Pairs the splash view, which can show an update prompt and close itself, with a presenter that
 * checks the version and picks the next screen.
 */
package com.dortemex.wadang.ui.splash;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;

/**
 * 描述:   Splash页面的View 和 Presenter契约
 */
public interface SplashContract {
    interface IView extends IBusinessMvpView {
        void showUpdateDialog(String updateLog, String apkUrl);
        void finishActivity();
    }

    interface IPresenter extends IBusinessPresenter {
        void checkVersion();
        void goNext();
    }
}
