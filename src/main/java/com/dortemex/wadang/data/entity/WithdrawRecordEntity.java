/*
 * Holds one withdrawal record and maps its integer codes to display text and color resources.
 * getStateStr and getStateResource share the same cases, so any state outside 1 to 4 shows the
 * refusal text with the red color. getAccountTypeStr treats every account type other than 1 and 2
 * as Alipay.
 */
package com.dortemex.wadang.data.entity;

import com.dortemex.wadang.R;

public class WithdrawRecordEntity {

    /**
     * createTime : 申请时间
     * withdrawTime : 打款时间
     */

    public Integer id;

    public Integer userId;

    public Integer withdrawType;

    public Integer withdrawState;

    public String totalMoney;

    public String actualMoney;

    public String serviceCharge;

    public String refuseReason;

    public String createTime;

    public String withdrawTime;

    public String accountNo;

    public String accountName;

    public String userName;

    public String userPhone;

    public Integer accountId;

    public Integer accountType;

    public String accountBankName;

    public String getStateStr() {
        switch (withdrawState) {
            case 1://审核中
                return "审核中";
            case 2://已打款
                return "已打款";
            case 3://拒绝申请
                return "拒绝申请";
            case 4://已取消
                return "已取消";
        }
        // Unknown states fall back to the refusal label, matching the red fallback in
        // getStateResource.
        return "拒绝申请";
    }

    /**
     * Returns an R.color resource id rather than a color value, so it has to be resolved through
     * Android resources before being used as a color.
     */
    public int getStateResource() {
        switch (withdrawState) {
            case 1://审核中
                return R.color.huang_FF9200;
            case 2://已打款
                return R.color.lv_7ED321;
            case 3://拒绝申请
                return R.color.hong_FF0000;
            case 4://已取消
                return R.color.color_AAAAAA;
        }
        return R.color.hong_FF0000;
    }

    /**
     * Only codes 1 and 2 are matched; every other code returns the Alipay label.
     */
    public String getAccountTypeStr() {
        switch (accountType) {
            case 1://银行卡
                return "银行卡";
            case 2://微信
                return "微信";
        }
        return "支付宝";
    }

}
