/*
 * OkHttp interceptor that rebuilds every outgoing request with a shared set of headers: app
 * version name and code, a fixed channel, the stored user id, the login token, and the device id
 * and manufacturer.
 */
package com.dortemex.wadang.network;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.utils.CommonSpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // header() replaces any earlier value with the same name. While
        // CommonSpUtils.isShowPrivacy() is true, the device id and manufacturer are sent as empty
        // strings and are not read from the device. The method and body are carried over
        // unchanged.
        Response response = chain.proceed(request.newBuilder().
                header("version_name", AppUtils.getAppVersionName())
                .header("version_code", String.valueOf(AppUtils.getAppVersionCode()))
                .header("channel", "wadang")
                .header("userId", "" + SPUtils.getInstance().getInt("userid"))
                .header("token", UserSpUtils.getToken())
                .header("app_unq_mark", CommonSpUtils.isShowPrivacy() ? "" : DeviceUtils.getUniqueDeviceId())
                .header("manufacturer", CommonSpUtils.isShowPrivacy() ? "" : DeviceUtils.getManufacturer())
                .method(request.method(),
                        request.body()).build());
        return response;
    }
}
