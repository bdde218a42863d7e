/*
 * Returns the ideal_date field of an UpdateInfo without any conversion.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

object IdealDateOf:(UpdateInfo) -> String{
    override fun invoke(info: UpdateInfo): String = info.ideal_date
}
