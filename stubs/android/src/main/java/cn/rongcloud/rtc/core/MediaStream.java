package cn.rongcloud.rtc.core;

/**
 * Stand-in for the RongCloud RTC SDK's (WebRTC) media stream, known by its id.
 */
public class MediaStream {
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
