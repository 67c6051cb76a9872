/*
 * IOException with a fixed Chinese message asking to retry the connection later.
 */
package com.dortemex.core.network.http.core.exception;

import java.io.IOException;

public class ConnectionException extends IOException {
    public ConnectionException() {
        super("网络连接失败，请稍后重试");
    }
}
