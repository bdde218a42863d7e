package com.ixbeno.content.other

import com.ixbeno.content.response.DeletedContent
import com.ixbeno.content.response.Moments
import com.ixbeno.content.response.Story
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile

/**
 * Each of profile, stories and moments may be null on its own; is_deleted starts false and can be
 * reassigned.
 */
data class ProfileData(val profile: Pair<UserProfile,UserDetail>?, val stories: List<Story>?, val moments: Moments?,
                       override var is_deleted:Boolean = false):DeletedContent
