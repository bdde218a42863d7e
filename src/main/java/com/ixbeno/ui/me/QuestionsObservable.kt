/*
 * Delegate for the activity's question list that redraws the three question rows on every
 * assignment. All rows are hidden first, then questions are zipped with rows, so questions beyond
 * three are not drawn and unused rows stay hidden. The add button shows only below three
 * questions. The new list is copied into the activity's userDetail before UserUpdated is posted.
 */
package com.ixbeno.ui.me

import android.view.View

import com.torririx.base.util.ex.getStringArr
import com.torririx.base.util.ex.post
import com.ixbeno.R
import com.ixbeno.UserService
import com.ixbeno.content.response.SelfQuestion
import com.ixbeno.utils.UserUpdated

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class QuestionsObservable(value: List<SelfQuestion>, val activity: EditProfileActivity) : ObservableProperty<List<SelfQuestion>>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: List<SelfQuestion>, newValue: List<SelfQuestion>) {
        val pairs = listOf(activity.binding.question1, activity.binding.question2, activity.binding.question3)
        pairs.forEach {
            it.questionRoot.visibility = View.GONE
        }
        activity.binding.addQuestionLayout.visibility = if (newValue.size < 3) View.VISIBLE else View.GONE
        newValue.zip(pairs).forEach { pair ->
            pair.second.questionRoot.visibility = View.VISIBLE
            // question_id must parse as an integer inside questions_arr, or toInt or the array
            // index throws.
            pair.second.question.text = getStringArr(R.array.questions_arr)[pair.first.question_id.toInt()]
            pair.second.answer.text = pair.first.answer
            pair.second.delete.setOnClickListener(DeleteQuestionClickListener(activity, pair))
        }
        activity.userDetail = activity.userDetail.copy(self_questions = newValue)
        post(UserUpdated(UserService.user!!))
    }

}
