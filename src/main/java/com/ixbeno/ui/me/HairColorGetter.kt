/*
 * Stateless function object that returns the hair_color field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object HairColorGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.hair_color
    }
}
