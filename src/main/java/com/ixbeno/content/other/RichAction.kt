package com.ixbeno.content.other

import com.ixbeno.content.BaseContent

/**
 * Wraps a single action string as BaseContent.
 */
data class RichAction(val action: String):BaseContent()
