package com.tsy.sdk.pay.weixin;

import android.content.Context;

/**
 * Stand-in for the tsy WeChat Pay wrapper. There is no WeChat here, so it answers unpaid: doPay calls
 * onError(ERROR_PAY). Only a test's own call to setNextResultForTest can make the next payment end
 * otherwise (once; then it is unpaid again).
 */
public class WXPay {
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;

    public enum Result { SUCCESS, CANCEL, ERROR }

    private static WXPay instance;
    private static Result nextResult = Result.ERROR;

    public static void init(Context context, String appId) {
        instance = new WXPay();
    }

    public static WXPay getInstance() {
        return instance;
    }

    /** Test hook: how the next doPay ends. */
    public static void setNextResultForTest(Result result) {
        nextResult = result;
    }

    /**
     * The outcome reaches the callback before doPay returns and payParam is never read, while with
     * the library the answer comes later, once WeChat hands the payment result back.
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        Result result = nextResult;
        nextResult = Result.ERROR;
        if (result == Result.SUCCESS) {
            callback.onSuccess();
        } else if (result == Result.CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(ERROR_PAY);
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
