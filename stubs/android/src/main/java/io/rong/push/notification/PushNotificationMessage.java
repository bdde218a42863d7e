package io.rong.push.notification;

import android.content.Intent;

/**
 * Stand-in for the RongCloud push SDK's notification: the conversation it is about and its text.
 * It travels in the push broadcasts as the extras targetId, pushTitle and pushContent.
 */
public class PushNotificationMessage {
    private final String targetId;
    private final String pushTitle;
    private final String pushContent;

    public PushNotificationMessage(String targetId, String pushTitle, String pushContent) {
        this.targetId = targetId;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
    }

    static PushNotificationMessage from(Intent intent) {
        return new PushNotificationMessage(intent.getStringExtra("targetId"), intent.getStringExtra("pushTitle"),
                intent.getStringExtra("pushContent"));
    }

    void putInto(Intent intent) {
        intent.putExtra("targetId", targetId).putExtra("pushTitle", pushTitle).putExtra("pushContent", pushContent);
    }

    public String getTargetId() { return targetId; }

    public String getPushTitle() { return pushTitle; }

    public String getPushContent() { return pushContent; }
}
