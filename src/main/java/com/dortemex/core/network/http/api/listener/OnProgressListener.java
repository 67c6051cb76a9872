package com.dortemex.core.network.http.api.listener;

/**
 * 文件上传进度监听器
 */
public interface OnProgressListener {
    /**
     * 文件上传进度变化时的回调方法
     *
     * @param currentLength 已上传文件大小
     * @param contentLength 文件总大小
     * @param isDone        是否上传完毕
     */
    void update(long currentLength, long contentLength, boolean isDone);
}
