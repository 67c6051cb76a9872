/*
 * Routes stream errors to one process-wide OnErrorListener and keeps a shared set of registered
 * error code strings. Both consumer fields call handle, which picks one listener callback by the
 * exception's type. ApiExecutor attaches the consumer through doOnError, so the listener sees an
 * error before the subscriber's own onError. All state is static, so the instance methods only
 * forward to the static ones. A listener must be set before errors arrive, or they are dropped.
 */
package com.dortemex.core.network.http.api;

import com.dortemex.core.network.OnErrorListener;
import com.dortemex.core.network.http.core.exception.ApiException;
import com.dortemex.core.network.http.core.exception.ConnectionException;
import com.dortemex.core.network.http.core.exception.StatusCodeException;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashSet;
import java.util.Set;

public class ApiErrorConsumer {

    @Deprecated
    static private ApiErrorConsumer sInstance;
    /**
     * @deprecated 请使用 {@link #getThrowableConsumer()}
     */
    @Deprecated
    public static Consumer<Throwable> sErrorConsumer = throwable -> {
        handle(throwable);
    };
    private static OnErrorListener sOnErrorListener;
    /**
     * Codes are only ever added, so the set grows for the life of the process. Duplicates
     * collapse, and lookups are exact, case-sensitive string matches.
     */
    private static Set<String> sErrorCodes = new HashSet<>();
    private static Consumer<Throwable> sThrowableConsumer = throwable -> {
        handle(throwable);
    };

    /**
     * @deprecated 请使用 {@link #getInstance()}
     */
    @Deprecated
    private ApiErrorConsumer() {

    }

    public static ApiErrorConsumer getInstance() {
        if (sInstance == null) {
            sInstance = new ApiErrorConsumer();
        }
        return sInstance;
    }

    /**
     * @deprecated 请使用 {@link #setOnErrorListener(OnErrorListener)}
     */
    @Deprecated
    public void setListener(OnErrorListener listener) {
        sOnErrorListener = listener;
    }

    public static void setOnErrorListener(OnErrorListener listener) {
        sOnErrorListener = listener;
    }

    /**
     * @deprecated 请使用 {@link #addApiErrorCode(String)}
     */
    @Deprecated
    public void registerApiErrorCode(String code) {
        addApiErrorCode(code);
    }

    public static void addApiErrorCode(String code) {
        sErrorCodes.add(code);
    }

    /**
     * @deprecated 请使用 {@link #isErrorCode(String)}
     */
    @Deprecated
    public boolean containsCode(String code) {
        return isErrorCode(code);
    }

    public static boolean isErrorCode(String code) {
        return sErrorCodes.contains(code);
    }

    public static Consumer<Throwable> getThrowableConsumer() {
        return sThrowableConsumer;
    }

    /**
     * The first matching branch wins, so a more specific type must be tested before a broader one.
     * For example, SocketTimeoutException is an IOException and would otherwise reach
     * onIOException. Anything matching none of the five types goes to onException.
     */
    private static void handle(Throwable throwable) {
        // Without a listener the error is ignored here. The stream still ends with that error,
        // because doOnError only observes it.
        if (sOnErrorListener == null) {
            return;
        }
        if (throwable instanceof ConnectionException) {
            sOnErrorListener.onConnectionException((ConnectionException) throwable);
        } else if (throwable instanceof SocketTimeoutException) {
            sOnErrorListener.onSocketTimeoutException((SocketTimeoutException) throwable);
        } else if (throwable instanceof StatusCodeException) {
            sOnErrorListener.onStatusCodeException((StatusCodeException) throwable);
        } else if (throwable instanceof ApiException){
            sOnErrorListener.onApiException((ApiException) throwable);
        } else if (throwable instanceof IOException) {
            sOnErrorListener.onIOException((IOException) throwable);
        } else {
            sOnErrorListener.onException(throwable);
        }
    }
}
