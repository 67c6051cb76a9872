/*
 * Static factories that build the three spacing decorations, so callers pick a layout style by
 * method rather than by constructor.
 */
package com.dortemex.wadang.weiget.decoration;

import java.util.HashMap;

/**
 * 视图装饰对象
 */
public class Decoration {
    /**
     * 网格视图装饰
     */
    public static RecyclerViewGridDecoration GridDecoration(int spanCount, int spacing, boolean includeEdge){
        return new RecyclerViewGridDecoration(spanCount,spacing,includeEdge);
    }

    /**
     * 水平线性布局视图装饰
     */
    public static SpaceItemDecoration HorizontalDecoration(int leftRight, int topBottom){
        return new SpaceItemDecoration(leftRight,topBottom);
    }

    /**
     * Packs the four spacings into a new map under fixed string keys. Every call builds its own
     * map, so decorations returned here share no state.
     */
    public static RecyclerViewSpacesItemDecoration decoration(int topDecoration,int bottomDecoration,int leftDecoration,int rightDecoration){
        HashMap<String, Integer> spaceValues = new HashMap<>();
        spaceValues.put("top_decoration", topDecoration);
        spaceValues.put("bottom_decoration", bottomDecoration);
        spaceValues.put("left_decoration", leftDecoration);
        spaceValues.put("right_decoration", rightDecoration);
        RecyclerViewSpacesItemDecoration spaceItemDecoration = new RecyclerViewSpacesItemDecoration(spaceValues);
        return spaceItemDecoration;
    }
}
