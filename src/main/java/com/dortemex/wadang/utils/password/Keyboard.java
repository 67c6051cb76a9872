/*
 * Builds a keypad from plain views at runtime. setKeyboardKeys adds one horizontal row per three
 * keys to this vertical layout. Each key is an equal-width TextView whose click listener reports
 * its index and text. The dividers are 1px margins that let the grey background show through.
 */
package com.dortemex.wadang.utils.password;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 数字键盘: the keys given to setKeyboardKeys are laid out in rows of three, in array order, and a
 * click on a key reports its position in the array and its text.
 */
public class Keyboard extends LinearLayout {

    /**
     * Keys per row. A count not divisible by 3 leaves the last row short: 10 keys give rows of 3,
     * 3, 3 and 1, and the lone key stretches across the whole row.
     */
    private static final int COLUMNS = 3;

    private OnClickKeyboardListener mOnClickKeyboardListener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The grey background shows through the gaps between the keys as dividers.
        setBackgroundColor(Color.parseColor("#E6E6E6"));
    }

    /**
     * Builds the keys, replacing any built before.
     */
    public void setKeyboardKeys(final String[] keys) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at indices 0, 3, 6 and so on. Index 0 always creates one, so row is
            // set before the first addView; an empty array adds nothing.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                // Rows are 54dp tall, but topMargin is 1 pixel rather than 1dp, so the grey gap
                // stays one pixel on any screen.
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(54));
                rowParams.topMargin = 1;
                addView(row, rowParams);
            }
            // Copied to a final local so each listener captures its own key's index.
            final int position = i;
            TextView key = new TextView(getContext());
            key.setText(keys[i]);
            key.setTextSize(20);
            key.setTextColor(Color.parseColor("#333333"));
            key.setGravity(Gravity.CENTER);
            key.setBackgroundColor(Color.WHITE);
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickKeyboardListener != null) {
                        // keys is the array that was passed in, so changing it afterwards changes
                        // the reported text but not the text shown.
                        mOnClickKeyboardListener.onKeyClick(position, keys[position]);
                    }
                }
            });
            // Width 0 with weight 1 splits each row evenly among its keys.
            LayoutParams keyParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // Every key after the first in a row gets a 1px left gap that acts as a vertical
            // divider.
            if (i % COLUMNS != 0) {
                keyParams.leftMargin = 1;
            }
            row.addView(key, keyParams);
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        // May be set before or after setKeyboardKeys, since the listeners read this field at click
        // time.
        mOnClickKeyboardListener = onClickKeyboardListener;
    }

    public interface OnClickKeyboardListener {
        /**
         * @param position index of the key in the keys array
         * @param value    text of the key
         */
        void onKeyClick(int position, String value);
    }
}
