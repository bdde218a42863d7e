/*
 * Holds the outcome of a MessageManager check: whether chat is allowed, the permission behind it
 * (null from checkCompanion), the other user's orders, and whether going ahead uses up remaining
 * message count or video minutes. show explains a refusal to the user with a failure toast.
 */
package com.ixbeno.utils

import com.torririx.base.util.ShowFailedToast
import com.torririx.base.util.ex.getString
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.Order
import com.ixbeno.utils.enums.MessagePermission

data class MessageOrder(
    val canChat: Boolean,
    val permission: MessagePermission?,
    val orders: List<Order>,
    val consume: Boolean
) {

    /**
     * Does nothing when chat is allowed. Otherwise Forbidden shows its own toast, then missing
     * certification is reported. Only when there are no orders does it show a status-specific
     * message for "1" or "4"; other statuses show nothing.
     */
    fun show(status: String) {
        if (!canChat) {
            if (permission is MessagePermission.Forbidden) {
                permission.showToast()
            } else if (!UserService.isCertified()) {
                ShowFailedToast(R.string.order_message_not_certified.getString()).post()
            } else if (orders.isEmpty()) {
                when (status) {
                    "1" -> when {
                        UserService.isDaddy() -> {
                            ShowFailedToast(R.string.err_60039.getString()).post()
                        }
                        else -> {
                            ShowFailedToast(R.string.err_60024.getString()).post()
                        }
                    }
                    "4" -> when {
                        UserService.isDaddy() -> {
                            ShowFailedToast(R.string.error_chat_baby_finished.getString()).post()
                        }
                        else -> {
                            ShowFailedToast(R.string.err_60024.getString()).post()
                        }
                    }
                }

            }
        }
    }

}
