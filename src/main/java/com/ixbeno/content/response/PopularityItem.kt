/*
 * Holds one popularity entry whose type, completion flag and value all stay raw strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class PopularityItem(val popularity_type: String, val is_complete: String, val popularity_value: String) : BaseContent()
