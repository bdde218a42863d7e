/*
 * Holds tags in a mutable list; when omitted, each instance gets its own new empty list.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class EmailSubscription(val tags: MutableList<String> = mutableListOf()): BaseContent()
