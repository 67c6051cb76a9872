package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

/** Stand-in for XPopup's PopupInfo: the Builder options that the stand-in acts on. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Whether the built-in popups (confirm, list) dismiss themselves after a click. */
    public boolean autoDismiss = true;
    public View atView;
    public SimpleCallback xPopupCallback;
}
