package cn.jpush.im.api;

/** Stand-in for JMessage's BasicCallback: the answer to a request (0 = success). */
public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
