/*
 * Job type codes 0 to 2, with numbering that begins at zero.
 */
package com.dortemex.wadang.constants;

/**
 * description:  0普通(走余额),1小额(走微信),2其他(无需使用)
 */
public class JobType {
    public static final int TYPE_NORMAL =0;
    public static final int TYPE_SMALL =1;
    public static final int TYPE_OTHER =2;
}
