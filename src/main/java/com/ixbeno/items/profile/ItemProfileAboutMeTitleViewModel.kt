/*
 * Builds the about-me section's title, showing the localized about-me string only when the
 * signature, ideal date or city is non-empty, else an empty title.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.UserDetail
import com.ixbeno.content.response.UserProfile

class ItemProfileAboutMeTitleViewModel(user: UserProfile, detail: UserDetail)
    : ItemProfileTitleViewModel(
        if (user.signature.isNotEmpty() ||
                detail.ideal_date.isNotEmpty() ||
                user.city().isNotEmpty()) getString(R.string.about_me) else "")
