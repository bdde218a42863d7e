/*
 * Extension module that offers the same three plugins, image, voice and video, for every
 * conversation type, ignoring the type argument; IMUtil.init registers it in place of the default
 * module.
 */
package com.ixbeno.utils.rong

import io.rong.imkit.DefaultExtensionModule
import io.rong.imkit.plugin.IPluginModule
import io.rong.imlib.model.Conversation

class SudyExtensionModule : DefaultExtensionModule() {

    override fun getPluginModules(conversationType: Conversation.ConversationType?): MutableList<IPluginModule> {
        return mutableListOf(SudyImagePlugin(), SudyVoicePlugin(), SudyVideoPlugin())
    }

}
