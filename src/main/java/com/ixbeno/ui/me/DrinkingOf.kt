/*
 * Returns the drinking field of an UpdateInfo without any conversion.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

object DrinkingOf:(UpdateInfo) -> String{
    override fun invoke(info: UpdateInfo): String = info.drinking
}
