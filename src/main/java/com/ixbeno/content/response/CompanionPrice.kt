/*
 * Parcelable BaseContent price option that keeps cost and duration as strings; only checked is
 * mutable, and it defaults to false.
 */
package com.ixbeno.content.response

import android.os.Parcelable
import com.ixbeno.content.BaseContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanionPrice(
    val type: String,
    val price_id: String,
    val duration: String,
    val cost: String,
    @Transient
    var checked: Boolean = false): BaseContent(), Parcelable
