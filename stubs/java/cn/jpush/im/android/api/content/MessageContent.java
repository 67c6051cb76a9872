package cn.jpush.im.android.api.content;

/** Stand-in for JMessage's MessageContent: what a message carries. */
public abstract class MessageContent {
}
