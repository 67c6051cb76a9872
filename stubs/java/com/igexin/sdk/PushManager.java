package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

/**
 * Stand-in for Getui's PushManager. There is no push server: the client id is a random UUID made once
 * per install (kept in SharedPreferences) and handed to the app's GTIntentService (the manifest's
 * &lt;service&gt; that extends it) on initialize(). Test / run hooks: clickNotification() and
 * sendMessage() deliver a notification click or a pass-through message to that service.
 * Badges are not kept.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private GTIntentService intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        GTIntentService service = intentService(context);
        // The client id is delivered at once, during initialize(), in this stub; the Getui SDK
        // delivers it to onReceiveClientId later, after registering with its servers.
        if (service != null) service.onReceiveClientId(context, getClientid(context));
    }

    public String getClientid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        String cid = sp.getString("cid", null);
        if (cid == null) {
            // This stub makes the id on the device, whereas the Getui SDK gets the client id from
            // its servers.
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("cid", cid).apply();
        }
        return cid;
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system's notification settings of this app. */
    public void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean setBadgeNum(Context context, int num) {
        return true;
    }

    /** Test / run hook: a notification arrives and the user clicks it. */
    public void clickNotification(Context context, GTNotificationMessage msg) {
        GTIntentService service = intentService(context);
        service.onNotificationMessageArrived(context, msg);
        service.onNotificationMessageClicked(context, msg);
    }

    /** Test / run hook: a pass-through message arrives. */
    public void sendMessage(Context context, GTTransmitMessage msg) {
        intentService(context).onReceiveMessageData(context, msg);
    }

    /** The app's GTIntentService, found among the manifest's services. */
    private GTIntentService intentService(Context context) {
        if (intentService != null) return intentService;
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> c = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(c)) {
                    intentService = (GTIntentService) c.getDeclaredConstructor().newInstance();
                    return intentService;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Getui stand-in: cannot make the app's GTIntentService", e);
        }
        return null;
    }
}
