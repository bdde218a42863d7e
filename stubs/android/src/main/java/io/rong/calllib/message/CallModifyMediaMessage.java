package io.rong.calllib.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud call SDK's signalling message of a switch between audio and video.
 */
public class CallModifyMediaMessage extends MessageContent {
    private final String callId;

    public CallModifyMediaMessage(String callId) {
        this.callId = callId;
    }

    public String getCallId() { return callId; }

    @Override
    public String summary() {
        return "[Call]";
    }
}
