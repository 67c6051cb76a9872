/*
 * Contact-state codes 1 to 3 for a lookup of nearby users or posts.
 */
package com.dortemex.wadang.constants;

public class QueryNearState {
    /**
     * 查看附近的用户或者信息状态
     */

    /*没联系*/
    public static final int STATE_NO_CONTACTED = 1;

    /*已联系*/
    public static final int STATE_CONTACTED = 2;

    /*非蛙当成员*/
    public static final int STATE_NO_WDC = 3;
}
