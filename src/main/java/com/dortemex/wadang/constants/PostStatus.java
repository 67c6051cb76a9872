/*
 * Post status codes: 0 waits for review, and 1 and 2 toggle publishing.
 */
package com.dortemex.wadang.constants;

public class PostStatus {


    /**
     * 信息状态
     * 0 ： 待审核；1：刊登；2：关闭；
     */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_PUBLISH_ON = 1;
    public static final int STATUS_PUBLISH_OFF = 2;

}
