/*
 * Pairs a read count with one notice, held in the nested Entity type.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class NoticeCountEntity implements Serializable {
    public int readCount;
    public Entity notice;

    /**
     * Static nested type, so it can be built without an outer instance; isRead and noticeType are
     * plain int codes.
     */
    public static class Entity{
        public int noticeId;
        public String noticeContent;
        public int noticeType;
        public int userId;
        public int isRead;
        public String createTime;
        public int orderId;
    }
}
