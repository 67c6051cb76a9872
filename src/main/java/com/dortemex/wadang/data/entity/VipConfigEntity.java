/*
 * Holds VIP purchase configuration: prices as strings, a list of benefit texts and a list of card
 * types. Each card type carries its own offset flag and maximum offset count alongside the
 * top-level ones.
 */
package com.dortemex.wadang.data.entity;

import java.util.List;

public class VipConfigEntity {

    /**
     * wdcOffsetFlag : 可使用微点抵扣标记(0=不可使用，1=可以使用)
     * interests : 会员权益集合
     * originalPrice : 原价
     * finalPrice : 现价
     * cardTypeList : 卡种信息
     */

    public Integer wdcOffsetFlag;

    public String originalPrice;

    public String finalPrice;

    public List<String> interests;

    public List<CardTypeEntity> cardTypeList;

    public Integer maxWdcOffsetCount;

    /**
     * Declared static so Gson can create it without an enclosing VipConfigEntity instance.
     */
    public static class CardTypeEntity {
        public Integer wdcOffsetFlag;

        /**
         * id
         */
        public Integer id;

        /**
         * 时长（天）
         */
        public Integer durationDays;

        /**
         * 原价
         */
        public String originalPrice;

        /**
         * 折扣价
         */
        public String discountPrice;

        /**
         * 卡种名称
         */
        public String cardName;

        public Integer maxWdcOffsetCount;
    }

}
