/*
 * onReceive reads pushType (RONG when the extra is absent) and the message extras, and offers them
 * to the subclass; when the subclass returns false, it either posts a notification or opens a
 * chat. Posted notifications take RongPushClient's tag and next id, so clearAllNotifications can
 * cancel them. Tapping one sends ACTION_CLICKED back to this same subclass.
 */
package io.rong.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.rong.imkit.RongIM;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;

/**
 * Stand-in for the RongCloud push SDK's receiver of push arrivals and notification taps: the
 * broadcasts ACTION_ARRIVED and ACTION_CLICKED (extras: pushType, and those of
 * PushNotificationMessage), which the app's manifest routes to its subclass. When the subclass
 * leaves one unhandled (returns false), an arrival is shown as a notification and a tap opens the
 * conversation (rong://{package}/conversationlist when it names none).
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    private static final String CHANNEL = "rong_push";

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("pushType");
        PushType pushType = type == null ? PushType.RONG : PushType.valueOf(type);
        PushNotificationMessage message = PushNotificationMessage.from(intent);
        if (ACTION_ARRIVED.equals(intent.getAction()) && !onNotificationMessageArrived(context, pushType, message)) {
            show(context, pushType, message);
        } else if (ACTION_CLICKED.equals(intent.getAction()) && !onNotificationMessageClicked(context, pushType, message)) {
            if (message.getTargetId() != null) {
                RongIM.getInstance().startPrivateChat(context, message.getTargetId(), message.getPushTitle());
            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + context.getPackageName() + "/conversationlist"))
                        .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    private void show(Context context, PushType pushType, PushNotificationMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = RongPushClient.nextNotificationId();
        Intent click = new Intent(ACTION_CLICKED).setClass(context, getClass()).putExtra("pushType", pushType.name());
        message.putInto(click);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        int icon = context.getApplicationInfo().icon;
        manager.notify(RongPushClient.NOTIFICATION_TAG, id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getPushTitle())
                .setContentText(message.getPushContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, click, flags))
                .build());
    }
}
