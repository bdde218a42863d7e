/*
 * Stateless function object that returns the realname field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object RealnameGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.realname
    }
}
