package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnConfirmListener: called when the confirm popup's confirm text is clicked. */
public interface OnConfirmListener {
    void onConfirm();
}
