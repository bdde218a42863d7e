/*
 * Stateless function object that returns the eye_color field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object EyeColorGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.eye_color
    }
}
