/*
 * Holds a list of items together as one content object.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Group(
    val items: List<Item>
) : BaseContent()
