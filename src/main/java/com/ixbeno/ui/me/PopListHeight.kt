/*
 * Posts SetHeightString with the picked label itself; the index is unused.
 */
package com.ixbeno.ui.me

import com.torririx.base.util.ex.post
import com.ixbeno.utils.SetHeightString

object PopListHeight : (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        post(SetHeightString(value))
    }
}
