package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnCancelListener: called when the confirm popup's cancel text is clicked. */
public interface OnCancelListener {
    void onCancel();
}
