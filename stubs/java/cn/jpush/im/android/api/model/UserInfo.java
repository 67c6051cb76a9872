package cn.jpush.im.android.api.model;

/** Stand-in for JMessage's UserInfo: an IM user (the app only declares a variable of this type). */
public abstract class UserInfo {
}
