package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup's BottomListPopupView (what Builder.asBottomList makes): one TextView per item,
 * made in code; the checked one is selected. A click calls onSelect, then dismisses when autoDismiss.
 */
public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, int checkedPosition,
                               OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected View createImplView() {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            root.addView(tv);
        }
        // Only a title and text items are taken, with no per-item icons or custom item layouts,
        // unlike XPopup's bottom list, which can show an icon beside each item.
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(data[i]);
            tv.setPadding(pad, pad, pad, pad);
            tv.setSelected(i == checkedPosition);
            tv.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) dismiss();
            });
            root.addView(tv);
        }
        return root;
    }
}
