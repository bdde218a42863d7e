package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

/**
 * Voice infomation.
 */
data class Voice(
    val voice_url: String = "",
    val voice_id: String = "",
    val voice_length: String = ""
) : BaseContent()
