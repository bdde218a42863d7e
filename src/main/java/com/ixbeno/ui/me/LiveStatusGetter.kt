/*
 * Stateless function object that returns the live_status field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object LiveStatusGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.live_status
    }
}
