/*
 * Shows a fixed row of four bordered text boxes and keeps the typed characters in one buffer,
 * which is the only source of what the boxes show. Callers change the buffer through add, remove
 * and removeAll. Each change redraws every box from the buffer via showText. The add that brings
 * the buffer to four characters hands the whole string to the registered listener.
 */
package com.dortemex.wadang.utils.password;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 验证码/密码输入框: a row of boxes, one character each, filled by add() from the Keyboard. When
 * the last box is filled the whole input goes to the OnInputFinishedListener.
 */
public class PayEditText extends LinearLayout {

    /**
     * Number of boxes; the SMS code is 4 digits.
     */
    private static final int COUNT = 4;

    /**
     * One box per position, filled in the constructor; box i always shows character i of mText.
     */
    private final TextView[] mBoxes = new TextView[COUNT];
    private final StringBuilder mText = new StringBuilder();
    private OnInputFinishedListener mOnInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < COUNT; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(SizeUtils.dp2px(1), Color.parseColor("#CCCCCC"));
            border.setCornerRadius(SizeUtils.dp2px(4));

            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.parseColor("#333333"));
            box.setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the four boxes, whatever width the
            // view gets.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = params.rightMargin = SizeUtils.dp2px(6);
            addView(box, params);
            mBoxes[i] = box;
        }
    }

    /**
     * Appends one character while there is an empty box; filling the last box reports the input.
     */
    public void add(String value) {
        // Once all four boxes hold a character, further input is dropped, so the listener is not
        // called again until remove or removeAll frees a box.
        if (mText.length() >= COUNT) {
            return;
        }
        mText.append(value);
        showText();
        // Fires only on the append that makes the length exactly four; with no listener set, the
        // full input just stays shown.
        if (mText.length() == COUNT && mOnInputFinishedListener != null) {
            mOnInputFinishedListener.onInputFinished(mText.toString());
        }
    }

    /**
     * Removes the last character, if any.
     */
    public void remove() {
        if (mText.length() > 0) {
            mText.deleteCharAt(mText.length() - 1);
            showText();
        }
    }

    public void removeAll() {
        mText.setLength(0);
        showText();
    }

    private void showText() {
        for (int i = 0; i < COUNT; i++) {
            // Boxes past the end of the buffer are blanked; for example, with "12" the boxes read
            // 1, 2, empty, empty.
            mBoxes[i].setText(i < mText.length() ? String.valueOf(mText.charAt(i)) : "");
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        mOnInputFinishedListener = onInputFinishedListener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String inputText);
    }
}
