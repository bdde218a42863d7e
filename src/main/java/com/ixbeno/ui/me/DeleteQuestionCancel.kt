/*
 * Cancel handler for the delete-question dialog; its empty body takes no action.
 */
package com.ixbeno.ui.me

import android.content.DialogInterface

object DeleteQuestionCancel : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {

    }
}
