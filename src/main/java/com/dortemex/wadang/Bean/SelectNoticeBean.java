/*
 * Page holder whose list of ListBean rows is filled by JSON parsing. Every field except isRead is
 * read-only, so code can change only a row's read state.
 */
package com.dortemex.wadang.Bean;

import java.util.List;

/**
 * One page of notices. noticeType 2 is an order notice, others a withdrawal; isRead 1 unread, 2 read.
 */
public class SelectNoticeBean {
    /**
     * Null when the answer has no list, so callers must check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int noticeId;
        private int noticeType;
        private String noticeContent;
        private int isRead;
        /**
         * createTime is kept as text and is not parsed.
         */
        private String createTime;
        private int orderId;
        private String orderNo;
        /**
         * Money amounts stay as the server's text, so parsing does no floating-point rounding.
         */
        private String cashMoney;
        private String serviceCharge;
        private String actualMoney;
        private String bankMessage;

        public int getNoticeId() {
            return noticeId;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public int getIsRead() {
            return isRead;
        }

        /**
         * The row's only setter, which lets a list mark a notice as read locally.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCashMoney() {
            return cashMoney;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public String getBankMessage() {
            return bankMessage;
        }
    }
}
