/*
 * Stateless function object that returns the body_type field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object BodyTypeGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.body_type
    }
}
