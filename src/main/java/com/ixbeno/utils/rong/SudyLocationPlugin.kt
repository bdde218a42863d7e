/*
 * Handles taps on the chat's location plugin. It asks MessageManager whether this conversation may
 * chat, then either opens the location screen for the target or shows the permission prompt that
 * the check returned.
 */
package com.ixbeno.utils.rong

import androidx.fragment.app.Fragment
import com.ixbeno.UserService
import com.ixbeno.ui.message.MessageListAdapterEX
import com.ixbeno.utils.MessageManager
import com.ixbeno.utils.location.LocationHelper
import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.DefaultLocationPlugin

class SudyLocationPlugin : DefaultLocationPlugin() {

    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        // The lambda is true only when UserService.isDaddy() is false and
        // MessageListAdapterEX.hasReceived is true.
        val order = MessageManager.checkPermission(extension.targetId) { !UserService.isDaddy() && MessageListAdapterEX.hasReceived }
        if (order.canChat) {
            LocationHelper.start(currentFragment.requireContext(), extension.targetId)
        } else {
            // If the permission is null, nothing is shown and the tap has no effect.
            order.permission?.show(currentFragment.requireContext(), 3, extension.targetId)
        }
    }
    companion object{
        var userId:String = ""
    }
}
