/*
 * Rebuilds each request with its body wrapped in ProgressRequestBody, whose writeTo passes the
 * bytes through a counting sink that reports to the listener. Length and content type come from
 * the wrapped body, so the request headers are unchanged.
 */
package com.dortemex.core.network.http.core.interceptors;

import com.dortemex.core.network.http.api.listener.OnProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 描    述：上传进度拦截器，请求体写出时把已写字节数报给 {@link OnProgressListener}
 */
public class UploadProgressInterceptor implements Interceptor {
    private final OnProgressListener mListener;

    public UploadProgressInterceptor(OnProgressListener listener) {
        mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder()
                .method(request.method(), new ProgressRequestBody(request.body()))
                .build());
    }

    private class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;

        ProgressRequestBody(RequestBody delegate) {
            mDelegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once before writing; if it is -1 (unknown), the done flag never turns true.
            final long contentLength = contentLength();
            // A new sink is made on every writeTo, so the count restarts when OkHttp writes the
            // body again.
            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    // Example: 10000 bytes written as 8192 and then 1808 report (8192, 10000,
                    // false) and then (10000, 10000, true), on the thread doing the upload.
                    mListener.update(mWritten, contentLength, mWritten == contentLength);
                }
            });
            mDelegate.writeTo(countingSink);
            // Without this flush, bytes still held in the buffer would not reach the network sink
            // and would never be counted.
            countingSink.flush();
        }
    }
}
