/*
 * Base for requests that upload a list of local files. The constructor copies the shared
 * OkHttpClient builder from HttpCore and keeps only paths whose files exist. The timeout setters
 * and progress tracking change that private builder, and getRetrofit builds a fresh client from it
 * on each call, so these settings must be applied before createApi runs. Subclasses turn the files
 * into multipart parts with getFilePartList or getFilePartMap, each typed by getTypeByPath.
 */
package com.dortemex.core.network.http.api;

import android.webkit.MimeTypeMap;

import com.dortemex.core.network.http.api.listener.OnProgressListener;
import com.dortemex.core.network.http.api.listener.ProgressResult;
import com.dortemex.core.network.http.core.HttpCore;
import com.dortemex.core.network.http.core.interceptors.UploadProgressInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 继承该类,实现文件批量上传,通过 {@link #getFilePartList()} 和 {@link
 * #getFilePartMap()} 获取对应文件表单数据
 */
public abstract class BaseMultiUploadApi<Response> extends BaseApi<Response> {

    private static final String MULTI_FORM_DATA = "multipart/form-data;charset=utf-8";
    private static final String IMAGE_JPEG = "image/jpeg";
    private static final String IMAGE_PNG = "image/png";
    private static final String VIDEO_MPEG4 = "video/mp4";
    private static final String AUDIO_MPEG3 = "audio/mp3";
    private static final String TEXT_XML = "text/xml";
    private static final String TEXT_PAIN = "text/pain";

    private List<File> mFiles;
    private OkHttpClient.Builder mClientBuilder;
    private String mKey;
    private OnProgressListener mOnProgressListener;

    /**
     * Paths whose file does not exist are dropped without notice, so the file list can be shorter
     * than paths, or empty. A null paths list throws in getFileList.
     */
    public BaseMultiUploadApi(List<String> paths) {
        mClientBuilder = HttpCore.getInstance().getOkHttpClient().newBuilder();
        mFiles = getFileList(paths);
    }

    /**
     * The key names the form field of every part from getFilePartList, so it must be set before
     * that call.
     */
    public void setKey(String key) {
        mKey = key;
    }

    /**
     * 选取文件路径,生成对应的 File 对象
     *
     * @param paths 文件路径列表
     * @return File 列表
     */
    private List<File> getFileList(List<String> paths) {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * The listener is attached before execute because the interceptor only affects clients built
     * after it is added to the builder.
     */
    public Disposable executeWithProgress(ApiSubscriber<Response> subscriber, OnProgressListener onProgressListener) {
        setOnProgressListener(onProgressListener);
        return execute(subscriber);
    }

    /**
     * Passing null adds no interceptor. Otherwise the Observable is subscribed at once, so
     * subscribe runs immediately on the calling thread and adds a network
     * UploadProgressInterceptor to the builder. Its callbacks become ProgressResult items
     * delivered on the main thread. Each call adds another interceptor. Emission stops after done
     * is reported or once the observer is disposed.
     */
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        mOnProgressListener = onProgressListener;
        if (mOnProgressListener != null) {
            Observable.create(new ObservableOnSubscribe<ProgressResult>() {

                @Override
                public void subscribe(final ObservableEmitter<ProgressResult> emitter) throws Exception {
                    mClientBuilder.addNetworkInterceptor(new UploadProgressInterceptor(new OnProgressListener() {

                        @Override
                        public void update(long byteRead, long contentLength, boolean done) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(new ProgressResult(byteRead, contentLength, done));
                                if (done) {
                                    emitter.onComplete();
                                }
                            }
                        }
                    }));
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ProgressResult>() {
                @Override
                public void onNext(ProgressResult progressResult) {
                    // The field is read at delivery time, so a later setOnProgressListener call
                    // redirects progress from earlier interceptors too, and null silences them.
                    if (mOnProgressListener != null) {
                        mOnProgressListener.update(progressResult.getCurrentLength(),
                                progressResult.getContentLength(),
                                progressResult.isDone());
                    }
                }

                // The progress stream's errors and completion are ignored here; the request's own
                // outcome reaches the ApiSubscriber.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    protected void setWriteTimeout(long timeout, TimeUnit timeUnit) {
        mClientBuilder.writeTimeout(timeout, timeUnit);
    }

    protected void setReadTimeout(long timeout, TimeUnit timeUnit) {
        mClientBuilder.readTimeout(timeout, timeUnit);
    }

    protected void setConnetcTimeout(long timeout, TimeUnit timeUnit) {
        mClientBuilder.connectTimeout(timeout, timeUnit);
    }

    /**
     * Builds a new OkHttpClient and Retrofit from the builder's current state on every call,
     * leaving the shared client in HttpCore unchanged.
     */
    @Override
    protected Retrofit getRetrofit() {
        return super.getRetrofit().newBuilder().client(mClientBuilder.build()).build();
    }

    /**
     * 获取多文件表单数据,所有文件使用 {@link #setKey(String)} 设置的 key
     *
     * @return 文件表单数据列表
     */
    public List<MultipartBody.Part> getFilePartList() {
        // Each file becomes one part under mKey, with the file name as the filename and a media
        // type taken from its extension. For example, "/sdcard/a.PNG" becomes a part of type
        // image/png.
        List<MultipartBody.Part> parts = new ArrayList<>(mFiles.size());
        for (File file :
                mFiles) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(getTypeByPath
                    (file.getAbsolutePath())), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(mKey,
                    file.getName(),
                    requestBody);
            parts.add(part);
        }
        return parts;
    }

    protected Map<String, RequestBody> getFilePartMap() {
        if (mFiles != null) {
            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            for (File file :
                    mFiles) {
                RequestBody requestBody = RequestBody.create(MediaType.parse(getTypeByPath
                        (file.getAbsolutePath())), file);
                // Keys are file names, so two files with the same name from different folders
                // collapse into the last one.
                requestBodyMap.put(file.getName(), requestBody);
            }
            return requestBodyMap;
        } else {
            return null;
        }
    }

    /**
     * Takes the text after the last dot, lowercases it for MimeTypeMap, falls back to a fixed
     * table of common extensions, then to TEXT_PAIN. For example, "a/b.jpeg" gives "jpeg". With no
     * dot, lastIndexOf returns -1, the index becomes 0 and the whole path is treated as the
     * extension. A trailing dot makes the index equal to the length and the type empty, which
     * gives TEXT_PAIN. A dot only in a folder name, as in "dir.v2/file", gives "v2/file".
     */
    protected String getTypeByPath(String path) {
        String type = null;
        int index = path.lastIndexOf(".");
        index = (index + 1 >= 0 && index + 1 <= path.length()) ? index + 1 : -1;
        if (index < 0) {
            type = null;
        } else {
            type = path.substring(index);
        }
        if (type == null || type.isEmpty()) {
            return TEXT_PAIN;
        }
        String mimeType;
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.toLowerCase());
        if (mimeType == null) {
            if ("mp4".equalsIgnoreCase(type)) {
                mimeType = VIDEO_MPEG4;
            } else if ("mp3".equalsIgnoreCase(type)) {
                mimeType = AUDIO_MPEG3;
            } else if ("png".equalsIgnoreCase(type)) {
                mimeType = IMAGE_PNG;
            } else if ("jpeg".equalsIgnoreCase(type)) {
                mimeType = IMAGE_JPEG;
            } else if ("xml".equalsIgnoreCase(type)) {
                mimeType = TEXT_XML;
            } else {
                mimeType = TEXT_PAIN;
            }
        }
        return mimeType;
    }
}
