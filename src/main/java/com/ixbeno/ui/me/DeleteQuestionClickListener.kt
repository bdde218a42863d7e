/*
 * Starts deleting a question from a click by showing an alert whose message is
 * sure_to_delete_question. DeleteQuestionAlert adds the buttons, so nothing is deleted until the
 * user confirms.
 */
package com.ixbeno.ui.me

import android.content.Context
import android.view.View
import com.ixbeno.R
import com.ixbeno.content.response.SelfQuestion
import com.ixbeno.databinding.ItemQuestionBinding
import kotlin.Pair
import org.jetbrains.anko.alert

class DeleteQuestionClickListener(
    private val activity: EditProfileActivity,
    private val pair: Pair<SelfQuestion, ItemQuestionBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        (activity as Context).alert(
            R.string.sure_to_delete_question,
            init = DeleteQuestionAlert(pair, activity)
        ).show()
    }
}
