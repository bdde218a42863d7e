/*
 * Holds an activity's open flag, description and gift flag as Strings.
 */
package com.ixbeno.content.response

import com.ixbeno.content.BaseContent

data class ChineseActivity(val is_open:String,val description:String,val is_get_gift:String):BaseContent()
