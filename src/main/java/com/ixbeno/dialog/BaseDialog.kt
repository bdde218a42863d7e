/*
 * Contract for objects that can be shown and dismissed.
 */
package com.ixbeno.dialog

interface BaseDialog {
    fun show()
    fun dismiss()
}
