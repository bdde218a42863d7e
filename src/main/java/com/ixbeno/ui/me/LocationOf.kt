/*
 * Returns an UpdateInfo's country, state and city as a list, in that order.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

object LocationOf:(UpdateInfo) -> List<String>{
    override fun invoke(info: UpdateInfo): List<String> = listOf(info.country, info.state, info.city)
}
