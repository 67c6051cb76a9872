/*
 * View contract exposing the Context a presenter uses for UI work.
 */
package com.dortemex.core.mvp;

import android.content.Context;

import com.dortemex.core.base.IBaseView;

public interface IBaseMvpView extends IBaseView {
    Context getUIContext();
}
