package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView. The popup is a FrameLayout shown inside an android.app.Dialog:
 * the first show() inflates getImplLayoutId() into it and calls onCreate() once, then the popup
 * callbacks; dismiss() (or back press / outside touch, when the options allow them) dismisses the
 * dialog and calls onDismiss(). No animation, shadow or status-bar handling.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** The dialog the popup is shown in; a new one for each show(). */
    public Dialog dialog;
    /** The popup's own view: getImplLayoutId() inflated (or the view a popup made in code). */
    protected View contentView;
    private boolean created;
    private boolean shown;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Makes the popup's own view; popups made in code override it. */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Sizes and places the dialog window (getMaxWidth() as its width); the popup kinds override it. */
    protected void placeWindow(Window window) {
        window.setLayout(getMaxWidth() > 0 ? getMaxWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public View getPopupImplView() {
        return contentView;
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isDismiss() {
        return !shown;
    }

    public BasePopupView show() {
        if (shown) return this;
        if (!created) {
            created = true;
            contentView = createImplView();
            addView(contentView);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        final Dialog d = new Dialog(getContext());
        dialog = d;
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        d.setCancelable(popupInfo.isDismissOnBackPressed);
        d.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
        // Also reached when the dialog itself is dismissed (back press, outside touch, dialog.dismiss()).
        d.setOnDismissListener(di -> {
            if (dialog == d) dismiss();
        });
        shown = true;
        d.show();
        placeWindow(d.getWindow());
        // This stub calls onShow right after the dialog shows; XPopup calls it only when its show
        // animation has ended.
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        dialog.dismiss();
        // This stub calls onDismiss right away; XPopup calls it only when its dismiss animation
        // has ended.
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }
}
