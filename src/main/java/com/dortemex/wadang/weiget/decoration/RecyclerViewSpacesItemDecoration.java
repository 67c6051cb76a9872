/*
 * Gives every item the same four offsets, read from the caller's map on each layout pass.
 */
package com.dortemex.wadang.weiget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * 列表项四周间距，由 Decoration.decoration 以 top_decoration / bottom_decoration / left_decoration /
 * right_decoration 为键传入；a missing key leaves that side at 0.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held by reference, so later changes to the map take effect on the next layout pass.
     */
    private final HashMap<String, Integer> mSpaceValues;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValues) {
        this.mSpaceValues = spaceValues;
    }

    private int get(String key) {
        Integer value = mSpaceValues.get(key);
        // A missing key or a null value counts as 0, and no null is ever unboxed.
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = get("top_decoration");
        outRect.bottom = get("bottom_decoration");
        outRect.left = get("left_decoration");
        outRect.right = get("right_decoration");
    }
}
