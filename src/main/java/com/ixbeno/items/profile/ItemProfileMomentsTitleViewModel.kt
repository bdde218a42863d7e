/*
 * Moments section title: the moments string when the user has moment images, and an empty title
 * otherwise.
 */
package com.ixbeno.items.profile

import com.torririx.base.util.ex.getString
import com.ixbeno.R
import com.ixbeno.content.response.UserDetail

class ItemProfileMomentsTitleViewModel(detail: UserDetail)
    : ItemProfileTitleViewModel(if (detail.moments_images.isNotEmpty()) R.string.moments.getString() else "")
