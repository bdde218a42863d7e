package io.rong.callkit;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * Stand-in for the RongCloud call kit's input-bar plugin that starts a video call with the
 * conversation's user.
 */
public class VideoPlugin implements IPluginModule {

    @Override
    public String obtainTitle(Context context) {
        return "Video call";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        RongCallKit.startSingleCall(currentFragment.requireContext(), extension.getTargetId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
    }
}
