/*
 * Runs when deletion is confirmed. It sends the question's id, shows loading while the request
 * runs, and passes the Success response to DeleteQuestionSuccess.
 */
package com.ixbeno.ui.me

import android.content.DialogInterface
import com.belnovia.addTo
import com.ixbeno.content.request.DeleteSelfQuestion
import com.ixbeno.content.response.SelfQuestion
import com.ixbeno.databinding.ItemQuestionBinding
import com.ixbeno.utils.ex.loading
import kotlin.Pair

class DeleteQuestionConfirm(
    private val pair: Pair<SelfQuestion, ItemQuestionBinding>,
    private val activity: EditProfileActivity
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // The single id is wrapped in a list, and the subscription is registered in
        // activity.disposables.
        DeleteSelfQuestion(listOf(pair.first.question_id))
            .request(true)
            .loading()
            .subscribe(DeleteQuestionSuccess(activity, pair))
            .addTo(activity.disposables)
    }
}
