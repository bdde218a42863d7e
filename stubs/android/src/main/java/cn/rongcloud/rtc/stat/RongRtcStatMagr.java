package cn.rongcloud.rtc.stat;

import java.util.HashMap;
import java.util.Map;

import cn.rongcloud.rtc.core.MediaStream;
import cn.rongcloud.rtc.core.MediaStreamTrack;

/**
 * Stand-in for the RongCloud RTC SDK's statistics manager: it keeps the subscribed streams.
 */
public class RongRtcStatMagr {
    public static final RongRtcStatMagr instance = new RongRtcStatMagr();
    private final Map<MediaStream, MediaStreamTrack> subscribed = new HashMap<>();

    public synchronized void reportSubscribe(Map<MediaStream, MediaStreamTrack> subscribeMap) {
        subscribed.putAll(subscribeMap);
    }

    public synchronized Map<MediaStream, MediaStreamTrack> getSubscribed() {
        return new HashMap<>(subscribed);
    }
}
