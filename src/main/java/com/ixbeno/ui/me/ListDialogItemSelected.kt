/*
 * Adapts a MaterialDialog list callback to the (String, Int) handler in pair.first.second, passing
 * the chosen text and its index.
 */
package com.ixbeno.ui.me

import android.widget.LinearLayout

import com.afollestad.materialdialogs.MaterialDialog

class ListDialogItemSelected(private val pair: Pair<Pair<LinearLayout, (String, Int) -> Unit>, Pair<Int, Int>>) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, value: CharSequence) {
        pair.first.second.invoke(value.toString(), index)
    }
}
