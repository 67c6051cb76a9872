/*
 * Real-name verification codes 1 to 4, with one check over them.
 */
package com.dortemex.wadang.constants;

public class UserRealType {

    public static final int TYPE_CHECK=1;
    public static final int TYPE_PASS=2;
    public static final int TYPE_REFUSE=3;
    public static final int TYPE_WITHOUT=4;


    /**
     * 检查用户是否可以通过实名制
     */
    public static boolean isUserReal(int realType){
        // Returns true for 2 or 1, so a check still under review counts; 3, 4 and unknown values
        // return false.
        return TYPE_PASS==realType ||TYPE_CHECK ==realType;
    }
}
