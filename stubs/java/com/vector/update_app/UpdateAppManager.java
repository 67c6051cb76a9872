package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for update-app's UpdateAppManager. checkNewApp posts (or gets) the update URL through the
 * app's HttpManager, hands the answer to the callback's parseJson and reports hasNewApp or noNewApp;
 * showDialogFragment offers the update in a plain AlertDialog. Downloading and installing the APK is
 * not done: the upgrade button only closes the dialog. Top picture and theme colour are not used.
 */
public class UpdateAppManager {
    private final Builder builder;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback httpCallback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    updateApp = callback.parseJson(result);
                    if (updateApp != null && updateApp.isUpdate()) {
                        callback.hasNewApp(updateApp, UpdateAppManager.this);
                    } else {
                        callback.noNewApp("没有新版本");
                    }
                } catch (Exception e) {
                    if (builder.exceptionHandler != null) builder.exceptionHandler.onException(e);
                    callback.noNewApp(e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, builder.params, httpCallback);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, builder.params, httpCallback);
        }
    }

    /** Offers the update found by checkNewApp; declining an optional one tells the dialog listener. */
    public void showDialogFragment() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setTitle("是否升级到" + updateApp.getNewVersion() + "版本？")
                .setMessage(updateApp.getUpdateLog())
                .setCancelable(false)
                // No download here: the button only closes the dialog.
                .setPositiveButton("立即升级", null);
        if (!updateApp.isConstraint()) {
            dialog.setNegativeButton("暂不升级", (d, which) -> {
                if (builder.dialogListener != null) builder.dialogListener.onUpdateNotifyDialogCancel(updateApp);
            });
        }
        dialog.show();
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private ExceptionHandler exceptionHandler;
        private boolean post;
        private Map<String, String> params = new HashMap<>();
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setTopPic(int topPic) {
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        /**
         * Builds without any check, while the library's build throws when the activity,
         * HttpManager or update URL is missing.
         */
        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
