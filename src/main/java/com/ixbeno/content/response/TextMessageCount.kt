/*
 * Wraps a single remaining count, kept as a string, as BaseContent.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class TextMessageCount(val remaining_count: String): BaseContent()
