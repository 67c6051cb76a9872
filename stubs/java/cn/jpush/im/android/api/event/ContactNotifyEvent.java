package cn.jpush.im.android.api.event;

/** Stand-in for JMessage's ContactNotifyEvent: a contact notice (e.g. a friend invite) from a user. */
public class ContactNotifyEvent {
    public enum Type {
        invite_received, invite_accepted, invite_declined, contact_deleted
    }

    private final Type type;
    private final String fromUsername;

    public ContactNotifyEvent(Type type, String fromUsername) {
        this.type = type;
        this.fromUsername = fromUsername;
    }

    public Type getType() {
        return type;
    }

    public String getFromUsername() {
        return fromUsername;
    }
}
