/*
 * Voice call plugin that works like the video plugin. On a tap it runs canSendMediaMessage, drops
 * refused results, records the consume flag in MessageCountManager, and only then lets AudioPlugin
 * start the call.
 */
package com.ixbeno.utils.rong

import androidx.fragment.app.Fragment
import com.belnovia.addTo
import com.torririx.base.BaseFragment
import com.ixbeno.ui.message.ConversationFragmentEx
import com.ixbeno.utils.MessageCountManager
import io.rong.callkit.AudioPlugin
import io.rong.imkit.RongExtension

class SudyVoicePlugin : AudioPlugin() {

    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        val disposable = canSendMediaMessage(currentFragment.requireContext(), extension.targetId)
            .filter { it.first }
            .doOnNext { MessageCountManager.isConsumeMins = it.second }
            .subscribe({
                // Runs once for each allowed emission. Errors from the check are only printed, so
                // in that case the call is not started.
                super.onClick(currentFragment, extension)
            }, { it.printStackTrace() })
        if (currentFragment is BaseFragment<*, *>){
            disposable.addTo(currentFragment.disposables)
        } else if (currentFragment is ConversationFragmentEx) {
            disposable.addTo(currentFragment.disposables)
        }
    }
}
