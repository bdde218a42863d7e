/*
 * Wraps one required story_id string as a BaseContent subclass, with no default.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class StoryId(
    val story_id: String,
) : BaseContent()
