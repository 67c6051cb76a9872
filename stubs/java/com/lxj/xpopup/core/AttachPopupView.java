package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Stand-in for XPopup's AttachPopupView: a popup placed below the Builder's atView (see BasePopupView). */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        super.placeWindow(window);
        if (popupInfo.atView == null) return;
        int[] xy = new int[2];
        popupInfo.atView.getLocationOnScreen(xy);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.TOP | Gravity.START);
        lp.x = xy[0];
        // This stub always puts the popup below atView, at its left edge; XPopup shows it above
        // atView when there is too little room below.
        lp.y = xy[1] + popupInfo.atView.getHeight();
        window.setAttributes(lp);
    }
}
