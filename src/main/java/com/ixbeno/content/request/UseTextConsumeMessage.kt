/*
 * Pairs a recipient user ID with a consumed count, both held as strings.
 */
package com.ixbeno.content.request

import com.ixbeno.content.BaseContent

data class UseTextConsumeMessage(
    val to_user_id :String,
    val times_consumed:String
):BaseContent()
