package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's HorizontalAttachPopupView: placed like AttachPopupView. */
public class HorizontalAttachPopupView extends AttachPopupView {
    /**
     * This stub places the popup below atView, as AttachPopupView does, whereas XPopup puts this
     * kind beside atView, to its left or right.
     */
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }
}
