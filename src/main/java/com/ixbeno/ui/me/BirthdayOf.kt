/*
 * Reads the birthday field of an UpdateInfo and returns it unchanged.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

object BirthdayOf:(UpdateInfo) -> String{
    override fun invoke(info: UpdateInfo): String = info.birthday
}
