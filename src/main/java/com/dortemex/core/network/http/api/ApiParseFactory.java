/*
 * Builds request payloads by reflecting over the fields a BaseApi subclass declares and keeping
 * those annotated with ApiParam. The three parse methods share one inclusion rule. Each sends
 * String values through parseStrParam, which may replace the text with an MD5 hex digest and then
 * RSA-encrypt and Base64-encode it with the embedded public key. The results feed BaseApi's form
 * map, multipart body map and JSON body helpers.
 */
package com.dortemex.core.network.http.api;

import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 内部调用，解析字段注解，根据配置自动生成加密、签名数据
 */
class ApiParseFactory {

    private static final String TAG = "ApiParseFactory";

    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnbQ7QIOVoWZMrgNLhEGH1i4ftXXtv+Schh9mnSZFNFfelJYkhGudh2XUlCccaqvWAEQ3Zh8CctNc4QJtw6+EzfLT+Q0ZRza9NKC32jNGjoK77V9P5aAe4rnX+m3fJdWNaRma6GOF76OyNjUpWFdhBMcjC93bpzxWvTNy7YAIdaQIDAQAB";

    private static final String UTF = "UTF-8";

    /**
     * Only fields declared directly on the concrete class are read, because getDeclaredFields
     * excludes inherited ones. Keys are the Java field names. A field is kept when it is required,
     * or is a non-empty String, or is any other non-null value. For example, an optional "" String
     * or an optional null Integer is dropped, while a required null is put as a null value. Fields
     * that cannot be read are logged and skipped.
     */
    public static Map<String, Object> parseRequestMap(BaseApi api) {
        Map<String, Object> map = new HashMap<>();
        Field[] fields = api.getClass().getDeclaredFields();
        ApiParam annotation;
        for (Field field : fields) {
            annotation = field.getAnnotation(ApiParam.class);
            if (annotation != null) {
                field.setAccessible(true);
                try {
                    Object value = field.get(api);
                    boolean isStringValue = (value instanceof String);
                    if (annotation.required() || (isStringValue ? !TextUtils.isEmpty(String.valueOf(value))
                            : value != null)) {
                        map.put(field.getName(), (isStringValue) ? parseStrParam(annotation,
                                String.valueOf(value)) : (value));
                    }
                } catch (IllegalAccessException e) {
                    LogUtils.e(TAG, e.getMessage());
                }
            }
        }
        return map;
    }

    /**
     * 获取表单提交的Map
     *
     * @param object 接口请求类
     * @return 字段名到表单数据的映射
     */
    public static Map<String, RequestBody> parseRequestBodyMap(BaseApi object) {
        Map<String, RequestBody> map = new HashMap<>();
        Field[] fields = object.getClass().getDeclaredFields();
        ApiParam annotation;
        for (Field field : fields) {
            annotation = field.getAnnotation(ApiParam.class);
            if (annotation != null) {
                field.setAccessible(true);
                try {
                    Object value = field.get(object);
                    boolean isStringValue = value instanceof String;
                    if (annotation.required() || (isStringValue ? !TextUtils.isEmpty(String.valueOf(value))
                            : value != null)) {
                        // Non-String values become text through String.valueOf, so a required null
                        // field is sent as the text "null". Every part is created with the
                        // multipart form media type.
                        RequestBody requestBody = createBodyFromString(isStringValue ? parseStrParam(annotation,
                                String.valueOf(value)) : (String.valueOf(value)));
                        map.put(field.getName(), requestBody);
                    }
                } catch (IllegalAccessException e) {
                    LogUtils.e(TAG, e.getMessage());
                }
            }
        }
        return map;
    }

    private static RequestBody createBodyFromString(String string) {
        return RequestBody.create(MultipartBody.FORM, string);
    }

    /**
     * When both flags are set, MD5 runs before RSA, so the encrypted text is the digest and not
     * the original value. If encoding fails, the error is logged and the value from the digest
     * step is returned.
     */
    private static String parseStrParam(ApiParam annotation, String value) {
        if (annotation.md5Signed()) {//需要 MD5 签名
            value = getMD5MessageDigest(value);
        }
        if (annotation.rsaEncrypt()) {
            byte[] publicEncrypt;
            try {
                // 1024 is the key size passed to EncryptUtils, with "RSA" as the transformation.
                // Base64.DEFAULT output may contain line breaks.
                publicEncrypt = EncryptUtils.encryptRSA(value.getBytes(UTF), Base64.decode
                        (PUBLIC_KEY, Base64.DEFAULT), 1024, "RSA");
                value = new String(Base64.encode(publicEncrypt, Base64.DEFAULT), UTF);
            } catch (UnsupportedEncodingException e) {
                LogUtils.e(TAG, e.toString());
            }
        }
        return value;
    }

    /**
     * Returns "" for null or empty input, and the input itself if MD5 is unavailable. Otherwise
     * each digest byte is split into its high and low nibbles, giving 32 lowercase hex characters.
     * For example, byte 0xA7 gives (0xA7 & 240) >>> 4 = 10, written "a", and 0xA7 & 15 = 7,
     * written "7". getBytes() uses the platform default charset.
     */
    private static String getMD5MessageDigest(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(source.getBytes());
            byte[] arr = messageDigest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte data : arr) {
                int cur = (data & 240) >>> 4;
                builder.append(Integer.toHexString(cur)).append(Integer.toHexString(data & 15));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e(TAG, e);
        }
        return source;
    }

    /**
     * 生成 JSON 数据,返回实体类
     *
     * @param object 接口请求类
     * @return 遇到非简单类型的注解字段时返回该字段的值,否则返回简单类型字段的 Map
     */
    public static Object parseRequestBean(BaseApi object) {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        Field[] fields = object.getClass().getDeclaredFields();
        ApiParam annotation;
        for (Field field : fields) {
            annotation = field.getAnnotation(ApiParam.class);
            if (annotation != null) {
                field.setAccessible(true);
                try {
                    Object value = field.get(object);
                    boolean isStringValue = value instanceof String;
                    boolean isSimpleData = isStringValue || value instanceof Integer || value instanceof Long || value
                            instanceof Double || value instanceof Float || value instanceof Boolean;
                    if (annotation.required() || (isStringValue ? !TextUtils.isEmpty(String.valueOf(value))
                            : value != null)) {
                        // The first included field that is not a String or a boxed Integer, Long,
                        // Double, Float or Boolean ends the scan and is returned alone. Simple
                        // fields gathered so far are discarded and later fields are never read. A
                        // required null also counts as non-simple, so null is returned. Which
                        // field comes first follows getDeclaredFields, whose order is not
                        // specified.
                        if (!isSimpleData) {
                            return value;
                        }
                        RequestBody requestBody = createBodyFromString(isStringValue ? parseStrParam(annotation,
                                String.valueOf(value)) : (String.valueOf(value)));
                        map.put(field.getName(), requestBody);
                    }
                } catch (IllegalAccessException e) {
                    LogUtils.e(TAG, e.getMessage());
                }
            }
        }
        return map;
    }
}
