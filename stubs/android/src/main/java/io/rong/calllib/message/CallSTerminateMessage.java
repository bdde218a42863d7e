package io.rong.calllib.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud call SDK's signalling message of the server's ending of a call.
 */
public class CallSTerminateMessage extends MessageContent {
    private final String callId;

    public CallSTerminateMessage(String callId) {
        this.callId = callId;
    }

    public String getCallId() { return callId; }

    @Override
    public String summary() {
        return "[Call]";
    }
}
