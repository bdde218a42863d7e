/*
 * Two string fields on BaseContent; not a RequestModel, so no api_name.
 */
package com.ixbeno.content.request

import com.ixbeno.content.BaseContent

data class BlockMessageStatus(val blockmessage_is_open:String,//是否开启被阻止消息接收
                              val being_liked: String  // 被喜欢的消息
):BaseContent()
