/*
 * Stateless function object that returns the looking_for field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object LookingForGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.looking_for
    }
}
