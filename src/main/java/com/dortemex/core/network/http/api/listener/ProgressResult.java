/*
 * Snapshot of one upload progress callback: bytes sent so far, total body size and whether sending
 * finished. BaseUploadApi creates one per interceptor callback, and no setters change it
 * afterwards.
 */
package com.dortemex.core.network.http.api.listener;

public class ProgressResult {
    /**
     * 已上传文件大小
     */
    private long currentLength;
    /**
     * 文件总大小
     */
    private long contentLength;
    /**
     * 是否上传完毕
     */
    private boolean done;

    public ProgressResult(long currentLength, long contentLength, boolean done) {
        this.currentLength = currentLength;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
