package com.dortemex.core.network.http.api;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.dortemex.core.network.http.core.HttpCore;
import com.dortemex.core.utils.GenericsUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 所有 Api 接口的统一基类
 *
 * @param <Response> 范型化,固定接口返回格式
 */
public abstract class BaseApi<Response> {

    Class<Response> mResponseClass;

    public BaseApi() {
        // This runs in the superclass constructor, before subclass field initializers.
        initialize();
    }

    /**
     * Uses the first type argument that the concrete subclass binds to BaseApi as the response
     * class.
     */
    private void initialize() {
        //noinspection unchecked
        mResponseClass = (Class<Response>) GenericsUtils.getTypeArguments(BaseApi.class, getClass()).get(0);
    }

    /**
     * 获取表单提交的 Map
     * <p>
     * 已经约定在子类中的字段添加 {@code ApiParam} 注解,会根据配置
     * 自动添加加密、签名等数据到 form 表单
     */
    protected Map<String, Object> getRequestMap() {
        return ApiParseFactory.parseRequestMap(this);
    }

    /**
     * 获取表单提交的 Map of {@code RequestBody}
     * <p>
     * 已经约定在子类中的字段添加 {@code ApiParam} 注解,会根据配置
     * 自动添加加密、签名等数据到 form 表单
     * <p>
     * 提取数据时自动排除为空的字段
     */
    protected Map<String, RequestBody> getRequestBodyMap() {
        return ApiParseFactory.parseRequestBodyMap(this);
    }

    /**
     * 获取 json 形式提交给服务器，自己定义实体类
     * 会根据 {@link #getRequestMap()} 方法生成对应的 json 数据
     *
     * @return 封装对应 json 格式的 {@code Request}
     */
    protected RequestBody getJsonBody() {
        // Gson leaves out null map values by default, so required fields that are null do not
        // appear in the JSON.
        return getJsonBody(new Gson().toJson(getRequestMap()));
    }

    /**
     * 获取 json 形式提交给服务器，自己定义实体类
     * 利用已经解析好的字符串数据即可,当接口数据有特殊处理时方法使用此方法
     *
     * @return 封装对应 json 格式的 {@code Request}
     */
    protected RequestBody getJsonBody(String jsonStr) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
    }

    /**
     * 根据实体类生成 json 数据，具体实体类在子类
     */
    protected RequestBody getJsonBodyByBean() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(getRequestJsonBean()));
    }

    /**
     * 返回对应的实体类
     * 复杂数据使用的方法，会根据对应的实体类生成 json 数据
     *
     * @return 实体类对象
     */
    protected Object getRequestJsonBean() {
        return ApiParseFactory.parseRequestBean(this);
    }

    protected String getUrl(String baseUrl, String url) {
        return String.format("%s%s", baseUrl, url);
    }

    /**
     * 对于特殊 url 处理的方法
     *
     * @param url 相对路径
     * @return 返回拼接 baseUrl 后的全路径
     */
    protected String getUrl(String url) {
        // Fails at once with a NullPointerException carrying this message.
        Objects.requireNonNull(HttpCore.getInstance().getRetrofit().baseUrl(), "baseUrl is null,please set " +
                "baseUrl!");
        return String.format("%s%s", HttpCore.getInstance().getRetrofit().baseUrl(), url);
    }

    /**
     * 创建 api
     * <p>
     * 使用已经设置好的 OkHttpClient 和 Converter
     *
     * @param clazz api Class
     * @param <T>   T
     * @return api 对象
     */
    protected <T> T createApi(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    /**
     * 创建一个特殊的 OkHttpClient 的 api
     * 一般为文件上传,使用不同的 OkHttpClient 通过拦截器,监听上传进度
     *
     * @param clazz      api Class
     * @param httpClient okHttp 对象
     * @param <T>        api
     * @return api 对象
     */
    protected <T> T createApi(Class<T> clazz, OkHttpClient httpClient) {
        // newBuilder keeps the base URL and converters, and only the client is replaced.
        return getRetrofit().newBuilder().client(httpClient).build().create(clazz);
    }

    /**
     * 获取 Retrofit 对象,设置完基本参数,自定义参数,
     *
     * @return Retrofit
     */
    protected Retrofit getRetrofit() {
        return HttpCore.getInstance().getRetrofit();
    }

    public abstract Flowable<Response> build();

    /**
     * doOnError follows observeOn, so the global listener runs on the main thread.
     */
    public Disposable execute(ApiSubscriber<Response> subscriber) {
        return build().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ApiErrorConsumer.getThrowableConsumer())
                .subscribeWith(subscriber);
    }

    /**
     * 执行 api,处理生命周期
     *
     * @param subscriber  Subscriber
     * @param transformer .bindLifecycle()
     */
    public void executeWithLifecycle(ApiSubscriber<Response> subscriber,
                                     LifecycleTransformer<Response> transformer) {
        // Here compose comes before doOnError, so once the transformer ends the stream, later
        // errors no longer reach the global listener.
        build().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .doOnError(ApiErrorConsumer.getThrowableConsumer())
                .subscribe(subscriber);
    }
}
