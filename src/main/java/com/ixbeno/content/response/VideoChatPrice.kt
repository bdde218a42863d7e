/*
 * Carries one video chat price option, with every value kept as a String.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class VideoChatPrice(
    val price_id: String,
    val price_discount: String,
    val video_message_mins: String,
    val coin_count: String
) : BaseContent()
