/*
 * Retrofit asks this factory for a converter for each declared return type, and the converter
 * streams the body through a Gson type adapter.
 */
package com.dortemex.core.network.http.core.converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 描    述：用 Gson 把响应体读成实体（请求体都是 RequestBody，由 Retrofit 自己处理）
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson mGson;

    private GsonConverterFactory(Gson gson) {
        mGson = gson;
    }

    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit builds the converter, and is then reused
        // for every response of that type.
        TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return adapter.read(mGson.newJsonReader(body.charStream()));
            } finally {
                // Closes the body even when reading throws, which releases the connection.
                body.close();
            }
        };
    }
}
