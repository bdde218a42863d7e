/*
 * Video call plugin whose tap first runs the shared canSendMediaMessage check. It starts the call
 * through VideoPlugin only when that check allows it, and it stores the check's consume flag in
 * MessageCountManager first.
 */
package com.ixbeno.utils.rong

import androidx.fragment.app.Fragment
import com.belnovia.addTo
import com.torririx.base.BaseFragment
import com.ixbeno.ui.message.ConversationFragmentEx
import com.ixbeno.utils.MessageCountManager
import io.rong.callkit.VideoPlugin
import io.rong.imkit.RongExtension

class SudyVideoPlugin: VideoPlugin() {

    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        val disposable = canSendMediaMessage(currentFragment.requireContext(), extension.targetId)
            .filter { it.first }
            .doOnNext { MessageCountManager.isConsumeMins = it.second }
            .subscribe({ super.onClick(currentFragment, extension) }, { it.printStackTrace() })
        // The subscription is added to the fragment's disposables container when the fragment is
        // one of these two types; otherwise it is not tracked.
        if (currentFragment is BaseFragment<*, *>){
            disposable.addTo(currentFragment.disposables)
        } else if (currentFragment is ConversationFragmentEx) {
            disposable.addTo(currentFragment.disposables)
        }
    }

}
