/*
 * Tracks a 1-based page number with a page size of 20; nextPage increments it and reset returns it
 * to 1.
 */
package com.dortemex.wadang.base;

public class PageInfo {

    public int page = 1;

    public int size = 20;

    public void nextPage() {
        page++;
    }

    public void reset() {
        this.page = 1;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public boolean isFirstPage() {
        return page == 1;
    }
}
