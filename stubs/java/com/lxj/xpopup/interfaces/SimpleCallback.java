package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup's SimpleCallback: popup life-cycle callbacks, all empty by default. */
public class SimpleCallback {
    /** After the popup's onCreate(), once. */
    public void onCreated(BasePopupView popupView) {
    }

    /** After the popup is shown. */
    public void onShow(BasePopupView popupView) {
    }

    /** After the popup is dismissed. */
    public void onDismiss(BasePopupView popupView) {
    }
}
