package io.rong.callkit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud call kit's entry point. startSingleCall starts the call through
 * RongCallClient (see there: it connects at once) and, from an Activity, shows a plain dialog with
 * the other user's name and a hang-up button for as long as the call lasts.
 */
public class RongCallKit {

    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        boolean video = mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO;
        AlertDialog[] dialog = new AlertDialog[1];
        String callId = RongCallClient.getInstance().startCall(targetId, video, () -> {
            if (dialog[0] != null) dialog[0].dismiss();
        });
        if (callId == null || !(context instanceof Activity)) return;
        UserInfo user = RongIM.getInstance().getUserInfo(targetId);
        dialog[0] = new AlertDialog.Builder(context)
                .setTitle(user == null ? targetId : user.getName())
                .setMessage(video ? "Video call" : "Voice call")
                .setCancelable(false)
                .setNegativeButton("Hang up", (d, which) -> RongCallClient.getInstance().hangUpCall(callId))
                .show();
    }
}
