/*
 * Stateless function object that returns the height field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object HeightGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.height
    }
}
