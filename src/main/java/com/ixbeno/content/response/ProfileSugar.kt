/*
 * Pairs a sugar_id with its sugar_num, both strings. @Parcelize generates the Parcelable code for
 * passing between Android components.
 */
package com.ixbeno.content.response

import android.os.Parcelable
import com.ixbeno.content.BaseContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileSugar(
        val sugar_id: String,
        val sugar_num: String
) : BaseContent(), Parcelable
