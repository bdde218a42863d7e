/*
 * Builds an action payload for a sugar id, with action defaulting to send_sugar.
 */
package com.ixbeno.content.other

import com.ixbeno.UserService
import com.ixbeno.content.BaseContent

data class SendSugarRich(
    val sugar_id: String,
    val action: String = "send_sugar",
    val user_id: String = UserService.user?.user_id ?: "",
    val type: String = UserService.user?.type ?: ""
) :BaseContent()
