/*
 * Spaces items in a StaggeredGridLayoutManager grid whose adapter is a BaseQuickAdapter, skipping
 * header views. Items in the first row below the headers get top space, and every item gets space
 * below it. Whether an item's span index is even decides which side gets the outer margin and
 * which gets the inner interval.
 */
package com.dortemex.wadang.weiget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 瀑布流分割线
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    /**
     * item 之间的水平间隔
     */
    private int hInterval;
    /**
     * item 之间的竖直间隔
     */
    private int vInterval;
    /**
     * item 顶部间隔
     */
    private int topInterval;

    /**
     * 最外层的左右间隔
     */
    private int marginInterval;

    public StaggeredDividerItemDecoration(Context context,
                                          int hInterval,
                                          int vInterval,
                                          int topInterval,
                                          int marginInterval) {
        this.context = context;
        this.hInterval = hInterval;
        this.vInterval = vInterval;
        this.topInterval = topInterval;
        this.marginInterval = marginInterval;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPos = parent.getChildAdapterPosition(view);
        // Both casts require a staggered grid manager; any other layout manager fails here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        // Even span indexes count as the left column, so this layout only matches two-column
        // grids. In that case span 0 takes the margin on its left and span 1 on its right.
        boolean isHead = (layoutParams.getSpanIndex() % 2) == 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Adapters that are not a BaseQuickAdapter get no offsets at all.
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapter;
            // Header views occupy the first positions, so the first row is shifted past them. For
            // example, with spanCount 2 and 1 header, positions 1 and 2 form the first row.
            boolean isFirstRow = childPos < spanCount + baseQuickAdapter.getHeaderLayoutCount();
            // Headers get no spacing of their own.
            if (childPos < baseQuickAdapter.getHeaderLayoutCount()) {
                return;
            }
            //顶行时设置 top
            if (isFirstRow) {
                outRect.top = topInterval;
            } else {
                outRect.top = 0;
            }

            if (isHead) {
                outRect.left = marginInterval;
                // Each column adds hInterval on its inner side, so with hInterval 5 the two
                // columns end up 10 apart.
                outRect.right = hInterval;
            } else {
                outRect.left = hInterval;
                outRect.right = marginInterval;
            }
            // Every item, the last row included, gets vInterval below it, which is the only
            // vertical gap between rows.
            outRect.bottom = vInterval;
        }
    }
}
