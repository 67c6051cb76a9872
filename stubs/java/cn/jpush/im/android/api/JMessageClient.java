package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for JMessage's JMessageClient, in memory and without an IM server. It keeps the registered
 * event receivers; postEvent (a test / run hook) hands an event to each receiver's
 * onEvent(EventType) and, on the main thread, its onEventMainThread(EventType). Sent messages stay in
 * their in-memory Conversation; no messages arrive, so the unread count is 0.
 */
public class JMessageClient {
    private static final List<Object> receivers = new ArrayList<>();

    public static synchronized void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /**
     * Does nothing here, whereas JMessage's logout ends the IM session.
     */
    public static void logout() {
    }

    /** Counts as delivered at once (no IM server): the message's send-complete callback hears 0 on the main thread. */
    public static void sendMessage(Message message) {
        BasicCallback callback = message.getOnSendCompleteCallback();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, "Success"));
    }

    public static int getAllUnReadMsgCount() {
        return 0;
    }

    /** Test / run hook: delivers an IM event to the registered receivers. */
    public static synchronized void postEvent(Object event) {
        for (Object receiver : new ArrayList<>(receivers)) {
            invoke(receiver, "onEvent", event);
            new Handler(Looper.getMainLooper()).post(() -> invoke(receiver, "onEventMainThread", event));
        }
    }

    private static void invoke(Object receiver, String name, Object event) {
        try {
            Method m = receiver.getClass().getMethod(name, event.getClass());
            m.invoke(receiver, event);
        } catch (NoSuchMethodException e) {
            // the receiver does not take this event
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
