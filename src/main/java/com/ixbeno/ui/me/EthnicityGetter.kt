/*
 * Stateless function object that returns the ethnicity field of an UpdateInfo.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

internal object EthnicityGetter : (UpdateInfo) -> String {

    override fun invoke(info: UpdateInfo): String {
        return info.ethnicity
    }
}
