package cn.rongcloud.rtc.core;

/**
 * Stand-in for the RongCloud RTC SDK's (WebRTC) media track: its id and kind ("audio" or "video").
 */
public class MediaStreamTrack {
    private final String id;
    private final String kind;

    public MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }
}
