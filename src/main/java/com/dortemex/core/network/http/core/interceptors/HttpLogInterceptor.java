/*
 * Logs each HTTP exchange through LogUtils at the detail chosen by Level, with request parts at
 * verbose and response parts at info between banner lines. intercept builds and logs the request
 * text first, then proceeds down the chain, times the call and logs the response status, headers
 * and body. Bodies are shown only at BODY and only from buffered copies, so the exchange still
 * carries its full bodies afterwards. Helper checks decide whether a body is text, encoded or
 * gzip, and long text is logged in fixed-size slices.
 */
package com.dortemex.core.network.http.core.interceptors;

import com.blankj.utilcode.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 日志拦截器
 */
public class HttpLogInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Static, so setTAG changes the tag for every instance at once.
     */
    private static String TAG = "HTTP";

    public enum Level {
        /**
         * 不打印log
         */
        NONE,
        /**
         * Logs only the request and response start lines, each with its body size.
         */
        BASIC,
        /**
         * 打印请求和响应的行头和头
         */
        HEADERS,
        /**
         * 打印请求和响应行头和详细内容
         */
        BODY
    }

    /**
     * volatile so a setLevel from another thread applies to the next request.
     */
    private volatile Level level = Level.NONE;

    public HttpLogInterceptor(Level level) {
        this.level = level;
    }

    public HttpLogInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level is null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    public static void setTAG(String tag) {
        TAG = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied once so that a setLevel during this call cannot mix levels within one request's
        // log.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        //构建log信息
        StringBuilder sb = new StringBuilder();

        // 请求log信息拼接
        {
            sb.append(String.format(LOG_REQUEST_HEADER, request.tag()));
            sb.append("\n");
            // BODY implies headers, so each level adds to the one below it.
            boolean logBody = level == Level.BODY;
            boolean logHeaders = logBody || level == Level.HEADERS;

            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;

            Connection connection = chain.connection();
            // There is no connection when this runs as an application interceptor, and HTTP/1.1 is
            // shown instead.
            Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
            String requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + protocol;
            // At BASIC the size goes on the start line; an unknown length shows as "(-1-byte
            // body)".
            if (!logHeaders && hasRequestBody) {
                requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
            }
            sb.append(String.format(LOG_LINE_START, requestStartMessage));
            sb.append("\n");

            if (logHeaders) {
                if (hasRequestBody) {
                    if (requestBody.contentType() != null) {
                        sb.append(String.format(LOG_LINE_START, "Content-Type: " + requestBody.contentType()));
                        sb.append("\n");
                    }
                    // -1 means the body length is unknown, so the line is left out.
                    if (requestBody.contentLength() != -1) {
                        sb.append(String.format(LOG_LINE_START, "Content-Length: " + requestBody.contentLength()));
                        sb.append("\n");
                    }
                }

                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    String name = headers.name(i);
                    // Skip headers from the request body as they are explicitly logged above.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        sb.append(String.format(LOG_LINE_START, String.format("%s:%s", name, headers.value(i))));
                        sb.append("\n");
                    }
                }

                // The headers-only level or a request without a body ends the request log here.
                if (!logBody || !hasRequestBody) {
                    sb.append(String.format(LOG_LINE_START, "--> END " + request.method()));
                    sb.append("\n");
                    sb.append(LOG_BOTTOM);
                    LogUtils.v(TAG, sb.toString(), false);

                } else if (bodyEncoded(request.headers())) {
                    // Any Content-Encoding other than identity, such as gzip, means the bytes are
                    // not readable text.
                    sb.append(String.format(LOG_LINE_START, "--> END " + request.method() + " (encoded body omitted)"));
                    sb.append("\n");
                    sb.append(LOG_BOTTOM);
                    LogUtils.v(TAG, sb.toString(), false);
                    //请求包体超过大小限制时省略内容
                } else if (requestBody.contentLength() > LOG_MAX_SIZE) {
                    // Bodies over LOG_MAX_SIZE are skipped without being read; an unknown length
                    // of -1 never exceeds it, so such bodies are still copied below.
                    sb.append(String.format(LOG_LINE_START, "--> END " + request.method() + " (binary "
                            + requestBody.contentLength() + "-byte body omitted)"));
                    sb.append("\n");
                    sb.append(LOG_BOTTOM);
                    LogUtils.v(TAG, sb.toString(), false);
                } else {
                    Buffer buffer = new Buffer();
                    // writeTo into a separate buffer gives a copy to print; the chain writes the
                    // body again when it sends the request.
                    requestBody.writeTo(buffer);

                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // The Content-Type charset is used when there is one; otherwise UTF-8.
                        charset = contentType.charset(UTF8);
                    }
                    if (isPlaintext(buffer)) {
                        // The collected header text goes out first, then the body in slices, then
                        // the end line and banner, each as a separate log call.
                        LogUtils.v(TAG, sb.toString(), false);
                        logFormatRequest(buffer.readString(charset));
                        LogUtils.v(TAG, String.format(LOG_LINE_START, "--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)"), false);
                        LogUtils.v(TAG, LOG_BOTTOM, false);
                    } else {
                        sb.append(String.format(LOG_LINE_START, "--> END " + request.method() + " (binary "
                                + requestBody.contentLength() + "-byte body omitted)"));
                        sb.append("\n");
                        sb.append(LOG_BOTTOM);
                        LogUtils.v(TAG, sb.toString(), false);
                    }
                }
            } else {
                // BASIC: only the start line and the bottom banner.
                sb.append(LOG_BOTTOM);
                LogUtils.v(TAG, sb.toString(), false);
            }
        }

        //log响应包信息拼接
        {
            StringBuilder responseLogBuilder = new StringBuilder();
            // Timing covers only the rest of the chain, not building the request log above.
            long startNs = System.nanoTime();
            Response response;
            try {
                response = chain.proceed(request);
                responseLogBuilder.append(String.format(LOG_RESPONSE_HEADER, request.tag()));
                responseLogBuilder.append("\n");
            } catch (Exception e) {
                LogUtils.i(TAG, String.format(LOG_RESPONSE_HEADER, request.tag()), false);
                LogUtils.e(TAG, String.format(LOG_LINE_START, "<-- HTTP FAILED: " + e), false);
                LogUtils.i(TAG, LOG_BOTTOM, false);
                // Logged, then rethrown unchanged, so callers still get the original failure.
                throw e;
            }
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            boolean logBody = level == Level.BODY;
            boolean logHeaders = logBody || level == Level.HEADERS;

            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            // -1 marks a length that is not known.
            String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
            // For example, at BASIC: "<-- 200 OK <url> (35ms, 512-byte body)"; other levels leave
            // out the size.
            responseLogBuilder.append(String.format(LOG_LINE_START, "<-- " + response.code() + ' ' + response.message() + ' '
                    + response.request().url() + " (" + tookMs + "ms" + (!logHeaders ? ", " + bodySize + " body" : "") + ')'));
            responseLogBuilder.append("\n");
            if (logHeaders) {
                Headers headers = response.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    responseLogBuilder.append(String.format(LOG_LINE_START, headers.name(i) + ": " + headers.value(i)));
                    responseLogBuilder.append("\n");
                }

                // hasBody is false for replies to HEAD and for most 1xx, 204 and 304 statuses,
                // which end the log here.
                if (!logBody || !HttpHeaders.hasBody(response)) {
                    responseLogBuilder.append(String.format(LOG_LINE_START, "<-- END HTTP"));
                    responseLogBuilder.append("\n");
                    responseLogBuilder.append(LOG_BOTTOM);
                    LogUtils.i(TAG, responseLogBuilder.toString(), false);

                } else {
                    BufferedSource source = responseBody.source();
                    // request(Long.MAX_VALUE) loads the whole body into the source's buffer
                    // without consuming it; the clones below read copies, so the caller still
                    // reads the full body.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    // Gzip bodies are inflated from a clone and logged before the size check, so
                    // they are logged whatever their length.
                    if (isGzip(response)) {
                        String content = uzip(buffer.clone());
                        logFormatResponse(responseLogBuilder, content);
                        responseLogBuilder.setLength(0);
                        return response;
                    }
                    // Over LARGE_BODY (2048 bytes) only an end line is logged; an unknown length
                    // of -1 passes this check and the body is logged.
                    if (contentLength > LARGE_BODY) {
                        responseLogBuilder.append(String.format(LOG_LINE_START, "<-- END HTTP (large body omitted)"));
                        responseLogBuilder.append("\n");
                        responseLogBuilder.append(LOG_BOTTOM);
                        LogUtils.i(TAG, responseLogBuilder.toString(), false);
                        responseLogBuilder.setLength(0);
                        return response;
                    }
                    if (contentLength != 0) {
                        String content = buffer.clone().readString(charset);
                        logFormatResponse(responseLogBuilder, content);
                    } else {
                        // A zero-length body logs only the status and header lines and the banner.
                        LogUtils.i(TAG, responseLogBuilder.toString(), false);
                        LogUtils.i(TAG, LOG_BOTTOM, false);
                    }
                }
            } else {
                responseLogBuilder.append(LOG_BOTTOM);
                LogUtils.i(TAG, responseLogBuilder.toString(), false);
            }
            responseLogBuilder.setLength(0);
            return response;
        }
    }

    /**
     * Decides text or binary from at most the first 64 bytes and 16 code points: any control
     * character other than whitespace means binary. For example {"a":1} is text, a leading zero
     * byte is binary, and an empty buffer counts as text. A multi-byte sequence cut off at the end
     * of the prefix throws EOFException, which is treated as binary.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // An absent header or identity means plain bytes; any other value counts as encoded.
        return contentEncoding != null && !"identity".equalsIgnoreCase(contentEncoding);
    }

    private boolean isGzip(Response response) {
        String type = response.header("Content-Encoding");
        return "gzip".equalsIgnoreCase(type);
    }

    /**
     * Inflates a gzip copy in 256-byte reads; the bytes are decoded with the platform default
     * charset, and any read error yields an empty string.
     */
    private String uzip(Buffer buffer) {
        ByteArrayOutputStream out = null;
        GZIPInputStream gunzip = null;
        try {
            out = new ByteArrayOutputStream();
            gunzip = new GZIPInputStream(buffer.inputStream());
            byte[] buf = new byte[256];
            int n;
            while ((n = gunzip.read(buf)) >= 0) {
                out.write(buf, 0, n);
            }
            return out.toString();
        } catch (IOException e) {
            // 解压失败时返回空字符串
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (gunzip != null) {
                    gunzip.close();
                }
            } catch (IOException ignored) {
            }
        }
        return "";
    }

    /**
     * Short content is appended to the header text and logged in one call. Longer content logs the
     * header text alone, then LOG_LINE_MAX_SIZE-character slices, then the banner; 4500
     * characters, for example, give slices 0–2000, 2000–4000 and 4000–4500.
     */
    private void logFormatResponse(StringBuilder sb, String content) {
        int length = content.length();
        if (length > LOG_LINE_MAX_SIZE) {
            LogUtils.i(TAG, sb.toString(), false);
            for (int i = 0; i < length; i += LOG_LINE_MAX_SIZE) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (i + LOG_LINE_MAX_SIZE < length) {
                    LogUtils.i(TAG, String.format(LOG_LINE_START, content.substring(i, LOG_LINE_MAX_SIZE + i)), false);
                } else {
                    LogUtils.i(TAG, String.format(LOG_LINE_START, content.substring(i, length)), false);
                }
            }
            LogUtils.i(TAG, LOG_BOTTOM, false);
        } else {
            sb.append(String.format(LOG_LINE_START, content));
            sb.append("\n");
            sb.append(LOG_BOTTOM);
            LogUtils.i(TAG, sb.toString(), false);

        }
    }

    /**
     * Same slicing as logFormatResponse but at verbose and without header or banner, which the
     * caller logs around it.
     */
    private void logFormatRequest(String content) {
        int length = content.length();
        if (length > LOG_LINE_MAX_SIZE) {
            for (int i = 0; i < length; i += LOG_LINE_MAX_SIZE) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (i + LOG_LINE_MAX_SIZE < length) {
                    LogUtils.v(TAG, String.format(LOG_LINE_START, content.substring(i, LOG_LINE_MAX_SIZE + i)), false);
                } else {
                    LogUtils.v(TAG, String.format(LOG_LINE_START, content.substring(i, length)), false);
                }
            }
        } else {
            LogUtils.v(TAG, String.format(LOG_LINE_START, content), false);

        }
    }

    private static final String LOG_BOTTOM = "=====================";
    private static final String LOG_REQUEST_HEADER = "======   开始请求-> %s  ======";
    private static final String LOG_RESPONSE_HEADER = "======   响应<- %s  ======";
    private static final String LOG_LINE_START = "|   %s";
    /**
     * 2048 bytes; larger non-gzip response bodies are not printed.
     */
    private static final long LARGE_BODY = 1024 * 2;
    /**
     * 2 MiB, or 2,097,152 bytes; larger request bodies are not copied for logging.
     */
    private static int LOG_MAX_SIZE = 1024 * 1024 * 2;
    /**
     * Characters per log call; longer bodies are split into slices of this size.
     */
    private static int LOG_LINE_MAX_SIZE = 2 * 1000;
}
