/*
 * A single counter filled from JSON, which stays 0 until parsed.
 */
package com.dortemex.wadang.Bean;

/**
 * The number of unread notices.
 */
public class SelectReadNoticeBean {
    private int readCount;

    public int getReadCount() {
        return readCount;
    }
}
