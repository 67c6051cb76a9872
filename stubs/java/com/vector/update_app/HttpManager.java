package com.vector.update_app;

import java.util.Map;

/**
 * Stand-in for update-app's HttpManager: the app's HTTP client for the update check. (The library's
 * download method is left out: the stand-in downloads no APK.) Callbacks are expected on the main thread.
 */
public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }
}
