/*
 * Sits in front of the Gson factory in Retrofit's chain and short-circuits empty bodies.
 */
package com.dortemex.core.network.http.core.converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 描    述：响应体为空时返回 null，否则交给下一个转换器（Gson）
 */
public class GsonNullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter skips this factory, so it must be added before the Gson
        // factory.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return (Converter<ResponseBody, Object>) body -> {
            // Only a known length of 0 counts as empty; an unknown length (-1) still goes to the
            // delegate.
            if (body.contentLength() == 0) {
                body.close();
                return null;
            }
            return delegate.convert(body);
        };
    }
}
