/*
 * Carries a user id and a type string as BaseContent data.
 */
package com.ixbeno.content.other

import com.ixbeno.content.BaseContent

data class MessagePushUser (val user_id: String, val type: String): BaseContent()
