package io.rong.calllib.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud call SDK's signalling message of a hang-up.
 */
public class CallHangupMessage extends MessageContent {
    private final String callId;

    public CallHangupMessage(String callId) {
        this.callId = callId;
    }

    public String getCallId() { return callId; }

    @Override
    public String summary() {
        return "[Call]";
    }
}
