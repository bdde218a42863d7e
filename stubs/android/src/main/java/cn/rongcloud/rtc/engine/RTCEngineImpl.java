package cn.rongcloud.rtc.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the RongCloud RTC SDK's engine. There is no media engine here: the events sent to
 * it (a code and its arguments) are queued for whoever reads them.
 */
public class RTCEngineImpl {
    private static final RTCEngineImpl INSTANCE = new RTCEngineImpl();

    /** Stream ids of users on the version-2 protocol, whose ids are kept whole. */
    public final Map<String, String> version2UserIDs = new ConcurrentHashMap<>();
    private final List<Object[]> events = new ArrayList<>();

    public static RTCEngineImpl getInstance() {
        return INSTANCE;
    }

    public synchronized void sendMessage(int what, Object... args) {
        Object[] event = new Object[args.length + 1];
        event[0] = what;
        System.arraycopy(args, 0, event, 1, args.length);
        events.add(event);
    }

    /** The queued events, each its code followed by its arguments; the queue is emptied. */
    public synchronized List<Object[]> takeEvents() {
        List<Object[]> list = new ArrayList<>(events);
        events.clear();
        return list;
    }
}
