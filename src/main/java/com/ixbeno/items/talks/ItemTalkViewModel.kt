/*
 * Holds one talk's item state and reacts to app-wide answer events. transformMutation merges the
 * base mutation stream with streams for SubmitAnswerSuccess and DeleteAnswerSuccess. scan changes
 * the model only when an event's id matches this talk, then passes it on to the base scan.
 */
package com.ixbeno.items.talks

import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.toObservable
import com.ixbeno.utils.DeleteAnswerSuccess
import com.ixbeno.utils.SubmitAnswerSuccess
import io.reactivex.Observable

class ItemTalkViewModel constructor(override val initModel: ItemTalkModel) : RecyclerItemViewModel<ItemTalkModel>() {

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(super.transformMutation(mutation),
                SubmitAnswerSuccess::class.java.toObservable(),
                DeleteAnswerSuccess::class.java.toObservable()
        )
    }

    override fun scan(model: ItemTalkModel, mutation: IMutation): ItemTalkModel {
        if (mutation is SubmitAnswerSuccess) {
            // Submit events are matched by topicId against talkId, and a match only marks the talk
            // answered. answerCount is left unchanged.
            if (mutation.topicId == currentModel().talkId) {
                model.haveAnswered = true
            }
        } else if (mutation is DeleteAnswerSuccess) {
            if (mutation.talkId == currentModel().talkId) {
                // answerCount is stored as text, so it is parsed, decremented and clamped at zero:
                // "5" becomes "4" and "0" stays "0".
                model.answerCount = Math.max(model.answerCount.toInt() - 1, 0).toString()
                model.haveAnswered = false
            }
        }
        return super.scan(model, mutation)
    }
}
