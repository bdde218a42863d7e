/*
 * Stateless function object that returns the sex_filter field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object SexFilterGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.sex_filter
    }
}
