/*
 * Draws a one-pixel horizontal divider below each RecyclerView item except the adapter's last.
 * getItemOffsets reserves that pixel under each item and onDraw paints into it, and both rely on
 * isLast to agree on which items get a line. The colour and the side margin come from the Builder.
 */
package com.dortemex.wadang.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表横向分割线：a one-pixel line under every item but the last, inset by the margin on both sides.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mMargin;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.mColor);
        mMargin = builder.mMargin;
    }

    /**
     * Compares the adapter position with the item count, so only the last item of the data set
     * goes without a line, not merely the last visible child.
     */
    private boolean isLast(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Margins apply inside the parent's padding; for example, width 1080, padding 0 and margin
        // 30 draw the line from x 30 to x 1050.
        int left = parent.getPaddingLeft() + mMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - mMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Adding the translation keeps the line attached to its item while the item is
            // animated.
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(left, top, right, top + 1, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Stays 0 unless colorResId is called, and 0 is a fully transparent colour.
         */
        private int mColor;
        private int mMargin;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder colorResId(int colorResId) {
            mColor = ContextCompat.getColor(mContext, colorResId);
            return this;
        }

        /**
         * 左右边距（px）
         */
        public Builder margin(int margin) {
            mMargin = margin;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
