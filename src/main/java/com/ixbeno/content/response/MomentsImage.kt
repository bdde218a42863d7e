/*
 * Models one media entry of a moment as four plain strings. @Parcelize generates the Parcelable
 * code so it can be passed in a Bundle.
 */
package com.ixbeno.content.response

import android.os.Parcelable
import com.ixbeno.content.BaseContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentsImage(
        val moment_id: String,
        val image_url: String,
        val image_id: String,
        val is_video: String
) : BaseContent(), Parcelable
