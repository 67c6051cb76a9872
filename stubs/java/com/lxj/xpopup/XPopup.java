package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

/**
 * Stand-in for the XPopup library's entry point. The Builder collects the options the stand-in acts on
 * (back press / outside touch dismissal, autoDismiss, atView, callback) and hands them to the popup it
 * makes; the other options (status bar, shadow, sizes, offsets, soft input, touch-through, destroy on
 * dismiss) are look only and are accepted without effect.
 */
public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /**
         * This is ignored in this stub; in XPopup, true releases the popup's resources when it is
         * dismissed.
         */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder hasStatusBar(boolean has) {
            return this;
        }

        /**
         * This is ignored in this stub; in XPopup it decides whether a shadow is drawn behind the
         * popup.
         */
        public Builder hasShadowBg(boolean has) {
            return this;
        }

        /**
         * This is ignored in this stub; in XPopup, true lets touches outside the popup reach the
         * views beneath it.
         */
        public Builder isTouchThrough(boolean touchThrough) {
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            return this;
        }

        public Builder offsetY(int offsetY) {
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            return this;
        }

        public Builder popupHeight(int height) {
            return this;
        }

        /**
         * This is ignored in this stub; in XPopup, true opens the soft keyboard when the popup
         * shows.
         */
        public Builder autoOpenSoftInput(boolean open) {
            return this;
        }

        public Builder autoFocusEditText(boolean focus) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelText,
                    confirmText, confirmListener, cancelListener, isHideCancel));
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context, title));
        }

        /** iconIds are not shown by the stand-in. */
        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener selectListener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, checkedPosition,
                    selectListener));
        }

        /** Placeholder, save button, infinite paging and long press are not done by the stand-in. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  SmartGlideImageLoader imageLoader, Object longPressListener) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, currentPosition,
                    urls, bgColor, srcViewUpdateListener, imageLoader));
        }
    }
}
