package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for UMeng share's ShareAction. No WeChat here: share() calls onStart, keeps the share as
 * getLastShare(), and reports the outcome set by the test / run hook setResult (SUCCESS unless set):
 * onResult, onCancel, or onError.
 */
public class ShareAction {
    public enum Result { SUCCESS, CANCEL, ERROR }

    private static Result result = Result.SUCCESS;
    private static ShareAction lastShare;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /** Test / run hook: the outcome of the following shares. */
    public static void setResult(Result nextResult) {
        result = nextResult;
    }

    /** Test / run hook: the share made last, or null. */
    public static ShareAction getLastShare() {
        return lastShare;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getMedia() {
        return media;
    }

    /**
     * The listener is called before share returns and no app opens, while with UMeng the outcome
     * arrives after the user comes back from WeChat.
     */
    public void share() {
        lastShare = this;
        if (listener == null) return;
        listener.onStart(platform);
        if (result == Result.SUCCESS) {
            listener.onResult(platform);
        } else if (result == Result.CANCEL) {
            listener.onCancel(platform);
        } else {
            listener.onError(platform, new Exception("share failed"));
        }
    }
}
