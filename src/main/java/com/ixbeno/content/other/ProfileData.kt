/*
 * Bundles an optional profile pair, stories and moments with a deletion flag. The secondary
 * constructors build instances holding only stories, or only moments.
 */
package com.ixbeno.content.other

import com.ixbeno.content.response.DeletedContent
import com.ixbeno.content.response.Moments
import com.ixbeno.content.response.Story
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile

data class ProfileData(val profile: Pair<UserProfile,UserDetail>? = null, val stories: List<Story>? = null, val moments: Moments? = null,
                       override var is_deleted:Boolean = false):DeletedContent {
    constructor(story: List<Story>?) : this(stories = story)
    /**
     * The isHidden argument is stored in the overridden is_deleted flag.
     */
    constructor(moments: Moments?, isHidden: Boolean) : this(moments = moments, is_deleted = isHidden)
}
