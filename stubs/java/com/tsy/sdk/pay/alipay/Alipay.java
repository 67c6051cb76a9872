package com.tsy.sdk.pay.alipay;

import android.app.Activity;

/**
 * Stand-in for the tsy Alipay wrapper. There is no Alipay here, so it answers unpaid: doPay calls
 * onError(ERROR_PAY). Only a test's own call to setNextResultForTest can make the next payment end
 * otherwise (once; then it is unpaid again).
 */
public class Alipay {
    public static final int ERROR_RESULT = 1;
    public static final int ERROR_PAY = 2;
    public static final int ERROR_NETWORK = 3;

    public enum Result { SUCCESS, DEALING, CANCEL, ERROR }

    private static Result nextResult = Result.ERROR;
    private final AlipayResultCallBack callback;

    public Alipay(Activity activity, String params, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    /** Test hook: how the next doPay ends. */
    public static void setNextResultForTest(Result result) {
        nextResult = result;
    }

    /**
     * The callback runs before doPay returns and the params are never read, while the library runs
     * the Alipay pay task off the main thread and answers later.
     */
    public void doPay() {
        Result result = nextResult;
        nextResult = Result.ERROR;
        if (result == Result.SUCCESS) {
            callback.onSuccess();
        } else if (result == Result.DEALING) {
            callback.onDealing();
        } else if (result == Result.CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(ERROR_PAY);
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
