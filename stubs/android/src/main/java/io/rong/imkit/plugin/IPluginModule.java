package io.rong.imkit.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

/**
 * Stand-in for the RongCloud IM kit's input-bar plugin: a titled button of the extension bar.
 */
public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension);
}
