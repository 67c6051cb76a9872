/*
 * Shows an XPopup confirmation titled "权限说明" with the given message and "取消"/"确认" buttons; the
 * popup dismisses itself and is destroyed on dismiss. The first overload passes no cancel listener
 * and sets popupHeight(0). The second forwards a cancel listener and keeps the builder's default
 * height.
 */
package com.dortemex.wadang.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class PermissionDialogUtils {
    public static final void showPermissionDialog(Context context, String content, OnConfirmListener onConfirmListener){
        new XPopup.Builder(context).isDestroyOnDismiss(true).autoDismiss(true).popupHeight(0).asConfirm("权限说明",
                content,"取消","确认",onConfirmListener, null,false)
                .show();
    }
    public static final void showPermissionDialog(Context context, String content, OnConfirmListener onConfirmListener,
                                                  OnCancelListener onCancelListener){
        new XPopup.Builder(context).isDestroyOnDismiss(true).autoDismiss(true)
                .asConfirm("权限说明",
                content,"取消","确认",onConfirmListener, onCancelListener,false)
                .show();
    }
}
