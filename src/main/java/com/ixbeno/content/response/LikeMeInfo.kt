/*
 * Pairs an unread_count string with a list of LikeMeUser entries.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class LikeMeInfo (val unread_count:String,
                       val list_infos:List<LikeMeUser>):BaseContent()
