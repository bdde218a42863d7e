package cn.rongcloud.rtc.base;

/**
 * Stand-in for the RongCloud RTC SDK's media types; the description is the track kind.
 */
public enum RCRTCMediaType {
    AUDIO("audio"), VIDEO("video");

    private final String description;

    RCRTCMediaType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
