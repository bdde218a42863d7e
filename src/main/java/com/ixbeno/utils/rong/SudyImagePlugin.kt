/*
 * Image plugin that opens the picker only when MessageManager.checkPermission allows chatting with
 * the conversation's target; otherwise it shows the returned permission prompt.
 */
package com.ixbeno.utils.rong

import androidx.fragment.app.Fragment
import com.ixbeno.UserService
import com.ixbeno.ui.message.MessageListAdapterEX
import com.ixbeno.utils.MessageManager
import io.rong.imkit.RongExtension
import io.rong.imkit.plugin.ImagePlugin

class SudyImagePlugin : ImagePlugin() {

    // 打开数据选择器
    override fun onClick(currentFragment: Fragment, extension: RongExtension) {
        val target = extension.targetId
        // The lambda passed to the check is true only when the user is not isDaddy and
        // MessageListAdapterEX.hasReceived is set.
        MessageManager.checkPermission(target) { !UserService.isDaddy() && MessageListAdapterEX.hasReceived }.let {
            if (it.canChat) {
                super.onClick(currentFragment, extension)
                return
            } else {
                // No picker opens on this path, and a null permission means nothing is shown.
                it.permission?.show(currentFragment.requireContext(), 3, extension.targetId)
            }
        }
    }

}
