/*
 * Pairs a recipient user ID with minutes consumed, both kept as strings.
 */
package com.ixbeno.content.request

import com.ixbeno.content.BaseContent

data class UseVideoConsumeChat(
        val to_user_id :String,
        val minutes_consumed :String
):BaseContent()
