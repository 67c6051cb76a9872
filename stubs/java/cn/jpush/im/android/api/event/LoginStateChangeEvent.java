package cn.jpush.im.android.api.event;

/** Stand-in for JMessage's LoginStateChangeEvent: the IM session ended for a reason. */
public class LoginStateChangeEvent {
    public enum Reason {
        user_logout, user_password_change, user_deleted
    }

    private final Reason reason;

    public LoginStateChangeEvent(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
