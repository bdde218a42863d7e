package io.rong.calllib;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.UUID;

import io.rong.calllib.message.CallSummaryMessage;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud call SDK's client. A call needs camera, microphone and media servers,
 * which the stand-in has none of: a call to a user connects at once and lasts until hangUpCall.
 * Start and end are told to the app as its own events com.torririx.base.util.VideoCallStart
 * (caller, invite, start, callId) and VideoCallEnd (caller, invite, duration in ms) on its RxBus,
 * reached by name since this module is built before the app; the end also stores a
 * CallSummaryMessage in the conversation. One call at a time.
 */
public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private String callId;
    private String callerId;
    private String targetId;
    private boolean video;
    private long startTime;
    private Runnable onEnd;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /** Starts a call from the connected user to targetId; returns its id, or null when none starts. */
    public synchronized String startCall(String targetId, boolean video, Runnable onEnd) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (userId == null || callId != null) return null;
        callId = UUID.randomUUID().toString();
        callerId = userId;
        this.targetId = targetId;
        this.video = video;
        this.onEnd = onEnd;
        startTime = System.currentTimeMillis();
        postAppEvent("com.torririx.base.util.VideoCallStart", callerId, targetId, startTime, callId);
        return callId;
    }

    public void hangUpCall(String callId) {
        Runnable ended;
        long duration;
        synchronized (this) {
            if (this.callId == null || !this.callId.equals(callId)) return;
            duration = System.currentTimeMillis() - startTime;
            ended = onEnd;
            this.callId = null;
        }
        postAppEvent("com.torririx.base.util.VideoCallEnd", callerId, targetId, duration);
        MessageStore.send(callerId, Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                new CallSummaryMessage(callerId, video, duration)));
        if (ended != null) ended.run();
    }

    private static void postAppEvent(String eventClass, Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName(eventClass).getConstructors()) {
                if (constructor.getParameterCount() != args.length) continue;
                Class<?> bus = Class.forName("com.torririx.base.util.RxBus");
                bus.getMethod("post", Object.class).invoke(bus.getField("INSTANCE").get(null), constructor.newInstance(args));
                return;
            }
        } catch (ReflectiveOperationException e) {
            Log.w("RongCallClient", "call event not posted: " + eventClass, e);
        }
    }
}
