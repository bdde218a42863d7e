/*
 * Pairs a reply's meta block with its explore payload in one object.
 */
package com.ixbeno.content.response

import androidx.annotation.Keep
import com.ixbeno.content.BaseContent

@Keep
data class FoursquareExplore(
    val meta: Meta,
    val response: Explore
) : BaseContent()
