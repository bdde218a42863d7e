package io.rong.calllib.message;

import java.util.Locale;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud call SDK's record of a finished call, stored in the conversation.
 */
public class CallSummaryMessage extends MessageContent {
    private final String caller;
    private final boolean video;
    private final long duration;

    public CallSummaryMessage(String caller, boolean video, long duration) {
        this.caller = caller;
        this.video = video;
        this.duration = duration;
    }

    public String getCaller() { return caller; }

    public boolean isVideo() { return video; }

    /** Milliseconds from start to hang-up. */
    public long getDuration() { return duration; }

    @Override
    public String summary() {
        long seconds = duration / 1000;
        return String.format(Locale.US, "[%s call] %d:%02d", video ? "Video" : "Voice", seconds / 60, seconds % 60);
    }
}
