// Stand-in for AMap's search SDK (com.amap.api:search): its cloud service is replaced by the place data
// of the server stand-in (stubs.server.PlaceRoutes) at the app's host (-Dwadang.host).
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Asks the place service off the main thread and answers on it: the answer's data, or null with a failure code. */
public final class PlaceService {
    public interface Answer {
        void on(JSONObject data, int rCode);
    }

    private PlaceService() {
    }

    public static void ask(final String path, final JSONObject params, final Answer answer) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject data = null;
            int code = 1802; // AMap: 网络连接异常
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("wadang.host", "http://127.0.0.1:8080/") + path).openConnection();
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(body);
                }
                JSONObject resp = new JSONObject(body.toString("UTF-8"));
                if ("200".equals(resp.optString("code"))) {
                    data = resp.optJSONObject("data");
                    code = AMapException.CODE_AMAP_SUCCESS;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final JSONObject d = data;
            final int rCode = code;
            main.post(() -> answer.on(d, rCode));
        }).start();
    }
}
