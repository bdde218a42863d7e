/*
 * Holds a remaining-minutes count as a String, with no numeric parsing.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class VideoChatMin(val remaining_minutes: String) : BaseContent()
