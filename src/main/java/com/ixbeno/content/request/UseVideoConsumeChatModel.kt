/*
 * Wraps a list of UseVideoConsumeChat entries in one BaseContent object.
 */
package com.ixbeno.content.request

import com.ixbeno.content.BaseContent

data class UseVideoConsumeChatModel(
        val list:List<UseVideoConsumeChat>
):BaseContent()
