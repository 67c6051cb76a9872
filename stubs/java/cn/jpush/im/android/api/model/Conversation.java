package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.TextContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for JMessage's Conversation: a single chat with one user, kept in memory for the life of
 * the process (no IM server, so it holds only the messages sent from here).
 */
public class Conversation {
    private static final Map<String, Conversation> single = new HashMap<>();

    private final List<Message> messages = new ArrayList<>();

    /** The chat with username, made on first use. */
    public static synchronized Conversation createSingleConversation(String username) {
        Conversation c = single.get(username);
        if (c == null) {
            c = new Conversation();
            single.put(username, c);
        }
        return c;
    }

    /** Oldest first. */
    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** A text message to the target, added to this chat; JMessageClient.sendMessage sends it. */
    public synchronized Message createSendTextMessage(String text) {
        Message m = new Message(new TextContent(text));
        messages.add(m);
        return m;
    }
}
