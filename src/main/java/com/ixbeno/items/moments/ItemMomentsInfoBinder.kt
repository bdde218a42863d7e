/*
 * Copies the base info string into the info text view as is.
 */
package com.ixbeno.items.moments

import android.widget.TextView

class ItemMomentsInfoBinder(private val info: TextView) : (String) -> Unit {
    override fun invoke(baseInfo: String) {
        info.text = baseInfo
    }
}
