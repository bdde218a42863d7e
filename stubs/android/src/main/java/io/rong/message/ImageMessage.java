package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK's image message body, sent by the conversation screen for
 * picked images.
 */
public class ImageMessage extends MessageContent {
    private Uri localUri;

    public static ImageMessage obtain(Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.localUri = localUri;
        return message;
    }

    public Uri getLocalUri() { return localUri; }

    @Override
    public String summary() {
        return "[Image]";
    }
}
