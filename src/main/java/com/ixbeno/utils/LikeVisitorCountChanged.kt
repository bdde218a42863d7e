/*
 * Data class wrapping a LikeVisitorCount; its equality uses that value's equals.
 */
package com.ixbeno.utils

import com.ixbeno.content.other.LikeVisitorCount

data class LikeVisitorCountChanged(val value: LikeVisitorCount)
