/*
 * Pairs a like flag with a count as BaseContent data.
 */
package com.ixbeno.content.other

import com.ixbeno.content.BaseContent

data class LikeVisitorCount(val like:Boolean,val count:Int):BaseContent()
