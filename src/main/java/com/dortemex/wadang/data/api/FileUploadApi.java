/*
 * Uploads one file as a multipart POST to the upload path and returns a Flowable of a response
 * wrapping UploadFileEntity. build() wraps the file held since construction into a single form
 * part. It passes that part to a @Multipart Retrofit method that also carries fixed timeout
 * headers.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.UploadFileEntity;

import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public class FileUploadApi extends BaseApi<GenericResp<UploadFileEntity>> {

    private File file;

    public FileUploadApi(File file){
        this.file = file;
    }

    @Override
    public Flowable<GenericResp<UploadFileEntity>> build() {
        return createApi(Api.class).of(getUrl("app/file/upload"),
                fileToMultipartBodyPart(file));
    }

    /**
     * 单文件上传
     */
    private MultipartBody.Part fileToMultipartBodyPart(File file) {
        // The body is labelled multipart/form-data rather than with the file's own type, and
        // OkHttp reads the file only when the request is written, so a missing file fails then.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data")
                , file);
        // The part is named file and keeps the local file name, so a.jpg is sent as a.jpg.
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    public interface Api{

        /**
         * Static headers added to every call of this method; each value is 30000.
         */
        @Headers({"CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000","WRITE_TIMEOUT:30000"})
        @Multipart
        @POST
        Flowable<GenericResp<UploadFileEntity>> of(@Url String url, @Part MultipartBody.Part file);
    }
}
