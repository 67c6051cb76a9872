/*
 * Maps an order's numeric state, plus two sub-fields, to display text, a colour, and left and
 * top-right background shapes. All four methods test the same cases in the same order, so text,
 * colour and shapes always match; a change must be made in all four. State 4 splits on
 * orderConfirmationMode being exactly 1, and state 6 on reason types 8 and 9. Unlisted states, and
 * state 6 with any other reason, reach the final return: completed text with the green style.
 */
package com.dortemex.wadang.utils;

import com.dortemex.wadang.R;

public class ConstructionStatueUtils {

    public static String getStateStr(int state, int orderNoChargeReasonType, Integer orderConfirmationMode) {
        if (1 == state) {
            return "待确认";
        } else if (2 == state) {
            return "待上工";
        } else if (4 == state) {
            // Integer.valueOf(1).equals avoids unboxing, so a null mode gives the pending-review
            // text instead of throwing.
            if (Integer.valueOf(1).equals(orderConfirmationMode))
                return "已完成";
            else
                return "待评价";
        } else if (6 == state) {
            // Example: state 6 with reason 7 matches neither branch and leaves the if chain, so
            // the method returns "已完成" at the end.
            if (8 == orderNoChargeReasonType) {
                return "放鸽子";
            } else if (9 == orderNoChargeReasonType) {
                return "已解雇";
            }
        } else if (5 == state) {
            return "已取消";
        } else if (3 == state) {
            return "已拒绝";
        }
        // Shared default for unknown states such as 0 or 7, and for state 6 with an unmatched
        // reason.
        return "已完成";
    }

    /**
     * Colour ids follow the text cases one to one: FFBE00 for state 1, 4A90E2 for state 2, 7ED321
     * or 444444 for state 4, and AAAAAA for states 3, 5 and matched 6.
     */
    public static int getStateColorResource(int state, int orderNoChargeReasonType, Integer orderConfirmationMode) {
        if (1 == state) {
            return R.color.huang_FFBE00;
        } else if (2 == state) {
            return R.color.lan_4A90E2;
        } else if (4 == state) {
            if (Integer.valueOf(1).equals(orderConfirmationMode))
                return R.color.lv_7ED321;
            else
                return R.color.hei_444444;
        } else if (6 == state) {
            // Both reasons return the same grey. Any other reason falls through to the green
            // default below.
            if (8 == orderNoChargeReasonType) {
                return R.color.color_AAAAAA;
            } else if (9 == orderNoChargeReasonType) {
                return R.color.color_AAAAAA;
            }
        } else if (5 == state) {
            return R.color.color_AAAAAA;
        } else if (3 == state) {
            return R.color.color_AAAAAA;
        }
        // This must equal the other methods' defaults, so an unmatched state shows green beside
        // the completed text.
        return R.color.lv_7ED321;
    }

    /**
     * Each left-edge shape carries the same hex as getStateColorResource returns for that case.
     */
    public static int getStateLeftDrawableResource(int state, int orderNoChargeReasonType, Integer orderConfirmationMode) {
        if (1 == state) {
            return R.drawable.shape_ffbe00_left_8;
        } else if (2 == state) {
            return R.drawable.shape_4a90e2_left_8;
        } else if (4 == state) {
            if (Integer.valueOf(1).equals(orderConfirmationMode))
                return R.drawable.shape_7ed321_left_8;
            else
                return R.drawable.shape_444444_left_8;
        } else if (6 == state) {
            if (8 == orderNoChargeReasonType) {
                return R.drawable.shape_aaaaaa_left_8;
            } else if (9 == orderNoChargeReasonType) {
                return R.drawable.shape_aaaaaa_left_8;
            }
        } else if (5 == state) {
            return R.drawable.shape_aaaaaa_left_8;
        } else if (3 == state) {
            return R.drawable.shape_aaaaaa_left_8;
        }
        return R.drawable.shape_7ed321_left_8;
    }

    /**
     * The same case table again, for the top-right shape. Its default is the green shape, as in
     * the other methods.
     */
    public static int getStateRightTopDrawableResource(int state, int orderNoChargeReasonType, Integer orderConfirmationMode) {
        if (1 == state) {
            return R.drawable.shape_ffbe00_right_top_8;
        } else if (2 == state) {
            return R.drawable.shape_4a90e2_right_top_8;
        } else if (4 == state) {
            if (Integer.valueOf(1).equals(orderConfirmationMode))
                return R.drawable.shape_7ed321_right_top_8;
            else
                return R.drawable.shape_444444_right_top_8;
        } else if (6 == state) {
            if (8 == orderNoChargeReasonType) {
                return R.drawable.shape_aaaaaa_right_top_8;
            } else if (9 == orderNoChargeReasonType) {
                return R.drawable.shape_aaaaaa_right_top_8;
            }
        } else if (5 == state) {
            return R.drawable.shape_aaaaaa_right_top_8;
        } else if (3 == state) {
            return R.drawable.shape_aaaaaa_right_top_8;
        }
        return R.drawable.shape_7ed321_right_top_8;
    }

}
