/*
 * Drives one answer row's like toggle. mutate sends the like or unlike request and posts the event
 * once the request emits. transformMutation merges LikeAnswerSuccess values into the mutation
 * stream, so scan updates the row they name.
 */
package com.ixbeno.items.talks

import com.belnovia.IEvent
import com.belnovia.IMutation
import com.belnovia.recyclerviewmodel.RecyclerItemViewModel
import com.torririx.base.util.ex.post
import com.torririx.base.util.ex.toObservable
import com.ixbeno.content.request.LikeAnswer
import com.ixbeno.utils.LikeAnswerSuccess
import com.ixbeno.utils.ex.loading

import io.reactivex.Observable

class ItemAnswerViewModel(override val initModel: ItemAnswerModel) : RecyclerItemViewModel<ItemAnswerModel>() {

    override fun transformMutation(mutation: Observable<IMutation>): Observable<IMutation> {
        return Observable.merge(
            super.transformMutation(mutation),
            LikeAnswerSuccess::class.java.toObservable()
        )
    }

    override fun mutate(event: IEvent): Observable<IMutation> {
        if (event is LikeAnswerSuccess) {
            LikeAnswer(event.answerId, if (event.like) "answer_like" else "answer_dislike")
                .request(true)
                .loading()
                .subscribe {
                    post(event)
                }
        }
        return super.mutate(event)
    }

    override fun scan(model: ItemAnswerModel, mutation: IMutation): ItemAnswerModel {
        if (mutation is LikeAnswerSuccess) {
            // Every row that receives the mutation checks it, and only the row with the same
            // answerId changes.
            if (mutation.answerId == model.answerId) {
                // The toggle follows the current isLike, not event.like, and likeCount must parse
                // as an integer. For example, 3 unliked becomes 4 liked, and 0 liked stays 0
                // through maxOf.
                if (!model.isLike) {
                    model.likeCount = (model.likeCount.toInt() + 1).toString()
                    model.isLike = true
                }
                else {
                    model.likeCount = maxOf(0, model.likeCount.toInt() - 1).toString()
                    model.isLike = false
                }
            }
        }
        return super.scan(model, mutation)
    }
}
