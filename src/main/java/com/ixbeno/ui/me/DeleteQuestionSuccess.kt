/*
 * Removes the deleted question from the activity's list after the server reports success.
 */
package com.ixbeno.ui.me

import com.ixbeno.content.response.SelfQuestion
import com.ixbeno.content.response.Success
import com.ixbeno.databinding.ItemQuestionBinding
import io.reactivex.functions.Consumer
import kotlin.Pair

class DeleteQuestionSuccess(
    private val activity: EditProfileActivity,
    private val pair: Pair<SelfQuestion, ItemQuestionBinding>
) : Consumer<Success> {
    override fun accept(success: Success) {
        // The list is copied, the question is removed by equals, and the copy is assigned, so the
        // property gets a new list.
        activity.questions = activity.questions.toMutableList().apply {
            remove(pair.first)
        }
    }
}
