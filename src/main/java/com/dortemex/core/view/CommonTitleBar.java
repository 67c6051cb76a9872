/*
 * Builds its three children in code rather than from a layout, sizes them to a 44dp bar height,
 * then fills the two texts from styled attributes. Callers reach the children through the getters
 * to set listeners or change the texts at run time.
 */
package com.dortemex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.liguang.mylibrary.R;

/**
 * 通用标题栏: a back button on the left, a title in the centre and a text button on the right.
 * Texts come from the layout attributes centerText and rightText; the buttons do nothing until the
 * screen sets listeners on them.
 */
public class CommonTitleBar extends RelativeLayout {
    private ImageButton mLeftImageButton;
    private TextView mCenterTextView;
    private TextView mRightTextView;

    public CommonTitleBar(Context context) {
        // Null attributes leave centerText and rightText unset, so both texts start empty.
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44dp is converted to pixels once; the back button is a 44 by 44 square, and both texts
        // share that height.
        int height = ConvertUtils.dp2px(44);

        mLeftImageButton = new ImageButton(context);
        mLeftImageButton.setImageResource(R.drawable.core_title_back);
        // A transparent background removes the platform's button frame and leaves only the icon.
        mLeftImageButton.setBackgroundColor(Color.TRANSPARENT);
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftImageButton, leftParams);

        mCenterTextView = new TextView(context);
        mCenterTextView.setTextColor(Color.parseColor("#333333"));
        // Sizes are in sp, so they follow the user's font scale.
        mCenterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mCenterTextView.setSingleLine();
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centred on the whole bar, independent of the side views.
        centerParams.addRule(CENTER_IN_PARENT);
        mCenterTextView.setGravity(Gravity.CENTER);
        addView(mCenterTextView, centerParams);

        mRightTextView = new TextView(context);
        mRightTextView.setTextColor(Color.parseColor("#333333"));
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightTextView.setGravity(Gravity.CENTER);
        // 15dp of horizontal padding makes the touch area of the right text wider than the text
        // itself.
        mRightTextView.setPadding(ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15), 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightTextView, rightParams);

        // The attributes are read after the children exist, because the texts are set on them
        // directly; recycle then returns the array.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        mCenterTextView.setText(array.getString(R.styleable.CommonTitleBar_centerText));
        mRightTextView.setText(array.getString(R.styleable.CommonTitleBar_rightText));
        array.recycle();
    }

    public ImageButton getLeftImageButton() {
        return mLeftImageButton;
    }

    public TextView getCenterTextView() {
        return mCenterTextView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }
}
