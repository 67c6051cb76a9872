/*
 * Adds fixed spacing around items of a linear RecyclerView, with one value for the horizontal
 * sides and one for the vertical sides. In a vertical list every item gets top, left and right
 * space, and only the last item also gets bottom space. In a horizontal list every item gets top,
 * bottom and left space, and only the last item also gets right space.
 */
package com.dortemex.wadang.weiget.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 视图边界装饰器
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * space left right
     */
    private int leftRight;
    /**
     * space top bottom
     */
    private int topBottom;

    public SpaceItemDecoration(int lr, int tb) {
        this.leftRight = lr;
        this.topBottom = tb;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a LinearLayoutManager or a subclass; any other layout manager fails on this
        // cast.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
            // For example, with 5 items only adapter position 4 gets the closing bottom gap. The
            // gap between two neighbours is a single topBottom, because each item adds space only
            // above itself.
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }
}
