/*
 * Returns the children_count field of an UpdateInfo unchanged, as a string.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.request.UpdateInfo

object ChildrenCountOf:(UpdateInfo) -> String{
    override fun invoke(info: UpdateInfo): String = info.children_count
}
