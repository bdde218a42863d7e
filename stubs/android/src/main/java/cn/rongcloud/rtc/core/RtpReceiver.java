package cn.rongcloud.rtc.core;

/**
 * Stand-in for the RongCloud RTC SDK's (WebRTC) RTP receiver of one remote track.
 */
public class RtpReceiver {
    private final MediaStreamTrack track;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
