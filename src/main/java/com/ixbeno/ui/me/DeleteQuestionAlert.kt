/*
 * Sets up the delete-question confirmation dialog. OK runs DeleteQuestionConfirm for the same
 * question and binding pair, and Cancel runs DeleteQuestionCancel, so the delete request is only
 * sent from the positive button.
 */
package com.ixbeno.ui.me

import android.content.DialogInterface
import com.ixbeno.R
import com.ixbeno.content.response.SelfQuestion
import com.ixbeno.databinding.ItemQuestionBinding
import kotlin.Pair
import org.jetbrains.anko.AlertBuilder

class DeleteQuestionAlert(
    private val pair: Pair<SelfQuestion, ItemQuestionBinding>,
    private val activity: EditProfileActivity
) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.apply {
            positiveButton(android.R.string.ok, DeleteQuestionConfirm(pair, activity))
            negativeButton(android.R.string.cancel, DeleteQuestionCancel)
        }
    }
}
