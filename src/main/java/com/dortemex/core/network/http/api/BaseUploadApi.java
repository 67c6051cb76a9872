/*
 * Uploads one local file as a multipart part over its own OkHttp client, and can report upload
 * progress on the Android main thread. The constructor copies the shared client's settings from
 * HttpCore into a private builder and picks the MIME type from the path. The progress interceptor
 * and the timeouts all go onto that builder, and getRetrofit builds a fresh client from it, so
 * they must be set before the request executes.
 */
package com.dortemex.core.network.http.api;

import android.webkit.MimeTypeMap;

import com.dortemex.core.network.http.api.listener.OnProgressListener;
import com.dortemex.core.network.http.api.listener.ProgressResult;
import com.dortemex.core.network.http.core.HttpCore;
import com.dortemex.core.network.http.core.interceptors.UploadProgressInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 上传文件（监听上传进度）
 */
public abstract class BaseUploadApi<Response> extends BaseApi<Response> {
    private static final String APPLICATION_OCTET_STREAM = "application/octet-stream";
    private static final String VIDEO_MPEG4 = "video/mp4";

    private String mName;
    private File mFile;
    private MediaType mType;
    private OkHttpClient.Builder mClientBuilder;

    private OnProgressListener mOnProgressListener;

    private BaseUploadApi() {

    }

    public BaseUploadApi(String filePath) {
        // HttpCore.initialize must have run first, otherwise getOkHttpClient returns null and this
        // call throws.
        mClientBuilder = HttpCore.getInstance().getOkHttpClient().newBuilder();
        mFile = new File(filePath);
        mType = MediaType.parse(getTypeByPath(filePath));
    }

    public Disposable executeWithProgress(ApiSubscriber<Response> observable, OnProgressListener listener) {
        // The listener is set first because it adds the progress interceptor, which must be on the
        // builder before execute builds the client.
        setOnProgressListener(listener);
        return execute(observable);
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.mOnProgressListener = onProgressListener;
        if(onProgressListener != null) {
            // Subscribing runs addUploadProgressInterceptor at once, so each non-null listener
            // adds one more interceptor; values move to the main thread before reaching the
            // listener.
            Observable.create(this::addUploadProgressInterceptor)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ProgressResult>() {
                        @Override
                        public void onNext(ProgressResult value) {
                            // Read again for each value, so passing null later silences an earlier
                            // subscription.
                            if (mOnProgressListener != null) {
                                mOnProgressListener.update(value.getCurrentLength(), value.getContentLength(),
                                        value.isDone());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    private void addUploadProgressInterceptor(ObservableEmitter<ProgressResult> observableEmitter) {
        mClientBuilder.addNetworkInterceptor(new UploadProgressInterceptor((currentLength, contentLength, isDone) -> {
            if (!observableEmitter.isDisposed()) {
                observableEmitter.onNext(new ProgressResult(currentLength, contentLength, isDone));
                // Completing disposes the emitter, so later progress for the same stream is
                // dropped.
                if (isDone) observableEmitter.onComplete();
            }
        }));
    }

    protected void setWriteTimeout(long timeout, TimeUnit timeUnit) {
        mClientBuilder.writeTimeout(timeout, timeUnit);
    }

    protected void setReadTimeout(long timeout, TimeUnit timeUnit) {
        mClientBuilder.readTimeout(timeout, timeUnit);
    }

    protected void setConnectTimeout(long timeout, TimeUnit timeUnit) {
        mClientBuilder.connectTimeout(timeout, timeUnit);
    }

    @Override
    protected Retrofit getRetrofit() {
        // Builds a new client from the builder on each call, so settings made afterwards do not
        // affect the Retrofit already returned.
        return super.getRetrofit().newBuilder()
                .client(mClientBuilder.build()).build();
    }

    public void setName(String name) {
        mName = name;
    }

    protected MultipartBody.Part getFilePart() {
        // The form field name is whatever setName stored last; the file name sent has no
        // directories.
        return MultipartBody.Part.createFormData(mName, mFile.getName(), getRequestBody());
    }

    protected String getTypeByPath(String path) {
        String extension;
        // With no dot, lastIndexOf gives -1 and index becomes 0, so the whole path is taken as the
        // extension; a trailing dot gives an empty one and octet-stream.
        int index = path.lastIndexOf(".") + 1;
        if (index < 0 || index > path.length()) {
            extension = null;
        } else {
            extension = path.substring(index);
        }
        if (extension == null || extension.isEmpty()) {
            return APPLICATION_OCTET_STREAM;
        }

        // The lookup is lower case, so "clip.MP4" looks up "mp4"; if the platform map has no entry
        // for it, video/mp4 is returned directly.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        if (type == null) {
            if ("mp4".equalsIgnoreCase(extension)) {
                return VIDEO_MPEG4;
            }
            return APPLICATION_OCTET_STREAM;
        }
        return type;
    }

    protected RequestBody getRequestBody() {
        return RequestBody.create(mType, mFile);
    }

}
