/*
 * Wraps a single non-null Venue in a data class extending BaseContent.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Item (val venue: Venue) : BaseContent()
