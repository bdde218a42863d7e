/*
 * Receives peer-connection callbacks and forwards the ones it handles to the RTC engine singleton.
 * When a remote track is added, onAddTrack takes the first stream's id and splits it into a user
 * id and tiny id. It then picks audio or video from the track kind, notifies the engine, reports
 * the subscription and registers the track with the status report manager. setStatusReportManager
 * must be called first, since onAddTrack uses that manager without a null check. Of the other
 * callbacks, only ICE disconnection does anything.
 */
package cn.rongcloud.rtc.webrtc;

import android.text.TextUtils;

import cn.rongcloud.rtc.api.report.RTCStatusReportManager;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.core.IceCandidate;
import cn.rongcloud.rtc.core.MediaStream;
import cn.rongcloud.rtc.core.MediaStreamTrack;
import cn.rongcloud.rtc.core.RtpReceiver;
import cn.rongcloud.rtc.engine.RTCEngineImpl;
import cn.rongcloud.rtc.stat.RongRtcStatMagr;
import cn.rongcloud.rtc.utils.ReportUtil;

import java.util.HashMap;
import java.util.Map;

public class RTCConnectionEvents {

    private RTCStatusReportManager mStatusReportManager;

    public void setStatusReportManager(RTCStatusReportManager manager) {
        mStatusReportManager = manager;
    }

    public void onIceCandidate(IceCandidate candidate) {
    }

    public void onIceCandidatesRemoved(IceCandidate[] candidates) {

    }

    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        String streamId = "";
        MediaStream stream = null;

        // With null or empty streams the stream id stays "", so the user id is also "" and the
        // subscription map stays empty.
        if (mediaStreams != null && mediaStreams.length >= 1) {
            stream = mediaStreams[0];
            streamId = stream.getId();
        }
        MediaStreamTrack track = rtpReceiver.track();
        String trackId = track.id();

        ReportUtil.libStatus(ReportUtil.TAG.ONADDTRACK, "media|trackId|streamId", track.kind(), trackId, streamId);

        String userId;
        String tinyId = "";
        // Split the stream id at its last '_' into user id and tiny id
        if (!TextUtils.isEmpty(streamId) &&
                !RTCEngineImpl.getInstance().version2UserIDs.containsKey(streamId) &&
                streamId.lastIndexOf('_') > 0 &&
                streamId.lastIndexOf('_') < streamId.length()) {
            userId = streamId.substring(0, streamId.lastIndexOf('_'));

            // For "alice_3" the last '_' is at index 5, giving user id "alice" and tiny id "3";
            // for "alice_" the tiny id stays "".
            if (streamId.lastIndexOf('_') < streamId.length() - 1) {
                tinyId = streamId.substring(streamId.lastIndexOf('_') + 1, streamId.length());
            }

        } else {
            userId = streamId;
        }

        // Any kind that does not equal the audio description is treated as video.
        RCRTCMediaType mediaType = RCRTCMediaType.AUDIO.getDescription().equals(track.kind()) ? RCRTCMediaType.AUDIO : RCRTCMediaType.VIDEO;

        Map<MediaStream, MediaStreamTrack> subscribeMap = new HashMap<>();
        if (stream != null) {
            subscribeMap.put(stream, track);
        }
        RTCEngineImpl.getInstance().sendMessage(2060, userId, tinyId, mediaType, track);
        RongRtcStatMagr.instance.reportSubscribe(subscribeMap);

        mStatusReportManager.addReport(userId, streamId, trackId);
    }

    public void onRemoveStream(MediaStream stream) {

    }

    public void onIceConnected() {

    }

    public void onIceDisconnected() {
        RTCEngineImpl.getInstance().sendMessage(8000);
    }

    public void onRTCConnectionError(String content) {

    }
}
