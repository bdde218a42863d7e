package io.rong.push;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for the RongCloud push SDK's client: it clears the notifications the push receiver
 * has shown (io.rong.push.notification.PushMessageReceiver).
 */
public class RongPushClient {
    public static final String NOTIFICATION_TAG = "rong_push";
    private static int lastId;

    public static synchronized int nextNotificationId() {
        return ++lastId;
    }

    public static synchronized void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int id = 1; id <= lastId; id++) manager.cancel(NOTIFICATION_TAG, id);
        lastId = 0;
    }
}
