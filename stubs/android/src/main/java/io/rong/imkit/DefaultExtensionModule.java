package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for the RongCloud IM kit's default extension module (image and location plugins),
 * registered by RongIM.init.
 */
public class DefaultExtensionModule implements IExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new ImagePlugin());
        plugins.add(new DefaultLocationPlugin());
        return plugins;
    }
}
