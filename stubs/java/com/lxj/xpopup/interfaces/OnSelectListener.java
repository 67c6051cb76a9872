package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnSelectListener: called with the row a list popup's user clicked. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
