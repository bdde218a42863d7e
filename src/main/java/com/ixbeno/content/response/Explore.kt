/*
 * Wraps a list of Group values as one BaseContent response object.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class Explore(val groups: List<Group>) : BaseContent()
