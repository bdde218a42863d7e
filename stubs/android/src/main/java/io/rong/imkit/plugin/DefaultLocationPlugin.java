package io.rong.imkit.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM kit's location plugin: asks the app's LocationProvider for a place
 * and sends it to the conversation.
 */
public class DefaultLocationPlugin implements IPluginModule {

    @Override
    public String obtainTitle(Context context) {
        return "Location";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        RongIM.LocationProvider provider = RongIM.getLocationProvider();
        if (provider == null) return;
        String targetId = extension.getTargetId();
        provider.onStartLocation(currentFragment.requireContext(), location -> RongIM.getInstance().sendLocationMessage(
                Message.obtain(targetId, extension.getConversationType(), location), null, null, null));
    }
}
