/*
 * Uploads several files in one multipart POST to the uploadList path and returns a Flowable list
 * of UploadFileEntity. build() converts the list held since construction into one form part per
 * file, in list order. All of the parts go to a single @Multipart Retrofit method.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.UploadFileEntity;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public class FilesUploadApi extends BaseApi<GenericListResp<UploadFileEntity>> {

    private List<File> files;

    public FilesUploadApi(List<File> files){
        this.files = files;
    }

    @Override
    public Flowable<GenericListResp<UploadFileEntity>> build() {
        return createApi(Api.class).of(getUrl("app/file/uploadList"), filesToMultipartBodyParts(files));
    }

    /**
     * 多文件上传
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Sized to the input so the list needs no resizing. An empty list yields a request with no
        // file parts, and a null list throws here.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        // Each file gets a body labelled multipart/form-data; its bytes are read only when the
        // request is written.
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data")
                    , file);
            // Every part reuses the name file, so three files give three parts all named file,
            // each keeping its own file name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    public interface Api{

        /**
         * Same header names as the single-file upload, but each value is 60000, double that
         * request's 30000.
         */
        @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000","WRITE_TIMEOUT:60000"})
        @Multipart
        @POST
        Flowable<GenericListResp<UploadFileEntity>> of(@Url String url, @Part List<MultipartBody.Part> files);
    }
}
